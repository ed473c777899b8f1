/*
 * Shows a dashboard of six rows in a vertical RecyclerView, each built from fixed text in code
 * rather than from a request. The layout manager is set before the adapter, and the list is filled
 * entirely inside onCreateView, so the adapter has its data when the view is returned.
 */
package com.solbetor.super50_2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solbetor.super50_2.adapter.UserDashboardAdapter;
import com.solbetor.super50_2.model.UserDashboardModel;

import java.util.ArrayList;
import java.util.List;

public class UserDashboardFragment extends Fragment {

    private RecyclerView recyclerView;
    public UserDashboardFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_dashboard, container, false);
        recyclerView = view.findViewById(R.id.recyclerview);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        // Each entry takes four strings, read as label, value, label, value going by the literals.
        // One row therefore shows two figures, such as Total Income 5000 beside Total Withdrawal
        // 4000.
        List<UserDashboardModel> userDashboardModels = new ArrayList<>();

        userDashboardModels.add(new UserDashboardModel("Total Income","5000","Total Withdrawal","4000"));
        userDashboardModels.add(new UserDashboardModel("Total Balance","1000","Level Income","500"));
        userDashboardModels.add(new UserDashboardModel("Reward Income","1000","Weekly Income","500"));
        userDashboardModels.add(new UserDashboardModel("Direct Team","1000","Downline Team","500"));
        userDashboardModels.add(new UserDashboardModel("Active Team","1000","Inactive Team","500"));
        userDashboardModels.add(new UserDashboardModel("Total Team","1000","Rank","Gold"));
        // Changing a figure means editing these literals, since nothing here updates the list
        // later.
        UserDashboardAdapter userDashboardAdapter = new UserDashboardAdapter(userDashboardModels);
        recyclerView.setAdapter(userDashboardAdapter);
        userDashboardAdapter.notifyDataSetChanged();

        return view;
    }
}
