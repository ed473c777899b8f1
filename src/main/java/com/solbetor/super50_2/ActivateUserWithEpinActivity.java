/*
 * Screen where the signed-in user spends an e-pin to activate another user id. Creation fetches
 * the plan list, picking a plan fetches that user's e-pins for the plan, ticking the check box
 * looks up the name behind the id to activate, and the button posts the activation. Every request
 * goes through MyAsyncTask tagged with a key, and the one shared backgroundResult callback
 * branches on that key to fill a spinner or field. Each request kind has its own loading Dialog
 * field, shown before the request and dismissed only by the matching branch.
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
import com.solbetor.super50_2.NetworkModel.EPinNoDetailNetworkModel;
import com.solbetor.super50_2.NetworkModel.InsertResponseModel;
import com.solbetor.super50_2.NetworkModel.PlanModel;
import com.solbetor.super50_2.NetworkModel.UserNameModel;
import com.solbetor.super50_2.Utils.BackgroundResult;
import com.solbetor.super50_2.Utils.LoadingDialog;
import com.solbetor.super50_2.Utils.MyAsyncTask;
import com.solbetor.super50_2.Utils.URL;
import com.solbetor.super50_2.Utils.User;
import com.solbetor.super50_2.Utils.resultData;
import com.solbetor.super50_2.adapter.SpinnerAdapter;
import com.solbetor.super50_2.model.SpinnerModel;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivateUserWithEpinActivity extends AppCompatActivity {
    private Spinner activateSelectePlan;
    /**
     * Shows the signed-in user's name (set in onCreate); the button only checks that it is not
     * empty.
     */
    private EditText userId;
    private EditText activatedUserName;
    private Spinner activatedEpin;
    /**
     * The id to be activated, typed by the user; it is separate from userId above.
     */
    private EditText activatedUserId;
    private CheckBox activeChecks;
    private Button activeNowButton;

    /**
     * One dialog per request key: dialog for "plan", dialog1 for "epin", dialog2 for "username"
     * and dialog3 for "activate".
     */
    private Dialog dialog;
    private Dialog dialog1;
    private Dialog dialog2;
    private Dialog dialog3;

    /**
     * Rebuilt on every plan reply; index 0 is always the "Select Plan" placeholder with id "0".
     */
    ArrayList<SpinnerModel> planList;

    private User user;

    private String userid = null;


    /**
     * result.getKey() is the key set on the URL before the request, and getData() is parsed by
     * Gson as a JSON array of the model for that key; a key matching no branch is ignored.
     */
    BackgroundResult backgroundResult = new BackgroundResult() {
        @Override
        public void result(resultData result) {
            Gson gson = new Gson();
            if (result.getKey().equals("plan")) {
                planList = new ArrayList<>();
                // The placeholder's id "0" is what the button's check looks for, so nothing can be
                // submitted until a real plan is chosen.
                planList.add(new SpinnerModel("0", "Select Plan"));
                PlanModel planModel[] = gson.fromJson(result.getData(), PlanModel[].class);
                for (PlanModel pm : planModel)
                    planList.add(new SpinnerModel(pm.getId(), pm.getPlanName() + " (" + pm.getPlanAmount() + ")"));

                SpinnerAdapter adapter = new SpinnerAdapter(ActivateUserWithEpinActivity.this, planList);
                activateSelectePlan.setAdapter(adapter);
                activateSelectePlan.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        activateSelectePlan.setSelection(position);

                        // Position 0 is the placeholder, so selecting it starts no e-pin request.
                        if (position != 0) {
                            // The plan id is read back from the row's tv_id view, the same place
                            // the button reads it from.
                            String id1 = ((TextView) view.findViewById(R.id.tv_id)).getText().toString();
                            LoadEPins(id1);
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
                dialog.dismiss();
            } else if (result.getKey().equals("epin")) {
                ArrayList<SpinnerModel> list = new ArrayList<>();
                // Same "0" placeholder rule as the plan list, used by the button's e-pin check.
                list.add(new SpinnerModel("0", "Select E-Pin"));
                EPinNoDetailNetworkModel epin[] = gson.fromJson(result.getData(), EPinNoDetailNetworkModel[].class);
                for (EPinNoDetailNetworkModel e : epin)
                    list.add(new SpinnerModel(e.getEPinNo(), e.getEPinNo()));

                SpinnerAdapter adapter = new SpinnerAdapter(ActivateUserWithEpinActivity.this, list);
                activatedEpin.setAdapter(adapter);
                activatedEpin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        activatedEpin.setSelection(position);
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
                dialog1.dismiss();
            } else if (result.getKey().equals("username")) {
                UserNameModel userNameModel[] = gson.fromJson(result.getData(), UserNameModel[].class);
                // An id the server doesn't know gets an empty reply, which clears the name.
                activatedUserName.setText(userNameModel.length > 0 ? userNameModel[0].getUserName() : "");
                dialog2.dismiss();
            } else if (result.getKey().equals("activate")) {
                InsertResponseModel activateModel[] = gson.fromJson(result.getData(), InsertResponseModel[].class);
                // The reply is read as an array whose first Column1 is a status code: "t" success,
                // "n" e-pin not active, "f" user id already active, anything else a generic error.
                if (activateModel[0].getColumn1().equals("t"))
                    Toast.makeText(ActivateUserWithEpinActivity.this, "Activation successfull..!", Toast.LENGTH_SHORT).show();
                else if (activateModel[0].getColumn1().equals("n"))
                    Toast.makeText(ActivateUserWithEpinActivity.this, "EPin No not active..!", Toast.LENGTH_SHORT).show();
                else if (activateModel[0].getColumn1().equals("f"))
                    Toast.makeText(ActivateUserWithEpinActivity.this, "User Id already active..!", Toast.LENGTH_SHORT).show();
                else
                    Toast.makeText(ActivateUserWithEpinActivity.this, "Unknows error occurred..!", Toast.LENGTH_SHORT).show();

                // Reached after any of the four toasts, so the loading dialog closes whatever the
                // status.
                dialog3.dismiss();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activate_user_with_epin);

        Toolbar myToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(myToolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        getSupportActionBar().setTitle("Activate User With E-Pin");

        activateSelectePlan=findViewById(R.id.activateSelectPlan);
        userId=findViewById(R.id.activateUserId);
        activatedUserName=findViewById(R.id.activatedUserName);
        activatedEpin=findViewById(R.id.activateSelecteEpin);
        activatedUserId=findViewById(R.id.activate_Activated_User_Id);
        activeChecks=findViewById(R.id.activatedCheck);
        activeNowButton=findViewById(R.id.activateNow);
        // Checks run in this order: user id, plan, e-pin, id to activate, check box; the first
        // failure shows a toast and returns before any request.
        activeNowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(userId.getText().toString().equals("")){
                    Toast.makeText(ActivateUserWithEpinActivity.this,"Enter user id..!",Toast.LENGTH_SHORT).show();
                    return;
                }
                // The selected row's tv_id holds the model id, and "0" marks the placeholder.
                TextView tv=activateSelectePlan.getSelectedView().findViewById(R.id.tv_id);
                String id=tv.getText().toString();
                if(id.equals("0")){
                    Toast.makeText(ActivateUserWithEpinActivity.this,"Select Plan ..!",Toast.LENGTH_SHORT).show();
                    return;
                }
                tv=activatedEpin.getSelectedView().findViewById(R.id.tv_id);
                String epinNo=tv.getText().toString();
                if(epinNo.equals("0")){
                    Toast.makeText(ActivateUserWithEpinActivity.this,"Select E-Pino ..!",Toast.LENGTH_SHORT).show();
                    return;
                }
                if(activatedUserId.getText().toString().equals("")){
                    Toast.makeText(ActivateUserWithEpinActivity.this,"Enter User Id, you want to activate ..!",Toast.LENGTH_SHORT).show();
                    return;
                }
                if(!activeChecks.isChecked()){
                    Toast.makeText(ActivateUserWithEpinActivity.this,"Please activate user id check now..!",Toast.LENGTH_SHORT).show();
                    return;
                }

                URL url=new URL();
                url.setUrl("https://backend.example/ActivateUserWithEPin");
                url.setMethod("POST");
                url.setKey("activate");
                JSONObject object=new JSONObject();
                try {
                    // Body keys: the id to activate, the signed-in user's name as userid, and the
                    // chosen e-pin number.
                    object.put("activateuserid",activatedUserId.getText().toString());
                    object.put("userid",user.getName());
                    object.put("epinno",epinNo);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                url.setJsonObject(object);
                // Stored in dialog3 so the "activate" branch of backgroundResult dismisses this
                // dialog.
                dialog3= LoadingDialog.ShowDialog(ActivateUserWithEpinActivity.this,false,dialog3);
                new MyAsyncTask(backgroundResult).execute(url);

            }
        });

        // User must exist before the plan list arrives, because picking a plan calls
        // LoadEPins, which reads user.getName().
        user=new User(this);
        userId.setText(user.getName());

        // The plan request starts at creation; its reply builds the plan spinner and its listener.
        URL url=new URL();
        url.setMethod("GET");
        url.setKey("plan");
        url.setUrl("https://backend.example/getplan");
        dialog=LoadingDialog.ShowDialog(this,false,dialog);
        new MyAsyncTask(backgroundResult).execute(url);

        activeChecks.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // An empty id shows a toast and sends nothing, but the box stays ticked.
                if(isChecked){
                    if(activatedUserId.getText().toString().equals("")){
                        Toast.makeText(ActivateUserWithEpinActivity.this,"Enter activate user id ..!",Toast.LENGTH_SHORT).show();
                        return;
                    }
                    URL url=new URL();
                    url.setMethod("GET");
                    url.setKey("username");
                    // The typed id is appended as-is to the path, for example id 1001 gives
                    // /getusername/1001.
                    url.setUrl("https://backend.example/getusername/" + activatedUserId.getText().toString());
                    dialog2 = LoadingDialog.ShowDialog(ActivateUserWithEpinActivity.this, false, dialog2);
                    new MyAsyncTask(backgroundResult).execute(url);
                }
                else {
                    // Unticking clears the id to activate, so the button's non-empty check fails
                    // until it is typed again.
                    activatedUserId.setText("");
                }
            }
        });
    }
    /**
     * Fetches the e-pins for the current user and the chosen plan. The path is
     * /getepinnodetail/{user name}/{plan id}.
     */
    private void LoadEPins(String id) {
        URL url = new URL();
        url.setMethod("GET");
        url.setKey("epin");
        url.setUrl("https://backend.example/getepinnodetail/" + user.getName()+"/"+id);
        // Each plan change starts a new request; the dialog is kept in dialog1 for the "epin"
        // branch to dismiss.
        dialog1 = LoadingDialog.ShowDialog(this, false, dialog1);
        new MyAsyncTask(backgroundResult).execute(url);
    }
}
