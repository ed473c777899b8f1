package com.solbetor.super50_2.NetworkModel;

/**
 * One wallet balance, as GetWallet and GetTotalWallet send it.
 */
public class WalletModel {
    private String Wallet;

    public String getWallet() {
        return Wallet;
    }
}
