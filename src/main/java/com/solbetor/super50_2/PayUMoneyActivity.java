/*
 * onCreate reads the amount, user id and type extras, shows the amount and wires up the pay
 * button. A click runs the gateway first and, only if the gateway reports success, posts the user
 * id and amount with the key "addcoin". The callback dismisses the loading dialog. When the
 * reply's Msg is "1", it picks the next screen from type, passes the user id along and finishes,
 * so Back does not return to this page. The amount, userid and type fields are shared by both
 * steps.
 */
package com.solbetor.super50_2;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.gson.Gson;
import com.solbetor.super50_2.NetworkModel.InsertResponseModel;
import com.solbetor.super50_2.Utils.BackgroundResult;
import com.solbetor.super50_2.Utils.LoadingDialog;
import com.solbetor.super50_2.Utils.MyAsyncTask;
import com.solbetor.super50_2.Utils.URL;
import com.solbetor.super50_2.Utils.resultData;

import org.json.JSONException;
import org.json.JSONObject;

import payment.PaymentGateway;

/**
 * Pays the amount through the payment gateway, then adds it to the coin wallet and goes on by
 * type: "spin" to a new game with these coins, "detail" back to joining, "coin" to the game list.
 */
public class PayUMoneyActivity extends AppCompatActivity {
    /**
     * These are read once from the launching intent. The same amount string is shown, charged and
     * credited.
     */
    private String amount, userid, type;
    private TextView tvPayAmount;
    private Button btnPay;
    private Dialog dialog;

    BackgroundResult backgroundResult = new BackgroundResult() {
        @Override
        public void result(resultData result) {
            Gson gson = new Gson();
            if (result.getKey().equals("addcoin")) {
                InsertResponseModel[] md = gson.fromJson(result.getData(), InsertResponseModel[].class);
                dialog.dismiss();
                // Only a Msg of "1" moves on. Any other value leaves the user on this screen with
                // the dialog closed.
                if (md[0].getMsg().equals("1")) {
                    Intent intent;
                    // type picks the destination. For example, "spin" opens a new game with the
                    // paid amount as its "coin" extra, while "coin" and any other value go to the
                    // game list.
                    if (type.equals("spin")) {
                        intent = new Intent(PayUMoneyActivity.this, SpinGameActivity.class);
                        intent.putExtra("coin", amount);
                    } else if (type.equals("detail")) {
                        intent = new Intent(PayUMoneyActivity.this, AddCoinWalletActivity.class);
                        // Copies every extra that opened this payment screen, including amount and
                        // type, so the join screen gets the same extras.
                        intent.putExtras(getIntent());
                    } else {
                        intent = new Intent(PayUMoneyActivity.this, SpinGameDetailActivity.class);
                    }
                    // This is set last so every destination gets the user id. For "detail" it
                    // overwrites the copied value with the same one.
                    intent.putExtra("userid", userid);
                    startActivity(intent);
                    finish();
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_u_money);
        amount = getIntent().getStringExtra("amount");
        userid = getIntent().getStringExtra("userid");
        type = getIntent().getStringExtra("type");

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Payment");
        tvPayAmount = findViewById(R.id.tvPayAmount);
        btnPay = findViewById(R.id.btnPay);
        // For example, an amount of "100" shows as "Rs. 100/-".
        tvPayAmount.setText("Rs. " + amount + "/-");

        btnPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A failed payment closes the screen before any wallet request is made, so no
                // coins are added.
                if (!PaymentGateway.pay(userid, amount)) {
                    Toast.makeText(PayUMoneyActivity.this, "Payment failed..!", Toast.LENGTH_SHORT).show();
                    finish();
                    return;
                }
                URL url = new URL();
                url.setMethod("POST");
                url.setKey("addcoin");
                url.setUrl("https://wallet-service.example/AddCoinInWallet");
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("userid", userid);
                    jsonObject.put("amount", amount);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                url.setJsonObject(jsonObject);
                // The callback dismisses this dialog once the wallet reply arrives.
                dialog = LoadingDialog.ShowDialog(PayUMoneyActivity.this, false, dialog);
                new MyAsyncTask(backgroundResult).execute(url);
            }
        });
    }
}
