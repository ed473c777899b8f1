/*
 * Transfers E-Pins from the signed-in user to another user id through several service calls that
 * all report back to one shared callback. On open, the plans are fetched and fill a spinner.
 * Picking a plan other than the prompt loads its amount and available E-Pin count. Ticking the
 * check box looks up the transfer user's name. The transfer button posts a JSON request only once
 * the amount, available count, transfer user id and looked-up name are all non-empty. Each request
 * opens its own loading dialog field, and backgroundResult, which switches on the request key,
 * closes the one matching that key.
 */
package com.solbetor.super50_2;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.gson.Gson;
import com.solbetor.super50_2.NetworkModel.InsertResponseModel;
import com.solbetor.super50_2.NetworkModel.PlanAmountModel;
import com.solbetor.super50_2.NetworkModel.PlanModel;
import com.solbetor.super50_2.NetworkModel.UserDetail;
import com.solbetor.super50_2.Utils.BackgroundResult;
import com.solbetor.super50_2.Utils.LoadingDialog;
import com.solbetor.super50_2.Utils.MyAsyncTask;
import com.solbetor.super50_2.Utils.URL;
import com.solbetor.super50_2.Utils.User;
import com.solbetor.super50_2.Utils.resultData;
import com.solbetor.super50_2.adapter.SpinnerAdapter;
import com.solbetor.super50_2.model.SpinnerModel;

import java.util.ArrayList;

import org.json.JSONObject;

public class EPinTransferActivity extends AppCompatActivity {

