/*
 * Shows one spin game's details: its creator, date, player count and prices, the position list,
 * the joined players, and the user's two wallet balances. onCreate reads the "spingameid" and
 * "userid" extras, then starts the "winnerwallet" request, a wallet refresh through LoadWallet and
 * the "desc" detail request. All three reply to backgroundResult, which branches on the key and
 * dismisses the loading dialog paired with that request. The detail response is a single JSON
 * object holding three tables, which feed the header text views, a horizontal position list and a
 * vertical joined-player list.
 */
package com.solbetor.super50_2;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.solbetor.super50_2.MultipleJsonObjectNetworkModel.SpinGameDetailModel;
import com.solbetor.super50_2.MultipleJsonObjectNetworkModel.Table;
import com.solbetor.super50_2.MultipleJsonObjectNetworkModel.Table1;
import com.solbetor.super50_2.MultipleJsonObjectNetworkModel.Table2;
import com.solbetor.super50_2.NetworkModel.WalletModel;
import com.solbetor.super50_2.Utils.BackgroundResult;
import com.solbetor.super50_2.Utils.LoadWallet;
import com.solbetor.super50_2.Utils.LoadingDialog;
import com.solbetor.super50_2.Utils.MyAsyncTask;
import com.solbetor.super50_2.Utils.URL;
import com.solbetor.super50_2.Utils.User;
import com.solbetor.super50_2.Utils.resultData;
import com.solbetor.super50_2.adapter.SpinGameJoinedPlayerAdapter;
import com.solbetor.super50_2.adapter.SpinGamePlayerNumberAdapter;
import com.solbetor.super50_2.model.SpinGameJoinedPlayerModel;
import com.solbetor.super50_2.model.SpinGamePlayerNumberModel;

import java.util.ArrayList;
import java.util.List;

public class SpinGameDescriptionActivity extends AppCompatActivity {

    /**
     * spingameid selects the game to fetch; userid is used for both balance requests.
     */
    private String spingameid, userid;
    private Button btnBackGame;
    private RecyclerView llPlayerNumber, recyclerViewJoinedPlayer;
    private TextView tvcreateduserid, tvcreatedusername, tvcreateddate, tvtotalplayer, tvjoiningprice, tvwinnerprice, tvWallet, tvWinnerWallet;
    /**
     * dialog pairs with "desc", dialog3 with "menu" and Winnerdialog3 with "winnerwallet".
     */
    private Dialog dialog, dialog3,Winnerdialog3;
    private User user;

