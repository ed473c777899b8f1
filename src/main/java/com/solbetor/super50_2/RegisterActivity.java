/*
 * onCreate places the sign-in fragment in the register container on a fresh start, and setFragment
 * swaps whatever fragment is there. The sign-in fragment swaps itself for sign-up through the same
 * container id.
 */
package com.solbetor.super50_2;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

/**
 * Hosts the sign-in and sign-up pages; it opens on sign-in.
 */
public class RegisterActivity extends AppCompatActivity {

    private FrameLayout frameLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        frameLayout = findViewById(R.id.register_fragment_container);
        // On recreation the fragment manager restores the current page itself. Adding sign-in
        // again would replace a sign-up page the user was on.
        if (savedInstanceState == null) {
            setFragment(new UserSignInFragment());
        }
    }

    private void setFragment(Fragment fragment) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // replace removes the current fragment. With no back-stack entry, Back leaves the activity
        // instead of returning to the previous page.
        fragmentTransaction.replace(frameLayout.getId(), fragment);
        fragmentTransaction.commit();
    }
}
