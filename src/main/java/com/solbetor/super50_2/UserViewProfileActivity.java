/*
 * Shows one user's profile as a vertical list of label and value rows. onCreate reads the user id
 * from the launching intent's "userid" extra, puts it in the toolbar title and starts a GET for
 * that user's details. The reply comes to backgroundResult, which turns the first record into rows
 * and installs the adapter. The Edit button opens the edit screen for the same id, and the
 * toolbar's up arrow closes this screen.
 */
package com.solbetor.super50_2;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.solbetor.super50_2.NetworkModel.UserDetail;
import com.solbetor.super50_2.Utils.BackgroundResult;
import com.solbetor.super50_2.Utils.MyAsyncTask;
import com.solbetor.super50_2.Utils.URL;
import com.solbetor.super50_2.Utils.resultData;
import com.solbetor.super50_2.adapter.ViewProfileAdapter;
import com.solbetor.super50_2.model.ViewProfileModel;

import java.util.ArrayList;
import java.util.List;

public class UserViewProfileActivity extends AppCompatActivity {
    private RecyclerView recyclerView;
    private Button btnEditProfile;
    /**
     * Taken from the intent extra; if the extra is missing this is null, and string concatenation
     * then puts the text "null" into both the title and the request URL.
     */
    private String userid;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_view_profile);
        userid = getIntent().getStringExtra("userid");
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setTitle("Your Profile ("+userid+")");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        recyclerView = findViewById(R.id.recyclerViewProfile);
        btnEditProfile = findViewById(R.id.btnEditProfile);

        // The list needs a layout manager before an adapter can show rows; the adapter itself only
        // arrives with the reply.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        // No loader is shown for this request; the list stays empty until the reply is handled.
        URL url = new URL();
        url.setUrl("https://api.super50.example/getuserdetail/"+userid);
        url.setKey("userdetail");
        url.setMethod("GET");
        new MyAsyncTask(backgroundResult).execute(url);

        btnEditProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the same id on, so the edit screen works on the user shown here.
                Intent intent = new Intent(UserViewProfileActivity.this,UserEditProfileActivity.class);
                intent.putExtra("userid",userid);
                startActivity(intent);
            }
        });

    }

    /**
     * Only the "userdetail" key is handled; a reply under any other key changes nothing.
     */
    BackgroundResult backgroundResult = new BackgroundResult() {
        @Override
        public void result(resultData result) {
            Gson g = new Gson();
            if (result.getKey().equals("userdetail")) {
                UserDetail[] userDetails  = g.fromJson(result.getData(),UserDetail[].class);
                // A failed request or an empty reply has no profile to show.
                if (userDetails == null || userDetails.length == 0) {
                    return;
                }
                // Eighteen fixed rows in display order, all taken from the first record; any
                // further records in the array are ignored.
                List<ViewProfileModel> viewProfileModels = new ArrayList<>();
                viewProfileModels.add(new ViewProfileModel("Sponsor Id:",userDetails[0].getSponserId()));
                viewProfileModels.add(new ViewProfileModel("Sponsor Name:",userDetails[0].getSponsername()));
                viewProfileModels.add(new ViewProfileModel("Name:",userDetails[0].getUserName()));
                viewProfileModels.add(new ViewProfileModel("Mobile:",userDetails[0].getMobile()));
                viewProfileModels.add(new ViewProfileModel("Email:",userDetails[0].getEmail()));
                viewProfileModels.add(new ViewProfileModel("Gender:",userDetails[0].getGender()));
                viewProfileModels.add(new ViewProfileModel("Address:",userDetails[0].getAddress()));
                viewProfileModels.add(new ViewProfileModel("Area Name:",userDetails[0].getAreaName()));
                viewProfileModels.add(new ViewProfileModel("Pin Code:",userDetails[0].getPincode()));
                viewProfileModels.add(new ViewProfileModel("Date Of Birth:",userDetails[0].getDateofBirth()));
                viewProfileModels.add(new ViewProfileModel("Nominee Name:",userDetails[0].getNomineeName()));
                viewProfileModels.add(new ViewProfileModel("Nominee Relation:",userDetails[0].getNomineeRelation()));
                viewProfileModels.add(new ViewProfileModel("Account Holder Name:",userDetails[0].getAccountHolderName()));
                viewProfileModels.add(new ViewProfileModel("Account No:",userDetails[0].getAccountNo()));
                viewProfileModels.add(new ViewProfileModel("IFSC Code:",userDetails[0].getIFSCCode()));
                viewProfileModels.add(new ViewProfileModel("Pan Number:",userDetails[0].getPanNumber()));
                viewProfileModels.add(new ViewProfileModel("Bank Name:",userDetails[0].getBankName()));
                viewProfileModels.add(new ViewProfileModel("Branch Name:",userDetails[0].getBranchName()));
                // A new adapter for each reply replaces any earlier one, so the list shows only
                // the latest record.
                ViewProfileAdapter viewProfileAdapter = new ViewProfileAdapter(viewProfileModels);
                recyclerView.setAdapter(viewProfileAdapter);
                viewProfileAdapter.notifyDataSetChanged();
            }
        }
    };

    /**
     * The home item is the up arrow enabled in onCreate; it finishes this activity, so the user
     * goes back to whatever screen launched it.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home){
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
