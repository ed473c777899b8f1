/*
 * Shows the user's two wallet balances and a pre-filled amount, then decides where a game entry
 * goes. On create it reads the game details from the launching intent and starts two wallet loads.
 * Both loads report to the single backgroundResult callback, which stores each balance in a static
 * field. Tapping the button compares the entered amount with the sum of both balances. If the sum
 * covers it, the user either joins a listed game through a join request and then a player check,
 * or goes on to a spin game. Otherwise the user is sent to the payment screen.
 */
package com.solbetor.super50_2;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.gson.Gson;
import com.solbetor.super50_2.NetworkModel.InsertResponseModel;
import com.solbetor.super50_2.NetworkModel.WalletModel;
import com.solbetor.super50_2.Utils.BackgroundResult;
import com.solbetor.super50_2.Utils.LoadWallet;
import com.solbetor.super50_2.Utils.LoadingDialog;
import com.solbetor.super50_2.Utils.MyAsyncTask;
import com.solbetor.super50_2.Utils.URL;
import com.solbetor.super50_2.Utils.Wallet;
import com.solbetor.super50_2.Utils.resultData;

import org.json.JSONException;
import org.json.JSONObject;

public class AddCoinWalletActivity extends AppCompatActivity {

    /**
     * Set from the "userid" intent extra in onCreate and passed on in every intent this screen
     * starts.
     */
    private String userid = null;

    /**
     * Copied from intent extras in onCreate; type picks the branch taken when the button is
     * tapped.
     */
    private String spingameid, type, playernumber, amount;

    private TextView tvWallet, tvWinnerWallet, tvWinnerWalletBalance;
    private TextView tvWalletBalance;
    private Dialog dialog3, Winnerdialog3;
    Wallet w;
    /**
     * Static, so these are shared by every instance of the class; the button handler parses both
     * as floats.
     */
    static String wallet, Winnerwallet;
    private EditText etWithdrawalAmount;

    private Button btnAddNow;

    private Dialog checkDialog;

