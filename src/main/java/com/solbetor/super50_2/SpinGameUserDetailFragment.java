/*
 * Fetches every user record in a single GET keyed "userdetail" and shows the records in a vertical
 * list. A loading dialog opens when the view is created and is dismissed once that reply has been
 * handled. Each record is copied into a display model together with a row number counted from 1.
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
import com.solbetor.super50_2.NetworkModel.UserDetail;
import com.solbetor.super50_2.Utils.BackgroundResult;
import com.solbetor.super50_2.Utils.LoadingDialog;
import com.solbetor.super50_2.Utils.MyAsyncTask;
import com.solbetor.super50_2.Utils.URL;
import com.solbetor.super50_2.Utils.User;
import com.solbetor.super50_2.Utils.resultData;
import com.solbetor.super50_2.adapter.UserDetailAdapter;
import com.solbetor.super50_2.model.UserDetailModel;

import java.util.ArrayList;
import java.util.List;

public class SpinGameUserDetailFragment extends Fragment {
    private RecyclerView recyclerView;
    private User user;
    private Dialog dialog;
    public SpinGameUserDetailFragment() {
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_spin_game_user_detail, container, false);

        recyclerView = view.findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        user=new User(getContext());

        return view;
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        URL url = new URL();
        url.setKey("userdetail");
        url.setMethod("GET");
        // Unlike the other screens, this request path does not include the current user's id.
        url.setUrl("https://api.example/GetUserDetail/0");
        dialog= LoadingDialog.ShowDialog(getContext(),false,dialog);
        new MyAsyncTask(backgroundResult).execute(url);
    }
    BackgroundResult backgroundResult = new BackgroundResult() {
        @Override
        public void result(resultData result) {
            Gson gson = new Gson();
            if(result.getKey().equals("userdetail")){
                UserDetail[] userDetails = gson.fromJson(result.getData(), UserDetail[].class);
                List<UserDetailModel> userDetailModels = new ArrayList<>();
                // i gives each row its number as text, counted from 1 in reply order; the third
                // record gets "3".
                int i =1;
                for(UserDetail userDetail: userDetails){
                    // The constructor takes the row number followed by the server fields in a
                    // fixed positional order, so changing that order changes which column shows
                    // which value.
                    userDetailModels.add(new UserDetailModel(String.valueOf(i),userDetail.getUserId(),userDetail.getPassword(),userDetail.getUserName(),userDetail.getCoin(),userDetail.getWinGame(),userDetail.getRegDate()));
                    i++;
                }
                // A new adapter is built for each reply, so the list shows only the latest result.
                UserDetailAdapter adapter = new UserDetailAdapter(userDetailModels);
                recyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                // The dialog is dismissed only inside this branch, so a reply with another key
                // leaves it open.
                dialog.dismiss();
            }
        }
    };
}
