/*
 * Persists one wallet string in a private SharedPreferences file named "walletinfo". getWallet
 * reads it back and returns "" when nothing has been stored. commit writes synchronously. remove
 * clears every key in the file.
 */
package com.solbetor.super50_2.Utils;

import android.content.Context;
import android.content.SharedPreferences;

public class Wallet {
    private  String wallet;
    private SharedPreferences sharedPreferences;
    private Context context;

    public void remove() {
        sharedPreferences.edit().clear().commit();
    }

    public String getWallet() {
        wallet = sharedPreferences.getString("wallet","");
        return wallet;
    }

    public void setWallet(String wallet) {
        this.wallet = wallet;
        sharedPreferences.edit().putString("wallet", wallet).commit();
    }



    public Wallet(Context context) {
        this.context=context;
        sharedPreferences = context.getSharedPreferences("walletinfo", Context.MODE_PRIVATE);
    }
}
