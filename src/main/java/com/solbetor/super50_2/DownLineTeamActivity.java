/*
 * Fetches the current user's downline team from the service and shows it as a numbered vertical
 * list under a toolbar titled Downline Team. onCreate wires the views and a status spinner, opens
 * a loading dialog, then starts a GET request tagged with the key downlineteam. The
 * backgroundResult callback acts only on that key. It parses the JSON array, wraps each record in
 * a display model with a running serial number, installs a new adapter and closes the dialog. The
 * dialog field is shared by the request start and the callback, so the callback relies on onCreate
 * having assigned it first.
 */
package com.solbetor.super50_2;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.solbetor.super50_2.NetworkModel.DonwlineTeamNetworkModel;
import com.solbetor.super50_2.Utils.BackgroundResult;
import com.solbetor.super50_2.Utils.LoadingDialog;
import com.solbetor.super50_2.Utils.MyAsyncTask;
import com.solbetor.super50_2.Utils.URL;
import com.solbetor.super50_2.Utils.User;
import com.solbetor.super50_2.Utils.resultData;
import com.solbetor.super50_2.adapter.DownLineTeamAdapter;
import com.solbetor.super50_2.adapter.SpinnerAdapter;
import com.solbetor.super50_2.model.DownLineTeamModel;
import com.solbetor.super50_2.model.SpinnerModel;

import java.util.ArrayList;
import java.util.List;

public class DownLineTeamActivity extends AppCompatActivity {

    private RecyclerView recyclerView;
    private Spinner spinner;
    private User user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_down_line_team);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Downline Team");

        recyclerView = findViewById(R.id.dwonlinerecyclerView);
        spinner = findViewById(R.id.downlineSpinner);
        // User is built from this activity, and its getName value becomes the last path segment of
        // the request URL below.
        user = new User(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        // Each entry pairs a value with a label; the first, with value 0, is the prompt shown
        // before any status is picked.
        ArrayList<SpinnerModel> spinnerModels = new ArrayList<>();
        spinnerModels.add(new SpinnerModel("0","Select Status "));
        spinnerModels.add(new SpinnerModel("Activate","Activate "));
        spinnerModels.add(new SpinnerModel("Dactivate","Deactivate "));

        SpinnerAdapter adapter = new SpinnerAdapter(this,spinnerModels);
        spinner.setAdapter(adapter);

        URL url = new URL();
        url.setUrl("https://service.example/GetDownlineTeam/"+user.getName());
        // This key comes back with the response and is compared in backgroundResult; a response
        // under any other key leaves the list empty and the dialog open.
        url.setKey("downlineteam");
        url.setMethod("GET");
        dialog = LoadingDialog.ShowDialog(this,false,dialog);
        new MyAsyncTask(backgroundResult).execute(url);
    }
    private Dialog dialog;
    /**
     * Initialised when the activity object is constructed, before onCreate runs, so it already
     * exists when the task is started.
     */
    BackgroundResult backgroundResult = new BackgroundResult() {
        @Override
        public void result(resultData result) {
            Gson gson = new Gson();
            if (result.getKey().equals("downlineteam")){
                DonwlineTeamNetworkModel[] donwlineTeamNetworkModels = gson.fromJson(result.getData(),DonwlineTeamNetworkModel[].class);
                // Serial numbers start at 1 and follow the order of the response array: three
                // records are numbered 1, 2 and 3, whatever their user ids.
                int sno =1;
                List<DownLineTeamModel> downLineTeamModelList = new ArrayList<>();
                for (DonwlineTeamNetworkModel networkModel : donwlineTeamNetworkModels){
                    downLineTeamModelList.add(new DownLineTeamModel(
                            String.valueOf(sno),
                            networkModel.getUserid(),
                            networkModel.getUsername(),
                            networkModel.getParentUserId(),
                            String.valueOf(networkModel.getUserlevel()),
                            networkModel.getStatus(),
                            networkModel.getRegDate(),
                            String.valueOf(networkModel.getActivationdate()),
                            networkModel.getParentname()
                    ));
                    sno++;
                }
                // A new adapter replaces any earlier one; an empty array still reaches this point,
                // giving an empty list and a closed dialog.
                DownLineTeamAdapter downLineTeamAdapter = new DownLineTeamAdapter(downLineTeamModelList);
                recyclerView.setAdapter(downLineTeamAdapter);
                downLineTeamAdapter.notifyDataSetChanged();
                dialog.dismiss();
            }
        }
    };
}