    private CheckBox epincheck;
    private Spinner epinSpinner;
    private EditText epinAmount,etAvialableEPin,etUserid,numberOfEpin,transferUserName;
    private Button button;
    private TextView transferUserId;
    private String userid=null;
    /**
     * One dialog per request kind: dialog for planamount, dialog1 for plan, dialog2 for username
     * and dialog3 for transferEPin, so overlapping requests close their own dialogs.
     */
    private Dialog dialog,dialog1,dialog2,dialog3;
    private User user;
    ArrayList<SpinnerModel> planList;
    private JSONObject object;
    public static UserDetail[] userDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_e_pin_transfer);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("E-Pin Transfer");

        user = new User(this);
        epincheck = findViewById(R.id.epincheck);
        epinSpinner = findViewById(R.id.epinSelectAmount);
        epinAmount = findViewById(R.id.epinAmount);
        button = findViewById(R.id.button_epin_transfer);
        etAvialableEPin = findViewById(R.id.epinAvilableEpin);
        etUserid = findViewById(R.id.epinUserId);
        numberOfEpin = findViewById(R.id.epinNomberOfPin);
        transferUserId = findViewById(R.id.epinTransferUserId);
        transferUserName = findViewById(R.id.epinTransferUserName);

        // The sender id shown on screen is the same user.getName value that is sent as userid and
        // mentionby in the transfer body.
        etUserid.setText(user.getName());
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The amount is filled only by a planamount response and cleared when the prompt
                // is reselected, so an empty amount means no plan has been loaded.
                if (ePinAmount()){
                    // The name field is filled only by the check-box lookup, so a transfer also
                    // requires that lookup to have returned a user.
                    if (availableEPin() && transferUserId() && transferUserName()){
                        object = new JSONObject();
                       try {
                           object.put("transferuserid",transferUserId.getText().toString());
                           object.put("noofepin",numberOfEpin.getText().toString());
                           object.put("userid",user.getName());
                           object.put("status","Active");
                           // The plan id is read from the tv_id view of the currently shown
                           // spinner row, the same text that LoadPlanAmount received when that
                           // plan was picked.
                           String planId = ((TextView) epinSpinner.getSelectedView().findViewById(R.id.tv_id)).getText().toString();
                           object.put("planid",planId);
                           object.put("mentionby",user.getName());

                           // The key transferEPin routes the response to the branch that shows one
                           // of four result messages and closes dialog3.
                           startAsync("https://service.example/TransferEPin","transferEPin",object,"POST");
                       }catch (Exception e){
                           e.printStackTrace();
                       }
                    }
                }else {
                    Toast.makeText(EPinTransferActivity.this, "EpinTransfer", Toast.LENGTH_SHORT).show();
                }
            }
        });
        epincheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The lookup runs only on ticking; unticking just clears the name, which blocks
                // the transfer button again.
                if (isChecked){
                    // An empty id sends no request and shows a prompt, leaving the box ticked with
                    // no name filled in.
                    if (!transferUserId.getText().toString().equals("")){
                        URL url = new URL();
                        url.setKey("username");
                        url.setMethod("GET");
                        url.setUrl("https://service.example/getuserdetail/"+transferUserId.getText().toString());
                        dialog2 = LoadingDialog.ShowDialog(EPinTransferActivity.this,false,dialog2);
                        new MyAsyncTask(backgroundResult).execute(url);
                    }else {
                        Toast.makeText(EPinTransferActivity.this, "Enter transfer user id..!", Toast.LENGTH_SHORT).show();
                    }
                }else {
                    transferUserName.setText("");
                }
            }
        });

        // The plan list is requested once when the screen opens; the spinner has no adapter until
        // its response arrives.
        URL url = new URL();
        url.setMethod("GET");
        url.setKey("plan");
        url.setUrl("https://service.example/getplan");
        dialog1 = LoadingDialog.ShowDialog(EPinTransferActivity.this,false,dialog1);
        new MyAsyncTask(backgroundResult).execute(url);
    }

    /**
     * Fetches the amount and available E-Pin count for one plan of the signed-in user; the id is
     * the plan id shown in the chosen spinner row.
     */
    private void LoadPlanAmount(String id) {
        URL url = new URL();
        url.setMethod("GET");
        url.setKey("planamount");
        url.setUrl("https://service.example/GetAvailableEPin/"+user.getName()+"/"+id);
        dialog = LoadingDialog.ShowDialog(EPinTransferActivity.this,false,dialog);
        new MyAsyncTask(backgroundResult).execute(url);
    }
    BackgroundResult backgroundResult = new BackgroundResult() {
        @Override
        public void result(resultData result) {
            Gson gson = new Gson();
            if (result.getKey().equals("plan")){
                // Rebuilt on each plan response, with a prompt entry of id 0 at position 0, ahead
                // of the plans in response order.
                planList = new ArrayList<>();
                planList.add(new SpinnerModel("0","Select Plan"));
                PlanModel[] planModel = gson.fromJson(result.getData(),PlanModel[].class);
                for (PlanModel model : planModel){
                    // Each label joins the plan name and amount; a plan named Basic with amount
                    // 500 shows as Basic (500).
                    planList.add(new SpinnerModel(model.getId(),model.getPlanName()+" ("+model.getPlanAmount()+")"));
                }

                SpinnerAdapter spinnerAdapter = new SpinnerAdapter(getApplicationContext(),planList);
                epinSpinner.setAdapter(spinnerAdapter);
                epinSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        epinSpinner.setSelection(position);
                        // Position 0 is the prompt entry, so only real plans trigger the amount
                        // request.
                        if (position!=0){
                            TextView tv_id = view.findViewById(R.id.tv_id);
                            LoadPlanAmount(tv_id.getText().toString());
                        } else {
                            // No plan, no amount, so the transfer button refuses it again.
                            epinAmount.setText("");
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });

                dialog1.dismiss();
            }else if (result.getKey().equals("planamount")){
                PlanAmountModel[] amountModel = gson.fromJson(result.getData(),PlanAmountModel[].class);
                // Only the first element is read, so the response is expected to hold at least one
                // entry; an empty array would throw here before the dialog is dismissed.
                epinAmount.setText(amountModel[0].getAmount());
                etAvialableEPin.setText(amountModel[0].getAvailableEPin());
                dialog.dismiss();
            }else if (result.getKey().equals("username")){
                UserDetail[] detail = gson.fromJson(result.getData(),UserDetail[].class);
                // Only the first matching user is used to fill the name. An unknown id clears it.
                transferUserName.setText(detail.length > 0 ? detail[0].getUserName() : "");
                dialog2.dismiss();
            }else if (result.getKey().equals("transferEPin")){
                InsertResponseModel [] modelss = gson.fromJson(result.getData(),InsertResponseModel[].class);

                // The first element's Column1 decides the message: t means success, n too few
                // available E-Pins, f an invalid transfer user id, and anything else a generic
                // error.
                if (modelss[0].getColumn1().equals("t")){
                    Toast.makeText(EPinTransferActivity.this, "E-Pin transfer successfull..!", Toast.LENGTH_SHORT).show();
                }else if (modelss[0].getColumn1().equals("n")){
                    Toast.makeText(EPinTransferActivity.this, "Avilable epin insufficient..!", Toast.LENGTH_SHORT).show();
                }
                else if (modelss[0].getColumn1().equals("f")){
                    Toast.makeText(EPinTransferActivity.this, "Invalid transfer user id.!", Toast.LENGTH_SHORT).show();
                }else {
                    Toast.makeText(EPinTransferActivity.this, "Unknows error occured..!", Toast.LENGTH_SHORT).show();
                }
                dialog3.dismiss();
            }
        }
    };


    // EPIN AMOUNT
    private boolean ePinAmount(){
        // Only an exactly empty string fails; spaces count as a value, and the same rule holds for
        // the three checks below.
        if (!epinAmount.getText().toString().equals("")){
            return true;
        }
        return false;
    }
    // AVAILABLE EPIN
    private boolean availableEPin(){
        if (!etAvialableEPin.getText().toString().equals("")){
            return true;
        }
        return false;
    }
    // TRANSFER USER ID;
    private boolean transferUserId(){
        if (!transferUserId.getText().toString().equals("")){
            return true;
        }
        return false;
    }
    // TRANSFER USER NAME
    private boolean transferUserName(){
        if (!transferUserName.getText().toString().equals("")){
            return true;
        }
        return false;
    }

    /**
     * Wraps the arguments in a URL request carrying the JSON body and stores the new loading
     * dialog in dialog3, the one the transferEPin branch dismisses.
     */
    private void startAsync(String url,String key,JSONObject jsonObject,String method){
        URL url1 = new URL();
        url1.setKey(key);
        url1.setUrl(url);
        url1.setJsonObject(jsonObject);
        url1.setMethod(method);
        dialog3 = LoadingDialog.ShowDialog(EPinTransferActivity.this,false,dialog3);
        new MyAsyncTask(backgroundResult).execute(url1);
    }

}
