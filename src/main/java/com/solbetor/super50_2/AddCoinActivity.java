/*
 * Screen that shows two wallet balances for the user id passed in the launching intent and passes
 * a typed amount on to PayUMoneyActivity. updateWallet starts two requests: one through
 * LoadWallet.updateWallet, whose returned dialog is kept in dialog3, and one built here for
 * GetTotalWallet. The shared callback branches on the reply key: "menu" fills tvWallet and
 * dismisses dialog3, "winnerwallet" fills tvWinnerWallet and dismisses Winnerdialog3.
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.gson.Gson;
import com.solbetor.super50_2.NetworkModel.WalletModel;
import com.solbetor.super50_2.Utils.BackgroundResult;
import com.solbetor.super50_2.Utils.LoadWallet;
import com.solbetor.super50_2.Utils.LoadingDialog;
import com.solbetor.super50_2.Utils.MyAsyncTask;
import com.solbetor.super50_2.Utils.URL;
import com.solbetor.super50_2.Utils.Wallet;
import com.solbetor.super50_2.Utils.resultData;

public class AddCoinActivity extends AppCompatActivity {
    private EditText etCoin;
    private Button btnAddCoinAndPayment;
    private TextView tvWinnerWallet;
    private TextView tvWallet;

    private Dialog dialog;
    private Dialog dialog3;
    /**
     * Dismissed only by the "winnerwallet" branch, as dialog3 is only by "menu".
     */
    private Dialog Winnerdialog3;

    private Wallet wallet;

    private String userid = null;

    /**
     * Each branch reads the first array element's wallet, so a wallet of 250 shows as "Rs. :
     * 250/-".
     */
    BackgroundResult backgroundResult = new BackgroundResult() {
        @Override
        public void result(resultData result) {
            Gson gson = new Gson();
            if (result.getKey().equals("menu")) {
                WalletModel walletModel[] = gson.fromJson(result.getData(), WalletModel[].class);

                tvWallet.setText("Rs. : " + walletModel[0].getWallet() + "/-");
                dialog3.dismiss();

            } else if (result.getKey().equals("winnerwallet")) {
                WalletModel walletModel[] = gson.fromJson(result.getData(), WalletModel[].class);

                tvWinnerWallet.setText("Rs. : " + walletModel[0].getWallet() + "/-");
                Winnerdialog3.dismiss();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_coin);

        Intent intent = getIntent();
        // If the extra is absent userid stays null, and the request path then ends in the text
        // "null".
        userid = intent.getStringExtra("userid");

        Toolbar myToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(myToolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setTitle("Super50");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        etCoin = findViewById(R.id.etCoinOrAmount);
        btnAddCoinAndPayment = findViewById(R.id.btnAddCoinAndPayment);
        tvWinnerWallet = findViewById(R.id.tvWinnerWallet);
        tvWallet = findViewById(R.id.tvWallet);


        updateWallet();

        btnAddCoinAndPayment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an empty field is rejected; the amount goes on as the typed text, with type
                // "coin" and the same userid.
                if (!etCoin.getText().toString().equals("")) {
                    Intent intent = new Intent(AddCoinActivity.this, PayUMoneyActivity.class);
                    intent.putExtra("userid", userid);
                    intent.putExtra("type", "coin");
                    intent.putExtra("amount", etCoin.getText().toString());
                    startActivity(intent);
                    // finish() removes this screen from the back stack, so leaving the payment
                    // screen doesn't return here.
                    finish();
                } else {
                    Toast.makeText(AddCoinActivity.this, "Enter coin..!", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Both balance requests run at the same time, each with its own loading dialog, and either
     * reply may arrive first.
     */
    public void updateWallet() {
        dialog3 = LoadWallet.updateWallet(this, dialog3, userid, backgroundResult);
        URL url = new URL();
        url.setKey("winnerwallet");
        url.setMethod("GET");
        Winnerdialog3 = LoadingDialog.ShowDialog(this, false, Winnerdialog3);
        url.setUrl("https://backend.example/GetTotalWallet/" + userid);
        new MyAsyncTask(backgroundResult).execute(url);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow, enabled in onCreate, just closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
