/*
 * Lists the logged-in user's direct team. On create it sets up a vertical RecyclerView and sends a
 * GET for the stored user's id with a loading dialog. The callback turns each returned record into
 * a row model with a running serial number. It then puts a new adapter on the list and closes the
 * dialog.
 */
package com.solbetor.super50_2;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.solbetor.super50_2.NetworkModel.DirectTeamNetworkModel;
import com.solbetor.super50_2.Utils.BackgroundResult;
import com.solbetor.super50_2.Utils.LoadingDialog;
import com.solbetor.super50_2.Utils.MyAsyncTask;
import com.solbetor.super50_2.Utils.URL;
import com.solbetor.super50_2.Utils.User;
import com.solbetor.super50_2.Utils.resultData;
import com.solbetor.super50_2.adapter.DirectTeamAdapter;
import com.solbetor.super50_2.model.DirectTeamModel;

import java.util.ArrayList;
import java.util.List;

public class DirectTeamActivity extends AppCompatActivity {

    private RecyclerView recyclerView;
    private Dialog dialog;
    private User user;

    /**
     * Acts only on the "directteam" key; replies under any other key are ignored.
     */
    BackgroundResult backgroundResult = new BackgroundResult() {
        @Override
        public void result(resultData rd) {
            Gson gson = new Gson();
            if(rd.getKey().equals("directteam")) {
                DirectTeamNetworkModel[] md = gson.fromJson(rd.getData(), DirectTeamNetworkModel[].class);
                List<DirectTeamModel> directTeamModels = new ArrayList<>();
                // Serial numbers start at 1 in reply order: three records get "1", "2" and "3".
                int i = 1;
                for (DirectTeamNetworkModel m : md) {
                    directTeamModels.add(new DirectTeamModel(String.valueOf(i), m.getUserId(), m.getUserName(), m.getMobile(), m.getRegDate(), m.getActiveStatus(), m.getActivationdate()));
                    i++;
                }
                // A new adapter replaces the old one on every reply, so the list shows only the
                // latest results.
                DirectTeamAdapter directTeamAdapter = new DirectTeamAdapter(directTeamModels);
                recyclerView.setAdapter(directTeamAdapter);
                directTeamAdapter.notifyDataSetChanged();
                dialog.dismiss();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_direct_team);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Direct Team");

        user = new User(DirectTeamActivity.this);
        // The id comes from the stored User, not from an intent extra.
        String userid = user.getName();

        recyclerView = findViewById(R.id.directRecyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        URL url = new URL();
        url.setUrl("https://server.example/GetDirectTeam/" + userid);
        url.setKey("directteam");
        url.setMethod("GET");
        // Shown before the request starts; the "directteam" branch dismisses it.
        dialog = LoadingDialog.ShowDialog(this, false, dialog);
        new MyAsyncTask(backgroundResult).execute(url);

    }
}
