/*
 * onCreate requests the game's play detail for this user and stores the parsed array in
 * playGameDetailModels; the spin button reads only the first entry. Pressing spin shows the
 * winning number and compares it with the user's number. It then opens one of two result screens
 * with the user id, game id and winning number, and finishes.
 */
package com.solbetor.super50_2;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.solbetor.super50_2.NetworkModel.PlayGameDetailModel;
import com.solbetor.super50_2.Utils.BackgroundResult;
import com.solbetor.super50_2.Utils.LoadingDialog;
import com.solbetor.super50_2.Utils.MyAsyncTask;
import com.solbetor.super50_2.Utils.URL;
import com.solbetor.super50_2.Utils.resultData;

/**
 * Spins a full game: shows the drawn number, then the winner's screen to the winner and the other
 * screen to everyone else.
 */
public class PlayGameActivity extends AppCompatActivity {
    private String userid, spingameid;
    private TextView tvWinnerNumber;
    private Button btnSpin;
    private Dialog dialog;
    /**
     * Null until the reply arrives. The callback sets it and the spin button reads it.
     */
    private PlayGameDetailModel[] playGameDetailModels;

    BackgroundResult backgroundResult = new BackgroundResult() {
        @Override
        public void result(resultData result) {
            Gson gson = new Gson();
            if (result.getKey().equals("playgame")) {
                playGameDetailModels = gson.fromJson(result.getData(), PlayGameDetailModel[].class);
                dialog.dismiss();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spin_wheel);
        userid = getIntent().getStringExtra("userid");
        spingameid = getIntent().getStringExtra("spingameid");
        tvWinnerNumber = findViewById(R.id.tvWinnerNumber);
        btnSpin = findViewById(R.id.btnSpin);

        URL url = new URL();
        url.setMethod("GET");
        url.setKey("playgame");
        url.setUrl("https://api.example/GetPlayGameDetail/" + spingameid + "/" + userid);
        dialog = LoadingDialog.ShowDialog(this, false, dialog);
        new MyAsyncTask(backgroundResult).execute(url);

        btnSpin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Spin does nothing before the reply arrives or when the reply holds no entries,
                // so the user can press it again later.
                if (playGameDetailModels == null || playGameDetailModels.length == 0) {
                    return;
                }
                PlayGameDetailModel model = playGameDetailModels[0];
                tvWinnerNumber.setText(model.getWinnerNumber());
                // This is plain string equality. Player "7" against winner "7" opens
                // SpinGameWinnerActivity, while "12" against "7" opens SpinGameWinner2Activity.
                Intent intent = new Intent(PlayGameActivity.this, model.getPlayerNumber().equals(model.getWinnerNumber())
                        ? SpinGameWinnerActivity.class : SpinGameWinner2Activity.class);
                intent.putExtra("userid", userid);
                intent.putExtra("spingameid", spingameid);
                intent.putExtra("winnerplayernumber", model.getWinnerNumber());
                startActivity(intent);
                // Finishing lets the result screen replace this one, so Back does not return to a
                // used spin.
                finish();
            }
        });
    }
}
