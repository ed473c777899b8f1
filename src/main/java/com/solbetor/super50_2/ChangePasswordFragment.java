/*
 * Lets the logged-in user change their password. The button handler checks the three fields in
 * order, and the first empty or mismatched field shows a toast. When all checks pass it posts the
 * old and new passwords and opens a loading dialog. The reply goes to backgroundResult, which
 * clears the fields on success, shows the outcome and closes that dialog. The user id comes from
 * the stored User, not from the fields.
 */
package com.solbetor.super50_2;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.solbetor.super50_2.NetworkModel.InsertResponseModel;
import com.solbetor.super50_2.Utils.BackgroundResult;
import com.solbetor.super50_2.Utils.LoadingDialog;
import com.solbetor.super50_2.Utils.MyAsyncTask;
import com.solbetor.super50_2.Utils.URL;
import com.solbetor.super50_2.Utils.User;
import com.solbetor.super50_2.Utils.resultData;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangePasswordFragment extends Fragment {

    private EditText etOldPassword, etNewPassword, etConfirmPassword;
    private Button btnChangeNow;
    private Dialog dialog;
    User user;

    /**
     * Handles only the "change" key; the first element's column1 equal to "t" counts as success.
     */
    BackgroundResult backgroundResult = new BackgroundResult() {
        @Override
        public void result(resultData rd) {
            Gson gson = new Gson();
            if(rd.getKey().equals("change")) {
                // The reply may come after the fragment has left its activity, so the toasts use
                // the button's context.
                InsertResponseModel[] md = gson.fromJson(rd.getData(), InsertResponseModel[].class);
                // On success all three fields are cleared so the old values can't be sent again by
                // mistake.
                if(md[0].getColumn1().equals("t")) {
                    etOldPassword.setText("");
                    etNewPassword.setText("");
                    etConfirmPassword.setText("");
                    Toast.makeText(btnChangeNow.getContext(), "Password has been changed..!", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(btnChangeNow.getContext(), "Password has not been changed..!", Toast.LENGTH_SHORT).show();
                }
                // Closes the dialog opened in the click handler, on success and on failure alike.
                dialog.dismiss();
            }
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_change_password, container, false);
        etOldPassword = view.findViewById(R.id.etOldPassword);
        etNewPassword = view.findViewById(R.id.etNewPassword);
        etConfirmPassword = view.findViewById(R.id.etConfirmPassword);
        btnChangeNow = view.findViewById(R.id.btnChangeNow);
        // Built from the fragment's context; its name is sent as the user id.
        user = new User(getContext());
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The listener is set here because the button is found in onCreateView, which runs first.
        btnChangeNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked in the order old, new, confirm; only the first empty field is reported.
                if(!etOldPassword.getText().toString().equals("")) {
                    if(!etNewPassword.getText().toString().equals("")) {
                        if(!etConfirmPassword.getText().toString().equals("")) {
                            // The match is exact and case-sensitive: "abc1" against "Abc1" shows
                            // the mismatch toast.
                            if(etNewPassword.getText().toString().equals(etConfirmPassword.getText().toString())){
                                URL url = new URL();
                                url.setMethod("POST");
                                url.setKey("change");
                                url.setUrl("https://server.example/ChangePassword");
                                JSONObject jsonObject = new JSONObject();
                                try {
                                    // The old password goes with the request for the server to
                                    // check; role is always "User" from this screen.
                                    jsonObject.put("userid", user.getName());
                                    jsonObject.put("password", etOldPassword.getText().toString());
                                    jsonObject.put("newpassword", etNewPassword.getText().toString());
                                    jsonObject.put("role", "User");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                url.setJsonObject(jsonObject);
                                // Opened before execute so the callback's dismiss has a dialog to
                                // close.
                                dialog = LoadingDialog.ShowDialog(getContext(), false, dialog);
                                new MyAsyncTask(backgroundResult).execute(url);
                            } else {
                                Toast.makeText(getContext(), "confirm password not match..!", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(getContext(), "Enter confirm password..!", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(getContext(), "Enter new password..!", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getContext(), "Enter old password..!", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
