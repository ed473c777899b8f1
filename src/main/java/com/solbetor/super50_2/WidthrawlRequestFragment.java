/*
 * Lets a user ask for a withdrawal: it loads the current balance from the server, checks the form,
 * and posts the request as JSON. Both calls run through MyAsyncTask with the shared
 * backgroundResult, and the key set on each URL ("totalwallet" or "insert") is matched in the
 * callback to tell the replies apart. The balance reply sets the balance text and wwallet
 * together, so the submit handler's empty-balance check stands for "balance loaded". Each call has
 * its own loading dialog, and the matching branch of the callback dismisses it.
 */
package com.solbetor.super50_2;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.solbetor.super50_2.NetworkModel.InsertResponseModel;
import com.solbetor.super50_2.NetworkModel.WalletModel;
import com.solbetor.super50_2.Utils.BackgroundResult;
import com.solbetor.super50_2.Utils.LoadingDialog;
import com.solbetor.super50_2.Utils.MyAsyncTask;
import com.solbetor.super50_2.Utils.URL;
import com.solbetor.super50_2.Utils.Wallet;
import com.solbetor.super50_2.Utils.resultData;

import org.json.JSONException;
import org.json.JSONObject;

public class WidthrawlRequestFragment extends Fragment {
    /**
     * Holds the balance as text from the last "totalwallet" reply. It stays null until that reply
     * arrives, and the submit checks parse it with Float.valueOf.
     */
    String wwallet;
    private EditText tvWidthrwlAmount,tvGPayNumber,tvPhonePeNumber,etPaytmNumber,etPassword;
    private TextView tvWidthrawlBalance;
    private Button btnSubmitRequest;
    private String userid;
    private Wallet w;
    /**
     * The two dialogs are kept apart so that a balance reload started after a successful insert
     * does not replace the one the insert branch still has to dismiss.
     */
    private Dialog dialog;
    private Dialog dialog1;
    public WidthrawlRequestFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_widthrawl_request, container, false);
        // The host must put a "userid" string in the arguments; a null Bundle makes this line
        // throw NullPointerException.
        userid= getArguments().getString("userid");

        w= new Wallet(getContext());
        tvWidthrawlBalance= view.findViewById(R.id.tvWidthrawlBalance);
        tvWidthrwlAmount= view.findViewById(R.id.etWidthrawlAmount);
        tvGPayNumber=view.findViewById(R.id.etGPayNumber);
        tvPhonePeNumber=view.findViewById(R.id.etPhonePeNumber);
        btnSubmitRequest= view.findViewById(R.id.btnSubmitRequest);
        etPassword=view.findViewById(R.id.etPassword);
        etPaytmNumber=view.findViewById(R.id.etPayTmNumber);
        return view;
    }

    /**
     * Sends a GET for userid's balance under the key "totalwallet". The callback fills the balance
     * view and wwallet and then closes dialog. The method runs once when the view is created and
     * again after each accepted insert.
     */
    private void updateWallet()
    {
        URL url= new URL();
        url.setMethod("GET");
        url.setUrl("https://api.example/GetTotalWallet/"+userid);
        url.setKey("totalwallet");
        dialog= LoadingDialog.ShowDialog(getContext(),false,dialog);
        new MyAsyncTask(backgroundResult).execute(url);
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The balance request is asynchronous, so a click can arrive before the reply; the
        // empty-balance check below turns that case into a toast.
        updateWallet();
        btnSubmitRequest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The checks run in this order and stop at the first failure, each with its own
                // toast: balance loaded, amount entered, password entered, amount not above
                // balance, at least one payout number, balance at least 200.
                if(!tvWidthrawlBalance.getText().toString().equals(""))
                {
                    if(!tvWidthrwlAmount.getText().toString().equals(""))
                    {
                        if(!etPassword.getText().toString().equals(""))

                        {
                            // Both sides are compared as Float; for example, with balance "500",
                            // an amount of "250" passes and "600" gets the insufficient-balance
                            // toast.
                            if(Float.valueOf(wwallet)>=Float.valueOf(tvWidthrwlAmount.getText().toString()))
                            {
                                // The request is refused only when all three payout fields are
                                // empty; one number is enough, and the empty ones are still sent
                                // as empty strings.
                                if(etPaytmNumber.getText().toString().equals("") && tvGPayNumber.getText().toString().equals("") && tvPhonePeNumber.getText().toString().equals(""))
                                {
                                    Toast.makeText(getContext(), "Enter gpay or phonepe number or paytm number", Toast.LENGTH_SHORT).show();
                                }
                                else {
                                    if (Float.valueOf(wwallet) >= 200) {
                                        URL url = new URL();
                                        url.setKey("insert");
                                        url.setMethod("POST");
                                        url.setUrl("https://api.example/InsertWithdrawlRequest");
                                        // Every value is sent as the raw string from its field,
                                        // the amount included.
                                        JSONObject j = new JSONObject();

                                        try {
                                            j.put("userid", userid);
                                            j.put("amount", tvWidthrwlAmount.getText().toString());
                                            j.put("gpaynumber", tvGPayNumber.getText().toString());
                                            j.put("phonepenumber", tvPhonePeNumber.getText().toString());
                                            j.put("paytmnumber", etPaytmNumber.getText().toString());
                                            j.put("password", etPassword.getText().toString());
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }

                                        // dialog1 opens before the request starts and is closed in
                                        // the "insert" branch of backgroundResult, both on an
                                        // empty reply and after a message is shown.
                                        dialog1 = LoadingDialog.ShowDialog(getContext(), false, dialog1);
                                        url.setJsonObject(j);

                                        new MyAsyncTask(backgroundResult).execute(url);
                                    } else {

                                        Toast.makeText(getContext(), "The withdrawal amount must be greater than 200", Toast.LENGTH_SHORT).show();
                                    }
                                }

                            }
                            else
                            {
                                Toast.makeText(getContext(), "Widthrawl balance not sufficient..!", Toast.LENGTH_SHORT).show();
                            }
                        }
                        else {

                            Toast.makeText(getContext(), "Enter password..!", Toast.LENGTH_SHORT).show();
                        }



                    }
                    else
                    {
                        Toast.makeText(getContext(), "Enter widthraw amount", Toast.LENGTH_SHORT).show();
                    }
                }
                else

                {
                    Toast.makeText(getContext(), "Enter Widthraw balance", Toast.LENGTH_SHORT).show();
                }

            }
        });
    }
    /**
     * Both endpoints answer with a JSON array, and only element 0 is read. A failed request has no
     * array; its loader still closes. The reply may come after the fragment has left its activity,
     * so the toasts use a view's context.
     */
    BackgroundResult backgroundResult=new BackgroundResult() {
        @Override
        public void result(resultData data) {
            Gson gs=new Gson();
            if(data.getKey().equals("insert"))
            {
                InsertResponseModel[] obj=gs.fromJson(data.getData(), InsertResponseModel[].class);
                if(obj==null || obj.length==0)
                {
                    dialog1.dismiss();
                    return;
                }
                // Reply codes: "1" means accepted, so the form is cleared and the balance
                // reloaded; "p" and "w" get fixed toasts; any other msg is shown as it stands.
                if(obj[0].getMsg().equals("1"))
                {
                    // The balance is loaded again only while the fragment is shown.
                    if(isAdded())
                        updateWallet();

                    // The fields are cleared only on success, so after a "p" or "w" reply the user
                    // can correct the form without retyping it.
                    tvGPayNumber.setText("");
                    tvPhonePeNumber.setText("");
                    tvWidthrwlAmount.setText("");
                    etPaytmNumber.setText("");
                    etPassword.setText("");
                    Toast.makeText(tvWidthrawlBalance.getContext(), "Widthrawl request submitted successfull..!", Toast.LENGTH_SHORT).show();
                }
                else if (obj[0].getMsg().equals("p"))
                {
                    Toast.makeText(tvWidthrawlBalance.getContext(), "Password Invalid..!", Toast.LENGTH_SHORT).show();
                }
                else if (obj[0].getMsg().equals("w"))
                {
                    Toast.makeText(tvWidthrawlBalance.getContext(), "Amount in wallet should be more than winner amount", Toast.LENGTH_SHORT).show();
                }
                else {
                    Toast.makeText(tvWidthrawlBalance.getContext(), obj[0].getMsg(), Toast.LENGTH_SHORT).show();
                }
                dialog1.dismiss();
            }
            else if(data.getKey().equals("totalwallet"))
            {
                // The view shows the balance string exactly as sent, and wwallet comes from the
                // same element, so the shown value and the value checked on submit match.
                WalletModel[] wm=gs.fromJson(data.getData(), WalletModel[].class);
                if(wm!=null && wm.length>0)
                {
                    tvWidthrawlBalance.setText(wm[0].getWallet());
                    wwallet=wm[0].getWallet();
                }
                // dialog is dismissed whether or not the array had an element; on an empty reply
                // the old balance text and wwallet stay as they were.
                dialog.dismiss();



            }


        }
    };
}
