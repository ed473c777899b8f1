/*
 * Signs a user in from the register host. The login button checks that both fields are filled,
 * then posts the id, the password and the role "User" with the key "login". A non-empty reply
 * array means success: the id is stored through User, UserMainActivity starts with that id and the
 * host activity finishes. An empty array shows an error instead. The sign-up button swaps this
 * page for the sign-up fragment in the host's container, whose id comes from parentFrameLayout.
 */
package com.solbetor.super50_2;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;
import com.solbetor.super50_2.NetworkModel.UserLogin;
import com.solbetor.super50_2.Utils.BackgroundResult;
import com.solbetor.super50_2.Utils.LoadingDialog;
import com.solbetor.super50_2.Utils.MyAsyncTask;
import com.solbetor.super50_2.Utils.URL;
import com.solbetor.super50_2.Utils.User;
import com.solbetor.super50_2.Utils.resultData;

import org.json.JSONException;
import org.json.JSONObject;

public class UserSignInFragment extends Fragment {

    private EditText etUserId, etPassword;
    private Button btnLogin, btnSignUp;
    private FrameLayout parentFrameLayout;
    /**
     * Set on each login click and dismissed by the callback after either outcome.
     */
    private Dialog dialog;

    BackgroundResult backgroundResult = new BackgroundResult() {
        @Override
        public void result(resultData result) {
            Gson gson = new Gson();
            if (result.getKey().equals("login")) {
                UserLogin[] userLogins = gson.fromJson(result.getData(), UserLogin[].class);
                // Any returned row counts as a match; the row contents are not read.
                if (userLogins.length > 0) {
                    new User(getContext()).setName(etUserId.getText().toString());
                    Intent intent = new Intent(getContext(), UserMainActivity.class);
                    intent.putExtra("userid", etUserId.getText().toString());
                    startActivity(intent);
                    // Finishing the register host removes the sign-in page from the back stack.
                    getActivity().finish();
                } else {
                    Toast.makeText(getContext(), "Invalid user id or password..!", Toast.LENGTH_SHORT).show();
                }
                // This runs in both branches, so a failed login leaves the form usable.
                dialog.dismiss();
            }
        }
    };

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_sign_in, container, false);
        etUserId = view.findViewById(R.id.etUserId);
        etPassword = view.findViewById(R.id.etPassword);
        btnLogin = view.findViewById(R.id.btnLogin);
        btnSignUp = view.findViewById(R.id.btnSignUp);
        // Looked up in the host activity rather than this fragment's view, because the page swap
        // replaces this fragment within that container.
        parentFrameLayout = getActivity().findViewById(R.id.register_fragment_container);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        btnSignUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setFragment(new UserSignUpFragment());
            }
        });
        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is checked before the password, so when both are empty only the id prompt
                // shows. No request is sent until both are filled.
                if (etUserId.getText().toString().equals("")) {
                    Toast.makeText(getContext(), "Enter user id..!", Toast.LENGTH_SHORT).show();
                } else if (etPassword.getText().toString().equals("")) {
                    Toast.makeText(getContext(), "Enter password..!", Toast.LENGTH_SHORT).show();
                } else {
                    URL url = new URL();
                    url.setMethod("POST");
                    url.setKey("login");
                    url.setUrl("https://api.super50.example/UserLogin");
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("username", etUserId.getText().toString());
                        jsonObject.put("password", etPassword.getText().toString());
                        // Every login from this page sends this fixed role.
                        jsonObject.put("role", "User");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    url.setJsonObject(jsonObject);
                    dialog = LoadingDialog.ShowDialog(getContext(), false, dialog);
                    new MyAsyncTask(backgroundResult).execute(url);
                }
            }
        });
    }

    private void setFragment(Fragment fragment) {
        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        // This is set before replace because custom animations apply to the operations added after
        // them. The new page slides in from the right while this one slides out to the left.
        fragmentTransaction.setCustomAnimations(R.anim.slide_from_right, R.anim.slideout_from_left);
        fragmentTransaction.replace(parentFrameLayout.getId(), fragment);
        fragmentTransaction.commit();
    }
}
