/*
 * Screen that only shows the activity_add_coin_online layout and has no logic of its own.
 */
package com.solbetor.super50_2;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class AddCoinOnlineActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_coin_online);

    }
}
