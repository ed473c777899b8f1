/*
 * Shows the static help page by inflating its layout; it sets up no data or listeners.
 */
package com.solbetor.super50_2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class HelpFragment extends Fragment {

    /**
     * The framework recreates fragments through this no-argument constructor, so it must stay
     * public.
     */
    public HelpFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Passing false lets the container attach the view itself.
        return inflater.inflate(R.layout.fragment_help, container, false);
    }
}
