/*
 * onCreate binds the sixteen fields, loads the user's detail with the key "userdetail" and fills
 * the fields from it. Save posts the user id with every field's current text under the key
 * "update". One callback handles both replies and tells them apart by key. Each request has its
 * own loading dialog, so each reply closes the dialog its request opened. A successful save closes
 * the screen; a failed one keeps the edits on screen.
 */
package com.solbetor.super50_2;

import android.app.Dialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.gson.Gson;
import com.solbetor.super50_2.NetworkModel.InsertResponseModel;
import com.solbetor.super50_2.NetworkModel.UserDetail;
import com.solbetor.super50_2.Utils.BackgroundResult;
import com.solbetor.super50_2.Utils.LoadingDialog;
import com.solbetor.super50_2.Utils.MyAsyncTask;
import com.solbetor.super50_2.Utils.URL;
import com.solbetor.super50_2.Utils.resultData;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Edits the profile fields the profile page shows, less the sponsor's. Each field's EditText and
 * its UpdateUserDetail key stand at the same index.
 */
public class UserEditProfileActivity extends AppCompatActivity {
    /**
     * This runs parallel to FIELD_KEYS and to the values array built in the callback. A new field
     * needs an entry at the same index in all three, or its text lands in the wrong field or under
     * the wrong key.
     */
    private static final int[] FIELD_IDS = {R.id.etEditUsername, R.id.etEditMobile, R.id.etEditEmail,
            R.id.etEditGender, R.id.etEditAddress, R.id.etEditAreaName, R.id.etEditPincode,
            R.id.etEditDateofBirth, R.id.etEditNomineeName, R.id.etEditNomineeRelation,
            R.id.etEditAccountHolderName, R.id.etEditAccountNo, R.id.etEditIFSCCode,
            R.id.etEditPanNumber, R.id.etEditBankName, R.id.etEditBranchName};
    private static final String[] FIELD_KEYS = {"username", "mobile", "email", "gender", "address",
            "areaname", "pincode", "dateofbirth", "nomineename", "nomineerelation",
            "accountholdername", "accountno", "ifsccode", "pannumber", "bankname", "branchname"};

    /**
     * Sized from FIELD_IDS and filled in onCreate, so the entries are null until then.
     */
    private EditText[] fields = new EditText[FIELD_IDS.length];
    private Button btnSave;
    private String userid;
    /**
     * dialog covers the load and dialog1 covers the save, so a save reply never dismisses the load
     * dialog.
     */
    private Dialog dialog, dialog1;

    BackgroundResult backgroundResult = new BackgroundResult() {
        @Override
        public void result(resultData result) {
            Gson gson = new Gson();
            if (result.getKey().equals("userdetail")) {
                // An unknown user's reply is empty and leaves the fields empty.
                for (UserDetail d : gson.fromJson(result.getData(), UserDetail[].class)) {
                    // Same order as FIELD_IDS; for example, index 6 is the pincode, which goes
                    // into etEditPincode.
                    String[] values = {d.getUserName(), d.getMobile(), d.getEmail(), d.getGender(),
                            d.getAddress(), d.getAreaName(), d.getPincode(), d.getDateofBirth(),
                            d.getNomineeName(), d.getNomineeRelation(), d.getAccountHolderName(),
                            d.getAccountNo(), d.getIFSCCode(), d.getPanNumber(), d.getBankName(),
                            d.getBranchName()};
                    // If the reply holds several users, each one overwrites the fields, so the
                    // last one is shown.
                    for (int i = 0; i < fields.length; i++) {
                        fields[i].setText(values[i]);
                    }
                }
                dialog.dismiss();
            } else if (result.getKey().equals("update")) {
                InsertResponseModel[] md = gson.fromJson(result.getData(), InsertResponseModel[].class);
                dialog1.dismiss();
                // A Column1 of "t" marks success, and only then does the screen close.
                if (md[0].getColumn1().equals("t")) {
                    Toast.makeText(UserEditProfileActivity.this, "Profile updated..!", Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    // The screen stays open with the edited text, so the user can press Save
                    // again.
                    Toast.makeText(UserEditProfileActivity.this, "Profile not updated..!", Toast.LENGTH_SHORT).show();
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_edit_profile);
        userid = getIntent().getStringExtra("userid");
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setTitle("Edit Profile");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        for (int i = 0; i < FIELD_IDS.length; i++) {
            fields[i] = findViewById(FIELD_IDS[i]);
        }
        btnSave = findViewById(R.id.btnSaveProfile);

        URL url = new URL();
        url.setUrl("https://api.super50.example/getuserdetail/" + userid);
        url.setKey("userdetail");
        url.setMethod("GET");
        dialog = LoadingDialog.ShowDialog(this, false, dialog);
        new MyAsyncTask(backgroundResult).execute(url);

        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JSONObject object = new JSONObject();
                try {
                    object.put("userid", userid);
                    // Keys and values pair by index; for example, fields[1] (etEditMobile) is sent
                    // as "mobile".
                    for (int i = 0; i < fields.length; i++) {
                        object.put(FIELD_KEYS[i], fields[i].getText().toString());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                URL url = new URL();
                url.setUrl("https://api.super50.example/UpdateUserDetail");
                url.setKey("update");
                url.setMethod("POST");
                url.setJsonObject(object);
                dialog1 = LoadingDialog.ShowDialog(UserEditProfileActivity.this, false, dialog1);
                new MyAsyncTask(backgroundResult).execute(url);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow, enabled in onCreate, closes this screen. Returning true marks
        // the item as handled.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
