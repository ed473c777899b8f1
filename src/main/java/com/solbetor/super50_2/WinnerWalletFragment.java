/*
 * Shows the wallet total for the stored user. Once the view exists, it sends a GET to
 * GetTotalWallet with user.getName() as the path segment, tagged "winnerwallet". The callback
 * reads the first array element, writes its wallet as "Rs.: <amount>/-" and closes the loading
 * dialog.
 */
package com.solbetor.super50_2;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.solbetor.super50_2.NetworkModel.WalletModel;
import com.solbetor.super50_2.Utils.BackgroundResult;
import com.solbetor.super50_2.Utils.LoadingDialog;
import com.solbetor.super50_2.Utils.MyAsyncTask;
import com.solbetor.super50_2.Utils.URL;
import com.solbetor.super50_2.Utils.User;
import com.solbetor.super50_2.Utils.resultData;

public class WinnerWalletFragment extends Fragment {
    private TextView tvWinnerWalletStatus;
    User user;
    private Dialog dialog;
    public WinnerWalletFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view= inflater.inflate(R.layout.fragment_winner_wallet, container, false);
        tvWinnerWalletStatus= view.findViewById(R.id.tvWinnerWalletStatus);
        // user is built here because onViewCreated, which runs after this method, reads
        // user.getName() at once and would throw on a null field.
        user= new User(getContext());
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        URL url= new URL();
        url.setUrl("https://api.example/GetTotalWallet/"+user.getName());
        url.setKey("winnerwallet");
        url.setMethod("GET");
        // The dialog is stored in the field so that the callback, which runs after the request
        // finishes, can dismiss it.
        dialog= LoadingDialog.ShowDialog(getContext(),false,dialog);
        new MyAsyncTask(backgroundResult).execute(url);
    }
    BackgroundResult backgroundResult = new BackgroundResult() {
        @Override
        public void result(resultData data) {
            Gson g= new Gson();
            if(data.getKey().equals("winnerwallet"))
            {
                WalletModel[] wallet=g.fromJson(data.getData(), WalletModel[].class);
                // Only element 0 is read; for example, a wallet value of "350" is shown as "Rs.:
                // 350/-".
                tvWinnerWalletStatus.setText("Rs.: "+wallet[0].getWallet()+"/-");
                dialog.dismiss();
            }
        }
    };
}
