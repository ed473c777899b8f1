package com.solbetor.super50_2.Utils;

import android.app.Dialog;
import android.content.Context;

import com.solbetor.super50_2.NetworkModel.WalletModel;

public class LoadWallet {
    private static Wallet wallet;
    public static WalletModel[] walletModels;

    /**
     * Shows a non-cancelable loader and returns it; the passed dialog is not reused. The callback
     * receives key "menu".
     */
    public static Dialog updateWallet(Context context, Dialog dialog, String userId, BackgroundResult backgroundResult) {
        Dialog loader;
        URL url = new URL();
        url.setMethod("GET");
        url.setUrl("https://wallet-service.example/Getwallet/"+ userId);
        url.setKey("menu");
        loader = LoadingDialog.ShowDialog(context, false, dialog);
        new MyAsyncTask(backgroundResult).execute(url);
        return loader;
    }
}
