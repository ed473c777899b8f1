/*
 * Lists the spin games for one user and opens a screen for creating a room. onViewCreated starts
 * two requests, the wallet one through LoadWallet (answered under "menu") and one keyed
 * "winnerwallet". Only after the "menu" reply has stored wamount does StartTask request the game
 * list, so every row is built with the fresh balance. The "spingame" reply rebuilds the shared
 * list in place and refreshes the adapter that wraps it.
 */
package com.solbetor.super50_2;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.solbetor.super50_2.NetworkModel.SpinGameDetailByIdModel;
import com.solbetor.super50_2.NetworkModel.WalletModel;
import com.solbetor.super50_2.Utils.BackgroundResult;
import com.solbetor.super50_2.Utils.LoadWallet;
import com.solbetor.super50_2.Utils.LoadingDialog;
import com.solbetor.super50_2.Utils.MyAsyncTask;
import com.solbetor.super50_2.Utils.URL;
import com.solbetor.super50_2.Utils.resultData;
import com.solbetor.super50_2.adapter.SpinGameAdapter;
import com.solbetor.super50_2.model.SpinGameModel;

import java.util.ArrayList;
import java.util.List;

public class SpinGameHomeFragment extends Fragment {
    /**
     * wamount starts as the argument value, which may be null, and is overwritten by the "menu"
     * reply. Winnerwallet is set only by the "winnerwallet" reply.
     */
    private String userid,Winnerwallet,wamount;
    private Button btnCreateRoom;
    private RecyclerView recyclerView;
    private List<SpinGameModel> spinGameModelList = new ArrayList<>();
    /**
     * The adapter wraps this same list object, so clearing and refilling the list followed by
     * notifyDataSetChanged updates the rows without creating a new adapter.
     */
    SpinGameAdapter adapter = new SpinGameAdapter(spinGameModelList);
    private Dialog dialog,dialog2,Winnerdialog3;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view= inflater.inflate(R.layout.fragment_spin_game_home, container, false);

        // getArguments() must not be null here. SpinGameDetailActivity always sets a bundle with
        // "userid" before adding this fragment.
        Bundle bundle = getArguments();
        userid=bundle.getString("userid");
        wamount=bundle.getString("wamount");

        recyclerView=view.findViewById(R.id.allrecyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        btnCreateRoom=view.findViewById(R.id.btnCreateRoom);

        return view;
    }
    /**
     * This is called only from the "menu" branch, so the game list is requested after the wallet
     * balance is known. The dialog is stored before execute so the "spingame" branch can dismiss
     * it.
     */
    private void StartTask() {
        URL url=new URL();
        url.setMethod("GET");
        url.setKey("spingame");
        url.setUrl("https://api.example/GetSpinGameDetail/"+userid);
        dialog= LoadingDialog.ShowDialog(getContext(),false,dialog);
        new MyAsyncTask(backgroundResult).execute(url);
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Same pairing as in the activity: the returned dialog is kept so the "menu" branch can
        // dismiss it.
        dialog2 = LoadWallet.updateWallet(getContext(),dialog2,userid,backgroundResult);

        URL url =new URL();
        url.setKey("winnerwallet");
        url.setMethod("GET");
        Winnerdialog3= LoadingDialog.ShowDialog(getContext(),false,Winnerdialog3);
        url.setUrl("https://api.example/GetTotalWallet/"+userid);
        new MyAsyncTask(backgroundResult).execute(url);

        btnCreateRoom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(getContext(),SpinGameActivity.class);
                intent.putExtra("userid",userid);
                startActivity(intent);
            }
        });
    }

    BackgroundResult backgroundResult=new BackgroundResult() {
        @Override
        public void result(resultData result) {
            Gson gson =new Gson();
            if(result.getKey().equals("spingame")){
                SpinGameDetailByIdModel[] spinGameDetailByIdModels = gson.fromJson(result.getData(),SpinGameDetailByIdModel[].class);
                // The list is cleared first, so a repeated "spingame" reply replaces the rows
                // instead of adding duplicates.
                spinGameModelList.clear();
                for(SpinGameDetailByIdModel model:spinGameDetailByIdModels){
                    // Every row also carries userid, wamount and Winnerwallet. If the
                    // "winnerwallet" reply has not arrived yet, Winnerwallet is still null in
                    // these rows.
                    spinGameModelList.add(new SpinGameModel(model.getWinnerPrice(),model.getTotalPlayer(),model.getJoiningPrice(),model.getResult(),model.getCreatedUserId(),model.getPK_SpinGameId(),"1",model.getJoinPlayer(),userid,model.getIsJoin(),model.getPlayerNumber(),wamount,Winnerwallet));
                }
                recyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                dialog.dismiss();
            }
            else if(result.getKey().equals("menu")){
                WalletModel[] walletModels = gson.fromJson(result.getData(), WalletModel[].class);
                wamount=walletModels[0].getWallet();
                // Starting the game list request here is what orders the calls: wallet first, then
                // games.
                StartTask();
                dialog2.dismiss();
            }
            else if(result.getKey().equals("winnerwallet")){
                WalletModel[] walletModels = gson.fromJson(result.getData(), WalletModel[].class);
                Winnerwallet=walletModels[0].getWallet();
                Winnerdialog3.dismiss();
            }
        }
    };
}
