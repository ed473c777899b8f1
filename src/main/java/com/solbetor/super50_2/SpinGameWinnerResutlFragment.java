/*
 * Lists the current user's spin game results. onCreateView inflates the layout and gives the
 * RecyclerView a vertical LinearLayoutManager. onViewCreated then requests the results, using the
 * value from User.getName() as the path segment, and shows a loading dialog. The backgroundResult
 * callback turns the JSON array into WinnerResultModel items, installs a fresh WinnerResultAdapter
 * and dismisses the dialog.
 */
package com.solbetor.super50_2;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.solbetor.super50_2.NetworkModel.WinnerResultNetworkModel;
import com.solbetor.super50_2.Utils.BackgroundResult;
import com.solbetor.super50_2.Utils.LoadingDialog;
import com.solbetor.super50_2.Utils.MyAsyncTask;
import com.solbetor.super50_2.Utils.URL;
import com.solbetor.super50_2.Utils.User;
import com.solbetor.super50_2.Utils.resultData;
import com.solbetor.super50_2.adapter.WinnerResultAdapter;
import com.solbetor.super50_2.model.WinnerResultModel;

import java.util.ArrayList;
import java.util.List;

public class SpinGameWinnerResutlFragment extends Fragment {

    User user;

    private Dialog dialog;

    private RecyclerView recyclerView;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_spin_game_winner_resutl, container, false);
        recyclerView = v.findViewById(R.id.recyclerView);
        LinearLayoutManager linearLayoutManager =new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        return  v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // User is built here rather than in a field initializer because it needs the fragment's
        // context, which getContext only supplies once the fragment is attached.
        user = new User(getContext());
        URL url = new URL();
        url.setKey("result");
        url.setMethod("GET");
        // For a stored name of u1, the request goes to .../GetSpinGameResult/u1.
        url.setUrl("https://api.example/GetSpinGameResult/"+user.getName());
        dialog = LoadingDialog.ShowDialog(getContext(),false,dialog);
        new MyAsyncTask(backgroundResult).execute(url);
    }

    BackgroundResult backgroundResult =  new BackgroundResult() {
        @Override
        public void result(resultData data) {
            Gson gson = new Gson();
            if(data.getKey().equals("result"))
            {
                // An empty JSON array gives an empty list and so an empty RecyclerView.
                WinnerResultNetworkModel[] winnerResultNetworkModels = gson.fromJson(data.getData(),WinnerResultNetworkModel[].class);
                List<WinnerResultModel> winnerResultModels = new ArrayList<>();
                for(WinnerResultNetworkModel model : winnerResultNetworkModels)
                {
                    // The constructor arguments are positional, so this order must follow the
                    // order of the WinnerResultModel constructor's parameters.
                    winnerResultModels.add(new WinnerResultModel(model.getSpinGameId(),model.getWinnerPrice()
                            ,model.getJoiningPrice(),model.getTotalPlayer(),
                            model.getJoinedPlayer(),model.getCreatedUserId(),
                            model.getCreatedOn(),model.getWinnerUserId()));
                }
                // A new adapter is created for each reply and replaces any earlier one.
                WinnerResultAdapter winnerResultAdapter = new WinnerResultAdapter(winnerResultModels);
                recyclerView.setAdapter(winnerResultAdapter);
                winnerResultAdapter.notifyDataSetChanged();
                // The dialog is only dismissed in this branch, for a result keyed result.
                dialog.dismiss();
            }
        }
    };
}