    /**
     * Single callback for all four request keys; the key set on each URL decides which branch
     * parses the reply.
     */
    BackgroundResult backgroundResult = new BackgroundResult() {
        @Override
        public void result(resultData rd) {
            Gson gson = new Gson();
            // Only a reply whose first element has msg "1" goes on to the player check; any other
            // value leaves the screen as it is.
            if(rd.getKey().equals("join")) {
                InsertResponseModel[] md = gson.fromJson(rd.getData(), InsertResponseModel[].class);
                if(md[0].getMsg().equals("1")) {
                    checkPlayer();
                }

            }
            else if (rd.getKey().equals("menu")){
                // Filled by the LoadWallet call in onCreate; shows the balance twice, keeps it for
                // the button check and closes the dialog that call returned.
                WalletModel[] md = gson.fromJson(rd.getData(), WalletModel[].class);

                tvWallet.setText("Rs. : " + md[0].getWallet() + "/-");
                tvWalletBalance.setText("Rs. " + md[0].getWallet() + "/-");
                wallet = md[0].getWallet();
                dialog3.dismiss();
            }
            else if(rd.getKey().equals("checkplayer")) {
                InsertResponseModel[] md = gson.fromJson( rd.getData(), InsertResponseModel[].class);
                // Closes the dialog opened by checkPlayer before leaving the screen.
                checkDialog.dismiss();
                // msg "1" from the player check sends the user to the game detail screen; any
                // other value opens the play screen for this spingameid.
                if(md[0].getMsg().equals("1")) {
                    Intent intent = new Intent(AddCoinWalletActivity.this, SpinGameDetailActivity.class);
                    intent.putExtra("userid", userid);
                    startActivity(intent);
                    finish();
                } else {
                    Intent intent = new Intent(AddCoinWalletActivity.this, PlayGameActivity.class);
                    intent.putExtra("userid", userid);
                    intent.putExtra("spingameid", spingameid);
                    startActivity(intent);
                    finish();
                }
            }
            else if (rd.getKey().equals("winnerwallet")){
                // Reply to the request built in onCreate; it also closes Winnerdialog3, which was
                // opened just before that request.
                WalletModel[] md = gson.fromJson(rd.getData(), WalletModel[].class);

                tvWinnerWallet.setText("Rs. : " + md[0].getWallet() + "/-");
                tvWinnerWalletBalance.setText("Rs. : " + md[0].getWallet() + "/-");
                Winnerwallet = md[0].getWallet();
                Winnerdialog3.dismiss();
            }
            else {
                // A key that no branch handles shows a toast and goes back to the game detail
                // screen.
                Toast.makeText(AddCoinWalletActivity.this, "Unknown error!", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(AddCoinWalletActivity.this, SpinGameDetailActivity.class);
                intent.putExtra("userid", userid);
                startActivity(intent);
                finish();
            }

        }
    };

    /**
     * Runs only after a successful join; its reply comes back under key "checkplayer".
     */
    private void checkPlayer() {
        URL url = new URL();
        url.setUrl("https://server.example/CheckSpinGamePlayerIsFull/" + spingameid);
        url.setMethod("GET");
        url.setKey("checkplayer");
        // The dialog is kept in checkDialog so the "checkplayer" branch can dismiss it.
        checkDialog = LoadingDialog.ShowDialog(this, false, checkDialog);
        new MyAsyncTask(backgroundResult).execute(url);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_coin_wallet);
        w = new Wallet(AddCoinWalletActivity.this);

        type = getIntent().getStringExtra("type");
        spingameid = getIntent().getStringExtra("spingameid");
        userid = getIntent().getStringExtra("userid");
        playernumber = getIntent().getStringExtra("playernumber");
        amount = getIntent().getStringExtra("amount");

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setTitle(userid);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        tvWalletBalance = findViewById(R.id.tvWalletBalance);
        etWithdrawalAmount = findViewById(R.id.etWithdrawalAmount);
        btnAddNow = findViewById(R.id.btnAddNowCoin);
        tvWallet = findViewById(R.id.tvWallet);
        tvWinnerWallet = findViewById(R.id.tvWinnerWallet);
        tvWinnerWalletBalance = findViewById(R.id.tvWinnerWalletBalance);

        etWithdrawalAmount.setText(amount);
        //Load Wallet
        dialog3 = LoadWallet.updateWallet(this, dialog3, userid, backgroundResult);

        // Winner-wallet request; Winnerdialog3 is assigned before execute so the reply branch has
        // a dialog to dismiss.
        URL url = new URL();
        url.setKey("winnerwallet");
        url.setMethod("GET");
        Winnerdialog3 = LoadingDialog.ShowDialog(this, false, Winnerdialog3);
        url.setUrl("https://server.example/GetTotalWallet/" + userid);
        new MyAsyncTask(backgroundResult).execute(url);

        btnAddNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field only shows a toast; no request is made and no screen is opened.
                if(!etWithdrawalAmount.getText().toString().equals("")){

                    // The two balances are added and compared with the entered amount: wallet "50"
                    // plus Winnerwallet "20" gives 70, so 60 passes and 80 goes to payment.
                    if (Float.valueOf(wallet) + Float.valueOf(Winnerwallet) >= Float.valueOf(etWithdrawalAmount.getText().toString())) {
                        // "detail" joins the game in spingameid as playernumber; the reply comes
                        // back under key "join".
                        if(type.equals("detail")) {
                            URL url = new URL();
                            url.setMethod("POST");
                            url.setUrl("https://server.example/JoinPlayer");
                            url.setKey("join");
                            JSONObject jsonObject = new JSONObject();

                            try {
                                jsonObject.put("spingameid", spingameid);
                                jsonObject.put("userid", userid);
                                jsonObject.put("playernumber", playernumber);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            url.setJsonObject(jsonObject);
                            new MyAsyncTask(backgroundResult).execute(url);
                        } else {
                            // Any other type opens the spin game and passes the entered amount as
                            // "coin".
                            Intent intent = new Intent(AddCoinWalletActivity.this, SpinGameActivity.class);
                            intent.putExtra("coin", etWithdrawalAmount.getText().toString());
                            intent.putExtra("userid", userid);
                            startActivity(intent);
                            finish();
                        }
                    } else {
                        // The balances don't cover the amount, so every game extra is passed to
                        // the payment screen along with the amount.
                        Intent intent = new Intent(AddCoinWalletActivity.this, PayUMoneyActivity.class);
                        intent.putExtra("amount", etWithdrawalAmount.getText().toString());
                        intent.putExtra("userid", userid);
                        intent.putExtra("playernumber", playernumber);
                        intent.putExtra("type", type);
                        intent.putExtra("spingameid", spingameid);
                        startActivity(intent);
                        finish();
                    }
                } else {
                    Toast.makeText(AddCoinWalletActivity.this, "Enter withdrawal amount!", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar's up arrow closes this screen instead of going to a parent.
        if(item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
