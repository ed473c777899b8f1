/*
 * Shows a splash screen, then routes by whether a user value is stored: to registration when it is
 * missing, otherwise to the main user screen.
 */
package com.solbetor.super50_2;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.solbetor.super50_2.Utils.User;

public class SplashActivity extends AppCompatActivity {

    User user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        user = new User(SplashActivity.this);
        // The splash shows for three seconds before moving on, without holding up the main thread.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // A null or empty value from User.getName() counts as no user; otherwise that
                // value is passed on as the userid extra.
                if(user.getName() == null || user.getName().equals(""))
                {

                    Intent intent = new Intent(SplashActivity.this,RegisterActivity.class);
                    startActivity(intent);
                    // finish closes the splash in both branches, so it is left behind once the
                    // next screen starts.
                    finish();
                }
                else
                {
                    Intent intent = new Intent(SplashActivity.this,UserMainActivity.class);
                    intent.putExtra("userid",user.getName());
                    startActivity(intent);
                    finish();
                }
            }
        }, 3000);
    }
}
