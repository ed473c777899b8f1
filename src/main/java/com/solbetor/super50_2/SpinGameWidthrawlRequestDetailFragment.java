/*
 * Shows one user's withdrawal requests as a numbered vertical list. onViewCreated sends a single
 * GET keyed "request" for the user id taken from the fragment arguments and shows a loading
 * dialog. The reply is parsed into network models, and each one is copied into a display model
 * whose first field is its row number counted from 1. A new adapter is then attached and the
 * dialog dismissed.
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
import com.solbetor.super50_2.NetworkModel.SpinGameWidthrawlRequestDetailModel;
import com.solbetor.super50_2.Utils.BackgroundResult;
import com.solbetor.super50_2.Utils.LoadingDialog;
import com.solbetor.super50_2.Utils.MyAsyncTask;
import com.solbetor.super50_2.Utils.URL;
import com.solbetor.super50_2.Utils.resultData;
import com.solbetor.super50_2.adapter.WidthrawlRequestDetailAdapter;
import com.solbetor.super50_2.model.WidthrawlRequestDetailModel;

import java.util.ArrayList;
import java.util.List;

public class SpinGameWidthrawlRequestDetailFragment extends Fragment {
    private RecyclerView recyclerView;
    private String userid;
    private Dialog dialog;
    public SpinGameWidthrawlRequestDetailFragment() {
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_spin_game_widthrawl_request_detail, container, false);
        // The arguments must be present and hold "userid". SpinGameDetailActivity sets them before
        // adding this fragment.
        Bundle bundle  = getArguments();
        userid = bundle.getString("userid");
        recyclerView = view.findViewById(R.id.recyclerView2);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        return view;
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        URL url = new URL();
        // The path is the user id followed by a fixed segment "/0"; if userid is null, the text
        // "null" goes into the path.
        url.setUrl("https://api.example/GetWithdrawlRequestDetail/"+userid+"/0");
        url.setMethod("GET");
        url.setKey("request");
        dialog= LoadingDialog.ShowDialog(getContext(),false,dialog);
        new MyAsyncTask(backgroundResult).execute(url);
    }
    BackgroundResult backgroundResult = new BackgroundResult() {
        // The Gson instance belongs to the callback object and is reused for every reply it
        // handles.
        Gson gson = new Gson();
        @Override
        public void result(resultData result) {
            if(result.getKey().equals("request")){
                // The reply must be a JSON array; an empty array produces an empty list and still
                // dismisses the dialog.
                SpinGameWidthrawlRequestDetailModel[] widthrawlRequestDetailModels = gson.fromJson(result.getData(), SpinGameWidthrawlRequestDetailModel[].class);
                List<WidthrawlRequestDetailModel> widthrawlRequestDetailModelList = new ArrayList<>();
                // i numbers the rows from 1 in reply order, so the second request shown gets "2".
                int i = 1;
                for(SpinGameWidthrawlRequestDetailModel requestDetail : widthrawlRequestDetailModels){
                    // The arguments are passed by position, so they must stay in the order of
                    // WidthrawlRequestDetailModel's constructor parameters.
                    widthrawlRequestDetailModelList.add(new WidthrawlRequestDetailModel(String.valueOf(i),
                            requestDetail.getUserId(),
                            requestDetail.getAmount(),
                            requestDetail.getStatus(),
                            requestDetail.getMentionDate(),
                            requestDetail.getApproveDate(),
                            requestDetail.getPaymentMode(),
                            requestDetail.getOnlineTransactionId(),
                            requestDetail.getGPayNumber(),
                            requestDetail.getPhonePeNumber(),
                            requestDetail.getPayTmNumber()));
                    i++;
                }
                WidthrawlRequestDetailAdapter adapter = new WidthrawlRequestDetailAdapter(widthrawlRequestDetailModelList);
                recyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                // The dialog is dismissed only in this branch, so a reply with another key leaves
                // it showing.
                dialog.dismiss();
            }
        }
    };
}
