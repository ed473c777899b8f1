/*
 * Records a spin game's winner on the server and shows the winner details that come back. onCreate
 * takes the user id, game id and winner player number from the launching intent and sends them as
 * one GET request through MyAsyncTask, with a loading dialog shown while it runs. The
 * backgroundResult callback fills three text views from the reply and dismisses that dialog. The
 * view-game button opens SpinGameDetailActivity and passes only the user id.
 */
package com.solbetor.super50_2;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.solbetor.super50_2.NetworkModel.WinnerDetailModel;
import com.solbetor.super50_2.Utils.BackgroundResult;
import com.solbetor.super50_2.Utils.LoadingDialog;
import com.solbetor.super50_2.Utils.MyAsyncTask;
import com.solbetor.super50_2.Utils.URL;
import com.solbetor.super50_2.Utils.resultData;

public class SpinGameWinnerActivity extends AppCompatActivity {

    private ImageView imageView,imageView4;

    private String spingameid,winnerplayernumber,userid;

    private Dialog dialog;

    private Button btnViewGame;

    private TextView tvWinnerUsername,tvWinnerUserId,tvWinnerAmount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spin_game_winner);

        // Each extra goes into the request path as given; for example, u1, 7 and 3 give
        // .../InsertWinnerPlayer/u1/7/3.
        userid = getIntent().getStringExtra("userid");
        spingameid = getIntent().getStringExtra("spingameid");
        winnerplayernumber = getIntent().getStringExtra("winnerplayernumber");

        URL url = new URL();
        url.setUrl("https://api.example/InsertWinnerPlayer/"+userid+"/"+spingameid+"/"+winnerplayernumber);
        url.setMethod("GET");
        url.setKey("winner");
        // The returned dialog is kept in the field so the callback can dismiss it.
        dialog = LoadingDialog.ShowDialog(SpinGameWinnerActivity.this,false , dialog);
        // The text views that the callback writes to are looked up further down in this method.
        new MyAsyncTask(backgroundResult).execute(url);

        btnViewGame = findViewById(R.id.btnViewGame);
        tvWinnerAmount = findViewById(R.id.tv_winneramount);
        tvWinnerUserId = findViewById(R.id.tv_winneruserid);
        tvWinnerUsername = findViewById(R.id.tv_winnerusername);
        imageView = findViewById(R.id.imageView5);
        imageView4 = findViewById(R.id.imageView4);

        Glide.with(this).load(R.drawable.checkmark)
                .apply(new RequestOptions().placeholder(R.drawable.no_image)).into(imageView);
        Glide.with(this).load(R.drawable.winner)
                .apply(new RequestOptions().placeholder(R.drawable.no_image)).into(imageView4);

        btnViewGame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the user id is passed on, and finish closes this screen once the detail
                // screen is started.
                Intent intent = new Intent(SpinGameWinnerActivity.this,SpinGameDetailActivity.class);
                intent.putExtra("userid",userid);
                startActivity(intent);
                finish();
            }
        });
    }

    BackgroundResult backgroundResult = new BackgroundResult() {
        @Override
        public void result(resultData data) {
            Gson gson = new Gson();

            // The key matches the one set on the request in onCreate. The reply must be a JSON
            // array with at least one entry, and only its first entry is shown.
            if(data.getKey().equals("winner"))
            {
                WinnerDetailModel[] arr = gson.fromJson(data.getData(),WinnerDetailModel[].class);
                tvWinnerUsername.setText("Username : "+arr[0].getUsername());
                tvWinnerUserId.setText("User Id : "+arr[0].getWinneruserid());
                tvWinnerAmount.setText("Winner Amount : "+arr[0].getWinnerprice());
            }

            // The dialog is dismissed whatever the key, so any result closes the loading
            // indicator.
            dialog.dismiss();
        }
    };
}