    BackgroundResult backgroundResult = new BackgroundResult() {
        @Override
        public void result(resultData result) {
            Gson gson = new Gson();
            if (result.getKey().equals("desc")) {
                // Parsed as one object holding three lists, not as an array as on the list screen.
                SpinGameDetailModel spinGameDetailModel = gson.fromJson(result.getData(), SpinGameDetailModel.class);
                List<Table> table = spinGameDetailModel.getTable();
                // Only the first Table row fills the header; an empty Table would throw
                // IndexOutOfBoundsException here.
                tvcreateduserid.setText(String.valueOf(table.get(0).getCreatedUserId()));
                tvcreatedusername.setText(String.valueOf(table.get(0).getUserName()));
                tvcreateddate.setText(String.valueOf(table.get(0).getCreatedOn()));
                tvtotalplayer.setText(String.valueOf(table.get(0).getTotalPlayer()));
                tvjoiningprice.setText(String.valueOf(table.get(0).getJoiningPrice()));
                tvwinnerprice.setText(String.valueOf(table.get(0).getWinnerPrice()));

                List<SpinGamePlayerNumberModel> spinGamePlayerNumberModelList = new ArrayList<>();
                List<Table1> table1 = spinGameDetailModel.getTable1();
                for (int i = 0; i < table1.size(); i++) {
                    // Each Table1 row keeps only its joined user id, player number and join flag;
                    // every other slot is an empty string.
                    spinGamePlayerNumberModelList.add(new SpinGamePlayerNumberModel(
                            table1.get(i).getJoinedUserId(),"","","", String.valueOf(table1.get(i).getPlayerNumber()), "", "", "", String.valueOf(table1.get(i).getIsJoin()), "", "", ""
                    ));
                }
                // A new adapter and list are built on each response instead of updating an
                // existing one.
                SpinGamePlayerNumberAdapter spinGamePlayerNumberAdapter = new SpinGamePlayerNumberAdapter(spinGamePlayerNumberModelList);
                llPlayerNumber.setAdapter(spinGamePlayerNumberAdapter);
                spinGamePlayerNumberAdapter.notifyDataSetChanged();

                List<SpinGameJoinedPlayerModel> spinGameJoinedPlayerModelList = new ArrayList<>();
                List<Table2> table2 = spinGameDetailModel.getTable2();
                for (int i = 0; i < table2.size(); i++) {
                    // Each Table2 row becomes a joined-player entry holding its user id and
                    // position number as text.
                    spinGameJoinedPlayerModelList.add(new SpinGameJoinedPlayerModel(table2.get(i).getUserId(), String.valueOf(table2.get(i).getPlayerNumber())));
                }
                SpinGameJoinedPlayerAdapter spinGameJoinedPlayerAdapter = new SpinGameJoinedPlayerAdapter(spinGameJoinedPlayerModelList);
                recyclerViewJoinedPlayer.setAdapter(spinGameJoinedPlayerAdapter);
                spinGameJoinedPlayerAdapter.notifyDataSetChanged();

                // Dismissed only after both lists are bound, so a parsing failure above leaves the
                // dialog showing.
                dialog.dismiss();

            } else if (result.getKey().equals("menu")) {

                WalletModel[] wallet = gson.fromJson(result.getData(), WalletModel[].class);
                tvWallet.setText("Rs. : " + wallet[0].getWallet() + "/-");
                dialog3.dismiss();
            } else if (result.getKey().equals("winnerwallet")) {

                WalletModel[] wallet = gson.fromJson(result.getData(), WalletModel[].class);
                tvWinnerWallet.setText("Rs. : " + wallet[0].getWallet() + "/-");
                Winnerdialog3.dismiss();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spin_game_description);
        spingameid = getIntent().getStringExtra("spingameid");
        userid = getIntent().getStringExtra("userid");

        user = new User(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        URL url = new URL();
        url.setKey("winnerwallet");
        url.setMethod("GET");
        Winnerdialog3 = LoadingDialog.ShowDialog(this, false, Winnerdialog3);
        url.setUrl("https://spingame.example/GetTotalWallet/" + userid);

        new MyAsyncTask(backgroundResult).execute(url);

        tvWallet = findViewById(R.id.tvWallet);
        // tvWallet is looked up just before the refresh so the "menu" branch can write to it.
        dialog3 = LoadWallet.updateWallet(SpinGameDescriptionActivity.this, dialog3, userid, backgroundResult);
        tvcreateduserid = findViewById(R.id.tvCreatedUserId);
        tvcreatedusername = findViewById(R.id.tvCreatedUsername);
        tvcreateddate = findViewById(R.id.tvCreatedDate);
        tvtotalplayer = findViewById(R.id.tvTotalPlayer);
        tvjoiningprice = findViewById(R.id.tvJoiningPrice);
        tvwinnerprice = findViewById(R.id.tvWinnerPrice);
        llPlayerNumber = findViewById(R.id.llPlayerNumber);
        tvWinnerWallet = findViewById(R.id.tvWinnerWallet);

        LinearLayoutManager layoutManager = new LinearLayoutManager(SpinGameDescriptionActivity.this);
        // Positions scroll sideways, while joined players use the vertical manager below.
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        llPlayerNumber.setLayoutManager(layoutManager);

        btnBackGame = findViewById(R.id.btnBackGame);
        recyclerViewJoinedPlayer = findViewById(R.id.llJoinedPlayer);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(SpinGameDescriptionActivity.this);
        layoutManager1.setOrientation(RecyclerView.VERTICAL);
        recyclerViewJoinedPlayer.setLayoutManager(layoutManager1);

        URL url1 = new URL();
        url1.setKey("desc");
        url1.setMethod("GET");
        // The detail request starts after both RecyclerViews have layout managers, because the
        // "desc" branch attaches adapters to them.
        url1.setUrl("https://spingame.example/GetSpinGameDetailById/" + spingameid);

        dialog = LoadingDialog.ShowDialog(this, false, dialog);
        new MyAsyncTask(backgroundResult).execute(url1);

        btnBackGame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(SpinGameDescriptionActivity.this, SpinGameDetailActivity.class);
                // The userid extra comes from User rather than this screen's own userid, and this
                // screen is not finished, so it stays on the back stack.
                i.putExtra("userid",user.getName());
                startActivity(i);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's up arrow, enabled in onCreate, just closes this screen.
        if (id == android.R.id.home) {
            finish();
            return true;

        }
        return super.onOptionsItemSelected(item);
    }
}
