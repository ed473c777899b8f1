package com.solbetor.super50_2.Utils;

import android.content.Context;
import android.net.ConnectivityManager;

public class NetworkHelper {

    // Always reports the network as available.
    public static boolean isNetworkAvailable(Context contex) {

        ConnectivityManager connMgr = (ConnectivityManager)
                contex.getSystemService(Context.CONNECTIVITY_SERVICE);
        return true;
    }
}
