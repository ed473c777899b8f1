/*
 * Fetches the signed-in user's e-pin transfer report and lists it in a vertical RecyclerView.
 * onCreate sets up the toolbar and the list, shows a loading dialog and starts a GET request
 * tagged "transferreport". The backgroundResult callback parses the reply into an array, wraps it
 * in a new adapter and dismisses the dialog. The recyclerView and dialog fields are shared by
 * onCreate and that callback, so both must be set before the reply arrives.
 */
package com.solbetor.super50_2;

import android.app.Dialog;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.solbetor.super50_2.NetworkModel.EPinTransferReportNetworkModel;
import com.solbetor.super50_2.Utils.BackgroundResult;
import com.solbetor.super50_2.Utils.LoadingDialog;
import com.solbetor.super50_2.Utils.MyAsyncTask;
import com.solbetor.super50_2.Utils.URL;
import com.solbetor.super50_2.Utils.User;
import com.solbetor.super50_2.Utils.resultData;
import com.solbetor.super50_2.adapter.EPinTransferReportAdapter;

import java.util.Arrays;

/**
 * Lists the e-pin transfers the signed-in user sent.
 */
public class EPinTransferReportActivity extends AppCompatActivity {

    private RecyclerView recyclerView;
    private Dialog dialog;

    /**
     * Handles replies to requests this activity starts. It acts only on the key set in onCreate;
     * any other key is ignored and leaves the dialog up.
     */
    BackgroundResult backgroundResult = new BackgroundResult() {
        @Override
        public void result(resultData result) {
            Gson gson = new Gson();
            if (result.getKey().equals("transferreport")) {
                EPinTransferReportNetworkModel[] models = gson.fromJson(result.getData(), EPinTransferReportNetworkModel[].class);
                // A new adapter is built for each reply rather than updating an existing one.
                // Arrays.asList wraps the parsed array as a fixed-size list.
                EPinTransferReportAdapter adapter = new EPinTransferReportAdapter(Arrays.asList(models));
                recyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                dialog.dismiss();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_e_pin_transfer_report);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("E-Pin Transfer Report");

        recyclerView = findViewById(R.id.epinTransferReportRecyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        URL url = new URL();
        // The path ends with the name stored through User, which UserMainActivity and the sign-in
        // fragment set to the user id.
        url.setUrl("https://service.example/GetEPinTransferReport/" + new User(this).getName());
        url.setMethod("GET");
        url.setKey("transferreport");
        dialog = LoadingDialog.ShowDialog(this, false, dialog);
        new MyAsyncTask(backgroundResult).execute(url);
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
