package com.solbetor.super50_2.Utils;

import android.content.Context;

public class NetworkHelper {

    // Always reports the network as available.
    public static boolean isNetworkAvailable(Context contex) {

        return true;
    }
}
