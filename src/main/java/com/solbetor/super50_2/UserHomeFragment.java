/*
 * Builds the user home screen: an active or inactive label, a plan spinner and a plan amount
 * field. onCreateView requests the plan list, and the shared backgroundResult callback fills the
 * spinner behind a Select Plan placeholder. Picking a real plan calls LoadPlanAmount, whose reply
 * fills the amount field. Each request has its own key and dialog field, dialog1 for the plan list
 * and dialog for the amount, so the callback branches on the key and dismisses the matching
 * dialog. The e-pin button swaps in UserEPinManagementFragment.
 */
package com.solbetor.super50_2;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.solbetor.super50_2.NetworkModel.PlanAmountModel;
import com.solbetor.super50_2.NetworkModel.PlanModel;
import com.solbetor.super50_2.Utils.BackgroundResult;
import com.solbetor.super50_2.Utils.LoadingDialog;
import com.solbetor.super50_2.Utils.MyAsyncTask;
import com.solbetor.super50_2.Utils.URL;
import com.solbetor.super50_2.Utils.resultData;
import com.solbetor.super50_2.adapter.SpinnerAdapter;
import com.solbetor.super50_2.model.SpinnerModel;

import java.util.ArrayList;

public class UserHomeFragment extends Fragment {

    private EditText planAmount;

    private Spinner planSpinner;

    private TextView tvInactive;

    private Dialog dialog,dialog1;

    private Button btnepin;

    private String userid;

    ArrayList<SpinnerModel> planList;

    public UserHomeFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view =  inflater.inflate(R.layout.fragment_user_home, container, false);

        // Arguments with userid and status are required, and status must be non-null. Only the
        // value 1 shows Active in green; any other value shows In-Active in red.
        Bundle bundle = getArguments();
        userid = bundle.getString("userid");
        String status = bundle.getString("status");

        planSpinner = view.findViewById(R.id.planspinner);
        planAmount = view.findViewById(R.id.etplanamount);
        tvInactive = view.findViewById(R.id.tv_inactive);
        btnepin = view.findViewById(R.id.btnepinmanagement);

        if(status.equals("1"))
        {
            tvInactive.setText("Active");
            tvInactive.setTextColor(Color.parseColor("#008000"));
        }
        else {
            tvInactive.setText("In-Active");
            tvInactive.setTextColor(Color.parseColor("#FF0000"));
        }

        URL url = new URL();
        url.setMethod("GET");
        url.setKey("plan");
        url.setUrl("https://api.example/getplan");
        dialog1 = LoadingDialog.ShowDialog(getContext(),false,dialog1);
        new MyAsyncTask(backgroundResult).execute(url);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // btnepin is bound in onCreateView, which runs before this method, so it is already set
        // here.
        btnepin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container
                        , new UserEPinManagementFragment())
                        .commit();
                // Keeps the drawer highlight in step with the swapped fragment. This relies on
                // UserMainActivity's static navigationView being set.
                UserMainActivity.navigationView.setCheckedItem(R.id.nav_tools);
            }
        });
    }

    /**
     * Takes the id read from the selected spinner row; for example, 4 gives .../getplanamount/4.
     * It stores a new loading dialog in dialog, which the planamount branch dismisses.
     */
    private void LoadPlanAmount(String id)
    {
        URL url = new URL();
        url.setMethod("GET");
        url.setKey("planamount");
        url.setUrl("https://api.example/getplanamount/"+id);
        dialog = LoadingDialog.ShowDialog(getContext(),false,dialog);
        new MyAsyncTask(backgroundResult).execute(url);
    }

    BackgroundResult backgroundResult = new BackgroundResult() {
        @Override
        public void result(resultData data) {

            Gson gson = new Gson();

            if(data.getKey().equals("plan"))
            {
                planList = new ArrayList<>();

                // The placeholder sits at position 0, so the plan at arr[i] appears at position
                // i+1.
                planList.add(new SpinnerModel("0","Select Plan"));

                PlanModel[] arr = gson.fromJson(data.getData(),PlanModel[].class);
                // A failed request lists no plans.
                if(arr == null)
                    arr = new PlanModel[0];

                for(PlanModel temp : arr)
                {
                    // A plan named Basic with amount 500 is shown as Basic (500).
                    planList.add(new SpinnerModel(temp.getId(),temp.getPlanName()+" ("+temp.getPlanAmount()+")"));
                }

                SpinnerAdapter spinnerAdapter = new SpinnerAdapter(getContext(),planList);
                planSpinner.setAdapter(spinnerAdapter);
                planSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        planSpinner.setSelection(position);
                        // Position 0 is the placeholder, so no amount request is made for it. This
                        // also covers the selection the Spinner reports when the adapter is first
                        // set.
                        if(position != 0)
                        {
                            // The id comes from the tv_id text of the selected row view, not from
                            // planList, so the row layout must contain that view holding the plan
                            // id.
                            TextView tvid = view.findViewById(R.id.tv_id);
                            LoadPlanAmount(tvid.getText().toString());
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
                // Only the plan list dialog is closed here; the amount dialog belongs to the other
                // branch.
                dialog1.dismiss();
            }
            else if(data.getKey().equals("planamount"))
            {
                PlanAmountModel[] arr = gson.fromJson(data.getData(),PlanAmountModel[].class);

                // A failed request or an empty reply leaves no amount to show.
                planAmount.setText(arr != null && arr.length > 0 ? arr[0].getAmount() : "");

                dialog.dismiss();
            }
        }
    };
}
