/*
 * Shows the spin wheel layout full screen, adding the fullscreen window flag before the activity's
 * own setup and content view.
 */
package com.solbetor.super50_2;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

public class SpinWheelActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spin_wheel);
    }
}
