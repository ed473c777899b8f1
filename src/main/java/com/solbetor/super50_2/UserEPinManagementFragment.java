/*
 * Presents four text views as menu entries, each opening its own e-pin activity with no extras.
 * onCreateView binds the views to fields, and onViewCreated, which runs after it, attaches the
 * click listeners, so the fields are set by the time they are used. No finish or fragment change
 * follows a start, so this menu stays in place behind the started activity.
 */
package com.solbetor.super50_2;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public class UserEPinManagementFragment extends Fragment {

    private TextView epinTransfer,epinreport,epintransferreport,activateUserWithEpin;

    public UserEPinManagementFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_user_e_pin_management, container, false);
        // The field names do not follow the id numbers: textView7 is the transfer entry, textView5
        // the report, textView6 the transfer report and textView8 activation. A layout change must
        // keep this mapping.
        epinTransfer = v.findViewById(R.id.textView7);
        epinreport = v.findViewById(R.id.textView5);
        epintransferreport = v.findViewById(R.id.textView6);
        activateUserWithEpin = v.findViewById(R.id.textView8);
        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        epinTransfer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each intent is built with getContext, which is the host activity's context while
                // the fragment is attached.
                Intent intent = new Intent(getContext(), EPinTransferActivity.class);
                startActivity(intent);
            }
        });

        epinreport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), EPinReportActivity.class);
                startActivity(intent);
            }
        });

        epintransferreport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), EPinTransferReportActivity.class);
                startActivity(intent);
            }
        });

        activateUserWithEpin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), ActivateUserWithEpinActivity.class);
                startActivity(intent);
            }
        });
    }
}
