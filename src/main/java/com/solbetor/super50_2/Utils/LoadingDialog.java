/*
 * Builds and shows the app's modal dialogs from layout resources. Each method ignores the Dialog
 * passed in and creates a new one, so callers must keep the returned instance to dismiss it later.
 */
package com.solbetor.super50_2.Utils;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.app.Dialog;
import android.content.Context;

import com.solbetor.super50_2.R;

public class LoadingDialog {

    public static Dialog ShowDialog(Context context, Boolean b, Dialog dialog){
        dialog = new Dialog(context);
        dialog.setContentView(R.layout.loader_layout);
        dialog.setCancelable(b);
        // Wrap-content on both axes sizes the loader to its layout rather than to the screen.
        dialog.getWindow().setLayout(WRAP_CONTENT,WRAP_CONTENT);
        dialog.show();

        return dialog;
    }

    public static Dialog ShowPaymentMethodDialog(Context context, Boolean b, Dialog dialog){
        dialog = new Dialog(context);
        dialog.setContentView(R.layout.payment_method_dialog);
        dialog.setCancelable(b);
        // Unlike the loader, this dialog spans the full screen width and wraps its height.
        dialog.getWindow().setLayout(MATCH_PARENT,WRAP_CONTENT);
        dialog.show();

        return dialog;
    }
}
