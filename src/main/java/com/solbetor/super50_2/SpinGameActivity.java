/*
 * Lets the user create a new spin game and lists the games tied to their user id. onCreate starts
 * three asynchronous requests: a wallet refresh through LoadWallet, the "winnerwallet" balance,
 * and the game list through StartTask. Every response goes to the single backgroundResult
 * callback, which branches on the result key and dismisses the loading dialog opened for that
 * request. To create a game, the Done handler validates the player count and coin amount, then
 * shows a grid of numbered buttons; the chosen button posts the game, and a successful insert runs
 * StartTask again to reload the list.
 */
package com.solbetor.super50_2;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.solbetor.super50_2.NetworkModel.InsertResponseModel;
import com.solbetor.super50_2.NetworkModel.SpinGameDetailByIdModel;
import com.solbetor.super50_2.NetworkModel.WalletModel;
import com.solbetor.super50_2.Utils.BackgroundResult;
import com.solbetor.super50_2.Utils.LoadWallet;
import com.solbetor.super50_2.Utils.LoadingDialog;
import com.solbetor.super50_2.Utils.MyAsyncTask;
import com.solbetor.super50_2.Utils.URL;
import com.solbetor.super50_2.Utils.resultData;
import com.solbetor.super50_2.adapter.SpinGameAdapter;
import com.solbetor.super50_2.model.SpinGameModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SpinGameActivity extends AppCompatActivity {
    /**
     * wamount and Winnerwallet hold the latest balances from the "menu" and "winnerwallet"
     * responses and are copied into each SpinGameModel built; if the game list arrives before
     * them, those rows carry null.
     */
    private String userid = null, wamount, Winnerwallet;
    /**
     * Each loading dialog pairs with one request key: dialog with "spingame", dialog1 with
     * "insertspin", dialog3 with "menu", Winnerdialog3 with "winnerwallet"; the callback dismisses
     * the matching one.
     */
    private Dialog dialog, dialog1, dialog3, choosedialog, Winnerdialog3;
    private Menu menu;
    private TextView tvWallet, tvCoin, tvWinnerwallet;
    private Button btnAddCoin, btnDone, btnOK, btnCancel;
    private EditText etNoofplayer;
    private RadioButton rdWallet, rdOnline;
    private RecyclerView recyclerView;
    /**
     * Joining amount as a string: starts at "0", is set from the "coin" extra in onCreate, and is
     * reset to "0" after every insert response; Done requires it to parse to at least 10.
     */
    private String coin = "0";
    private Dialog dialogPayment;
    /**
     * The adapter holds this same list, so the "spingame" branch clears and refills it in place
     * rather than replacing it.
     */
    private List<SpinGameModel> spinGameModelList = new ArrayList<>();
    SpinGameAdapter adapter = new SpinGameAdapter(spinGameModelList);

    /**
     * Shared callback for every MyAsyncTask started here; keys it does not recognise are ignored.
     */
    BackgroundResult backgroundResult = new BackgroundResult() {
        @Override
        public void result(resultData result) {
            Gson gson = new Gson();
            if (result.getKey().equals("spingame")) {
                // The response is a JSON array, and each element becomes one row combined with
                // this user's id and the two balances held at this moment.
                SpinGameDetailByIdModel[] spinGameDetailByIdModels = gson.fromJson(result.getData(), SpinGameDetailByIdModel[].class);
                spinGameModelList.clear();
                for (SpinGameDetailByIdModel model : spinGameDetailByIdModels) {
                    spinGameModelList.add(new SpinGameModel(model.getWinnerPrice(), model.getTotalPlayer(), model.getJoiningPrice(), model.getResult(), model.getCreatedUserId(), model.getPK_SpinGameId(), "0", model.getJoinPlayer(), userid, model.getIsJoin(), model.getPlayerNumber(), wamount, Winnerwallet));
                    recyclerView.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                }
                // After the list loads, a fresh wallet request replaces dialog3, so the balance
                // reflects any game just added.
                dialog3 = LoadWallet.updateWallet(SpinGameActivity.this, dialog3, userid, backgroundResult);
                dialog.dismiss();

            } else if (result.getKey().equals("insertspin")) {

                InsertResponseModel[] insertResponseModels = gson.fromJson(result.getData(), InsertResponseModel[].class);
                // Only the first element's msg is checked; "1" reloads the list, which opens
                // dialog again, and any other value shows a toast.
                if (insertResponseModels[0].getMsg().equals("1")) {
                    StartTask();
                } else {
                    Toast.makeText(SpinGameActivity.this, "Game added unsuccessfull!!..", Toast.LENGTH_SHORT).show();
                }
                // The form resets on both outcomes: after posting with coin "50", coin becomes "0"
                // and the next Done fails its 0 >= 10 check until a new coin value arrives.
                coin = "0";
                etNoofplayer.setText("");
                tvCoin.setText("Rs.: 0/-");
                dialog1.dismiss();
            } else if (result.getKey().equals("menu")) {

                WalletModel[] wallet = gson.fromJson(result.getData(), WalletModel[].class);
                tvWallet.setText("Rs. : " + wallet[0].getWallet() + "/-");
                wamount = wallet[0].getWallet();
                dialog3.dismiss();
            } else if (result.getKey().equals("winnerwallet")) {

                WalletModel[] wallet = gson.fromJson(result.getData(), WalletModel[].class);
                tvWinnerwallet.setText("Rs. : " + wallet[0].getWallet() + "/-");
                Winnerwallet = wallet[0].getWallet();
                Winnerdialog3.dismiss();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spin_game);

        userid = getIntent().getStringExtra("userid");
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setTitle("New Game");
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        tvWallet = findViewById(R.id.tvWallet);
        // The wallet reply is handled by the callback's "menu" branch, which writes to tvWallet,
        // assigned just above.
        dialog3 = LoadWallet.updateWallet(SpinGameActivity.this, dialog3, userid, backgroundResult);

        URL url = new URL();
        url.setKey("winnerwallet");
        url.setMethod("GET");
        // The dialog is opened before the request starts so that the "winnerwallet" branch has
        // something to dismiss.
        Winnerdialog3 = LoadingDialog.ShowDialog(this, false, Winnerdialog3);
        url.setUrl("https://spingame.example/GetTotalWallet/" + userid);

        new MyAsyncTask(backgroundResult).execute(url);

        recyclerView = findViewById(R.id.recyclerview);

        etNoofplayer = findViewById(R.id.etNoOfPlayer);
        btnAddCoin = findViewById(R.id.btnAddCoin);
        tvCoin = findViewById(R.id.tvCoin);
        btnDone = findViewById(R.id.btDone);
        tvWinnerwallet = findViewById(R.id.tvWinnerWallet);

        // layout manager to handle rv list
        LinearLayoutManager layoutManager = new LinearLayoutManager(SpinGameActivity.this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        // Called after the RecyclerView has its layout manager; the "spingame" branch attaches the
        // adapter.
        StartTask();

        btnAddCoin.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent i = new Intent(SpinGameActivity.this, AddCoinWalletActivity.class);
                        i.putExtra("userid", userid);
                        i.putExtra("type", "spin");
                        startActivity(i);
                        // This instance finishes, so its form state is dropped; coin is only set
                        // again from an incoming "coin" extra.
                        finish();
                    }
                });

        btnDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: empty field, player count 2 to 20 inclusive, then coin at
                // least 10; non-numeric text would make Integer.valueOf throw.
                if (!etNoofplayer.getText().toString().equals("")) {
                    // For example, "5" passes, while "1" or "21" shows the player toast.
                    if (Integer.valueOf(etNoofplayer.getText().toString()) >= 2 && Integer.valueOf(etNoofplayer.getText().toString()) <= 20) {
                        // coin is parsed as a double, so "10.5" passes and "9" fails.
                        if (Double.valueOf(coin) >= 10) {

                            choosedialog = new Dialog(SpinGameActivity.this);
                            choosedialog.setContentView(R.layout.choose_spingame_position);
                            choosedialog.setCancelable(true);
                            choosedialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                            // Buttons are grouped four to a horizontal row, and each full row is
                            // appended to the dialog's vertical layout.
                            LinearLayout horizontalLinearLayout = new LinearLayout(SpinGameActivity.this);
                            horizontalLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
                            LinearLayout linearLayout = choosedialog.findViewById(R.id.verticalLinearLayout);

                            TextView tv = new TextView(SpinGameActivity.this);
                            tv.setText("Select the number");
                            tv.setTextColor(getResources().getColor(R.color.primary_text));
                            tv.setPadding(5, 5, 5, 5);
                            linearLayout.addView(tv);

                            int i;
                            // One button per position, numbered from 1 to the entered count; 6
                            // players give buttons 1 to 6.
                            for (i = 1; i <= Integer.valueOf(etNoofplayer.getText().toString()); i++) {
                                Button button = new Button(SpinGameActivity.this);
                                // The view id doubles as the chosen position and is read back
                                // through v.getId() in the click handler.
                                button.setId(i);
                                button.setText(String.valueOf(button.getId()));
                                button.setBackgroundColor(getResources().getColor(R.color.button_green));
                                button.setTextColor(getResources().getColor(R.color.icons));
                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                        ViewGroup.LayoutParams.WRAP_CONTENT, // Width
                                        ViewGroup.LayoutParams.WRAP_CONTENT  // Height
                                );
                                params.setMargins(5, 5, 5, 5);
                                button.setLayoutParams(params);
                                button.setTextSize(18f);
                                button.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                        // POST body: creator id, an empty winner id, total
                                        // players, the chosen position and coin as the joining
                                        // price; if a put throws, the body is sent with only the
                                        // fields set before it.
                                        JSONObject jb = new JSONObject();
                                        URL url = new URL();
                                        url.setUrl("https://spingame.example/InsertSpinGame");
                                        url.setKey("insertspin");
                                        url.setMethod("POST");
                                        try {
                                            jb.put("userid", userid);
                                            jb.put("winneruserid", "");
                                            jb.put("totalplayer", etNoofplayer.getText().toString());
                                            jb.put("playernumber", String.valueOf(v.getId()));
                                            jb.put("joiningprice", coin);
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                        url.setJsonObject(jb);
                                        // The chooser closes before dialog1 opens; the
                                        // "insertspin" branch dismisses dialog1.
                                        choosedialog.dismiss();
                                        dialog1 = LoadingDialog.ShowDialog(SpinGameActivity.this, false, dialog1);
                                        new MyAsyncTask(backgroundResult).execute(url);
                                        adapter.notifyDataSetChanged();
                                    }
                                });
                                horizontalLinearLayout.addView(button);

                                // Check if the current button is the last one in the row
                                if (i % 4 == 0) {
                                    linearLayout.addView(horizontalLinearLayout);
                                    horizontalLinearLayout = new LinearLayout(SpinGameActivity.this);
                                    horizontalLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
                                }
                            }

                            // Add any remaining buttons in the final row
                            if ((i - 1) % 4 != 0) {
                                linearLayout.addView(horizontalLinearLayout);
                            }

                            choosedialog.show();
                        } else {
                            Toast.makeText(SpinGameActivity.this, "Coins must be at least 10", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(SpinGameActivity.this, "Players must be greater than 2 and must be less than 20", Toast.LENGTH_SHORT).show();
                    }


                } else {
                    Toast.makeText(SpinGameActivity.this, "Enter no of player!..", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // An incoming coin amount replaces the default "0" and is shown, e.g. "Rs.50/-".
        if (getIntent().getStringExtra("coin") != null) {
            coin = getIntent().getStringExtra("coin");
            tvCoin.setText("Rs." + coin + "/-");
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
            return true;
        }else  if (id == R.id.nav_view) {
            // Starts a wallet refresh, then opens the detail screen and finishes this one; the
            // method then returns the superclass result rather than true.
            dialog = LoadWallet.updateWallet(SpinGameActivity.this, dialog, userid, backgroundResult);
            Intent i1 = new Intent(SpinGameActivity.this, SpinGameDetailActivity.class);
            i1.putExtra("userid", userid);
            startActivity(i1);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Loads this user's games and opens dialog, which the "spingame" branch dismisses; it runs
     * from onCreate and after each successful insert.
     */
    private void StartTask() {

        URL url = new URL();
        url.setMethod("GET");
        url.setKey("spingame");
        url.setUrl("https://spingame.example/GetSpinGameDetailByUserId/" + userid);
        dialog = LoadingDialog.ShowDialog(SpinGameActivity.this, false, dialog);
        new MyAsyncTask(backgroundResult).execute(url);
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, it opens SpinGameDetailActivity for this user and
        // finishes this screen.
        super.onBackPressed();
        Intent i = new Intent(SpinGameActivity.this, SpinGameDetailActivity.class);
        i.putExtra("userid", userid);
        startActivity(i);
        finish();
    }
}
