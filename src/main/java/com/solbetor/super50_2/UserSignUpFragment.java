/*
 * Runs the sign-up form: when the view exists it fetches the state list, picking a state fetches
 * that state's cities, and Register validates the fields, builds a JSON registration body and
 * posts it. Every request goes through startAsync, which shows the loader and sends the reply to
 * backgroundResult, and that one callback handles it by key (state, city, username, insertuser).
 * When a sponsor id is entered, Register first looks the sponsor up, and the insert is sent only
 * from the username reply, so the built body waits in the object field between the two requests.
 */
package com.solbetor.super50_2;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;
import com.solbetor.super50_2.NetworkModel.CityModel;
import com.solbetor.super50_2.NetworkModel.InsertUser;
import com.solbetor.super50_2.NetworkModel.StateModel;
import com.solbetor.super50_2.NetworkModel.UserNameModel;
import com.solbetor.super50_2.Utils.BackgroundResult;
import com.solbetor.super50_2.Utils.LoadingDialog;
import com.solbetor.super50_2.Utils.MyAsyncTask;
import com.solbetor.super50_2.Utils.URL;
import com.solbetor.super50_2.Utils.resultData;
import com.solbetor.super50_2.adapter.SpinnerAdapter;
import com.solbetor.super50_2.model.SpinnerModel;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class UserSignUpFragment extends Fragment {

    private EditText etSponserId;
    private Button btnCheck;
    private EditText etUsername;
    private EditText etMobileNumber;
    private Spinner stateSpinner, citySpinner;
    SpinnerAdapter cityadapter;
    private EditText etAddress;
    private Button btnRegister;
    private Button btnBackToLogin;
    private FrameLayout parentFrameLayout;
    private EditText etCreatePassword, etConfirmPassword;
    /**
     * Loader for the latest request: startAsync passes it to LoadingDialog.ShowDialog and stores
     * what comes back, and the reply handler dismisses whatever this field holds when the reply
     * arrives.
     */
    private Dialog dialog;
    /**
     * Spinner rows for states and cities; index 0 is always a placeholder with id "0", which
     * checkState and checkCity treat as no choice made.
     */
    ArrayList<SpinnerModel> stateList;
    ArrayList<SpinnerModel> citylist;
    /**
     * Requests the cities of one state by its id; the reply comes to backgroundResult under key
     * "city" and replaces the city spinner's rows. The state spinner's listener calls it for every
     * row except the placeholder.
     */
    public void loadCity(String stateid){
        String url = "https://api.super50.example/getcitylist/"+stateid;
        String key = "city";
        startAsync(url,key,null,"GET");
    }

    /**
     * Registration body built by Register, or null after a Check. The username reply posts it only
     * when it is non-null, and that is how a sponsor lookup started by Register is told apart from
     * one started by Check.
     */
    JSONObject object;

    /**
     * Only inflates the layout and binds views; no request starts until onViewCreated, so every
     * field used by the listeners and replies is already set.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_user_sign_up, container, false);

        etSponserId = view.findViewById(R.id.etSponsorId);
        btnCheck = view.findViewById(R.id.btnCheck);
        etUsername = view.findViewById(R.id.etUsername);
        etMobileNumber = view.findViewById(R.id.etMobile_Number);
        stateSpinner = view.findViewById(R.id.state_spinner);
        citySpinner = view.findViewById(R.id.city_spinner);
        etAddress = view.findViewById(R.id.etAddress);
        btnRegister = view.findViewById(R.id.btnRegister);
        btnBackToLogin=view.findViewById(R.id.btnBackToLogin);
        // Looked up in the hosting activity, not in this fragment's layout; setFragment uses its
        // id as the container to swap fragments in.
        parentFrameLayout = getActivity().findViewById(R.id.register_fragment_container);
        etCreatePassword = view.findViewById(R.id.etCreatePassword);
        etConfirmPassword = view.findViewById(R.id.etConfirmPassword);

        return  view;
    }
    /**
     * Packs the URL, reply key, optional JSON body and HTTP method into one request, shows the
     * loader and runs MyAsyncTask, which delivers the reply to backgroundResult. The key must
     * match one of that callback's branches; any other key only dismisses the loader.
     */
    private void startAsync(String url, String key, JSONObject object,String method) {
        URL registerUrl = new URL();
        registerUrl.setKey(key);
        registerUrl.setUrl(url);
        registerUrl.setJsonObject(object);
        registerUrl.setMethod(method);
        dialog = LoadingDialog.ShowDialog(getContext(),false,dialog);
        new MyAsyncTask(backgroundResult).execute(registerUrl);
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The state list is fetched as soon as the view exists; cities are fetched later, one
        // state at a time, from the state spinner's listener.
        String url = "https://api.super50.example/getstatelist";
        String key = "state";
        startAsync(url,key,null,"GET");

        btnCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

               // Check only looks the sponsor up: a non-empty id sends a username request, and the
               // reply shows a toast only when the id is unknown.
               if (checkSponsorId()) {
                   // A form built by an earlier Register is not sent by a Check.
                   object = null;
                   String url = "https://api.super50.example/getusername/"+etSponserId.getText().toString();
                   String key = "username";
                   startAsync(url,key,null,"GET");
               }
               else {
                   Toast.makeText(getContext(), "Enter sponsor id!", Toast.LENGTH_SHORT).show();
               }
            }
        });
        btnBackToLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Replaces this fragment in the activity's container with the sign-in fragment.
                setFragment(new UserSignInFragment());
            }
        });
        btnRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Validations run in this fixed order and stop at the first failure, each with its
                // own toast; the sponsor id is optional and is not required here.
                if(checkMobile())
                {
                    if (checkAddress())
                    {
                        if (checkState())
                        {
                            if (checkCity())
                            {
                                if (checkCreatePassword())
                                {
                                    if (checkConfirmPassword())
                                    {
                                        if (MatchPassword())
                                        {
                                             // A new body on each Register, so values from an
                                             // earlier attempt never carry over into the request.
                                             object = new JSONObject();
                                            try {
                                                if (checkSponsorId())
                                                {
                                                    object.put("sponsorid",etSponserId.getText().toString());
                                                }
                                                else {
                                                    // A blank sponsor id is sent as the literal
                                                    // "rootsponsor", and no sponsor lookup is made for
                                                    // it.
                                                    object.put("sponsorid","rootsponsor");
                                                }
                                                object.put("username",etUsername.getText().toString());
                                                // Fields this form does not collect go out as empty
                                                // strings, and regtype is always "free".
                                                object.put("dateofbirth","");
                                                object.put("gender","");
                                                object.put("email","");
                                                object.put("mobile",etMobileNumber.getText().toString());
                                                object.put("address",etAddress.getText().toString());
                                                // Ids come from the tv_id text inside each spinner's
                                                // selected row, not from the adapter position;
                                                // checkState and checkCity have already turned away
                                                // the "0" placeholder rows.
                                                TextView tv = citySpinner.getSelectedView().findViewById(R.id.tv_id);
                                                object.put("cityid",tv.getText().toString());
                                                TextView tstate = stateSpinner.getSelectedView().findViewById(R.id.tv_id);
                                                object.put("stateid",tstate.getText().toString());
                                                object.put("areaname","");
                                                object.put("pincode","");
                                                object.put("mentionby","");
                                                object.put("password",etCreatePassword.getText().toString());
                                                object.put("epinno","");
                                                object.put("standingposition","");
                                                object.put("regtype","free");
                                                object.put("othercity","");
                                                object.put("parentuserid","");

                                                // With a sponsor id, verify it first; registration follows in the "username" result
                                                if (checkSponsorId()) {
                                                    String url = "https://api.super50.example/getusername/"+etSponserId.getText().toString();
                                                    String key = "username";
                                                    startAsync(url,key,null,"GET");
                                                }
                                                else {
                                                    // With no sponsor to verify, the insert is posted at
                                                    // once.
                                                    String url = "https://api.super50.example/InsertUser";
                                                    String key = "insertuser";
                                                    startAsync(url,key,object,"POST");

                                                }
                                            } catch (JSONException e) {
                                                // On a JSON error only the stack trace is printed;
                                                // no request starts, so no loader is shown.
                                                e.printStackTrace();
                                            }
                                        }
                                        else {
                                            Toast.makeText(getContext(), "Confirm Password Not Match!", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                    else {
                                        Toast.makeText(getContext(), "Confirm Password!", Toast.LENGTH_SHORT).show();
                                    }
                                }
                                else {
                                    Toast.makeText(getContext(), "Create Password!", Toast.LENGTH_SHORT).show();
                                }
                            }
                            else {
                                Toast.makeText(getContext(), "Select City!", Toast.LENGTH_SHORT).show();
                            }
                        }
                        else {
                            Toast.makeText(getContext(), "Select State!", Toast.LENGTH_SHORT).show();
                        }
                    }
                    else {
                        Toast.makeText(getContext(), "Enter Address!", Toast.LENGTH_SHORT).show();
                    }
                }
                else {
                    Toast.makeText(getContext(), "Enter Mobile Number!", Toast.LENGTH_SHORT).show();
                }

            }
        });
    }
    /**
     * One reply handler for every request from startAsync, chosen by the reply's key. Every branch
     * reaches the dismiss at the end except the username branch that posts the insert and returns
     * early.
     */
    BackgroundResult backgroundResult = new BackgroundResult() {
        @Override
        public void result(resultData result) {
            Gson gson = new Gson();
            if (result.getKey().equals("username")) {
                // Any non-empty array counts as a valid sponsor and an empty one as an unknown id.
                // For example, a Register with sponsor id "S1" gets back one item here and posts
                // the insert; an empty reply shows "Sponsor Id Invalid!" and the body stays in
                // object, unsent.
                UserNameModel[] userNameModel = gson.fromJson(result.getData(), UserNameModel[].class);
                if (userNameModel.length > 0) {
                    // The Check button only verifies the sponsor; Register has built the form.
                    if (object != null) {
                        // Closes the lookup's loader before startAsync replaces the dialog field
                        // with the insert's loader.
                        dialog.dismiss();
                        String url = "https://api.super50.example/InsertUser";
                        String key = "insertuser";
                        startAsync(url,key,object,"POST");
                        // The insert's own loader stays up until its reply.
                        return;
                    }
                } else {
                    Toast.makeText(getContext(), "Sponsor Id Invalid!", Toast.LENGTH_SHORT).show();
                }

            } else if (result.getKey().equals("state")) {

                // The list is rebuilt from scratch on each reply, with the placeholder at position
                // 0 ahead of the server's states.
                stateList = new ArrayList<>();
                stateList.add(new SpinnerModel("0","Select State"));

                StateModel[] stateModels = gson.fromJson(result.getData(), StateModel[].class);
                for (StateModel state:stateModels) {
                    stateList.add(new SpinnerModel(state.getStateId(),state.getStateName()));
                }
                SpinnerAdapter adapter = new SpinnerAdapter(getContext(),stateList);
                stateSpinner.setAdapter(adapter);
                // Position 0 is the placeholder, so only a real state starts a city request;
                // picking the row at position 2, for example, reads that row's tv_id and passes it
                // to loadCity.
                stateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        stateSpinner.setSelection(position);
                        if (position!=0)
                        {
                            TextView tv = view.findViewById(R.id.tv_id);
                           loadCity(tv.getText().toString());
                    }
                    }
                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                });
            }
            else if (result.getKey().equals("city")) {

                // A new city list for each reply; the placeholder is again at position 0, so an
                // earlier city choice is dropped when the adapter is replaced.
                citylist = new ArrayList<>();
                citylist.add(new SpinnerModel("0","Select City"));

                CityModel[] cityModels = gson.fromJson(result.getData(), CityModel[].class);
                for (CityModel city:cityModels) {
                    citylist.add(new SpinnerModel(city.getCityId(),city.getCityName()));
                }

                // Replacing the adapter on each reply keeps the cities of a previously picked
                // state out of the list.
                cityadapter = new SpinnerAdapter(getContext(),citylist);
                citySpinner.setAdapter(cityadapter);
                citySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        citySpinner.setSelection(position);
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
            }
            else if (result.getKey().equals("insertuser")) {

                // Only the first element is read. Its Column1 is "f" for a failed registration,
                // "a" when the mobile number is already registered, and any other value is taken
                // as the new user's id; for the first two the form stays filled so the user can
                // change it and retry.
                InsertUser[] insertUsers = gson.fromJson(result.getData(),InsertUser[].class);
                if (insertUsers[0].getColumn1().equals("f")) {
                    Toast.makeText(getContext(), "Registration failed!..", Toast.LENGTH_SHORT).show();
                }
                else if (insertUsers[0].getColumn1().equals("a")) {
                    Toast.makeText(getContext(), "Mobile number already exist!..", Toast.LENGTH_SHORT).show();
                }
                else {
                    // On success the id goes to the next screen as the "userid" extra and the
                    // hosting activity is finished, so Back does not return to the form.
                    Intent intent = new Intent(getContext(),CongratulationActivity.class);
                    intent.putExtra("userid",insertUsers[0].getColumn1());
                    getActivity().startActivity(intent);
                    getActivity().finish();
                }

            }
            // Closes the loader for every reply that gets here, including a Check with a valid
            // sponsor, which shows nothing else.
            dialog.dismiss();
        }
    };

    /**
     * Like the other text checks below, only tests for non-empty text, so a field holding only
     * spaces passes.
     */
    private boolean checkSponsorId() {
        if (!etSponserId.getText().toString().equals("")) {
            return true;
        }
        return false;
    }
    private boolean checkUsername(){
        if (!etUsername.getText().toString().equals("")) {
            return true;
        }
        return false;
    }
    /**
     * True only for non-empty text exactly 10 characters long; a wrong length shows its own toast
     * before returning false, and empty text returns false without one.
     */
    private boolean checkMobile(){
        if (!etMobileNumber.getText().toString().equals("")) {
            if (etMobileNumber.length() != 10) {
                Toast.makeText(getContext(), "Enter 10 digit mobile number!", Toast.LENGTH_SHORT).show();
            }
            else {
                return true;
            }
        }
        return false;
    }
    /**
     * Reads the id text of the selected row; "0" is the placeholder id, so the placeholder fails
     * and any real state passes.
     */
    private boolean checkState(){
        TextView tv = stateSpinner.getSelectedView().findViewById(R.id.tv_id);
        if (!tv.getText().toString().equals("0")) {
            return true;
        }
        return false;
    }
    /**
     * Same rule as checkState, applied to the city spinner's selected row.
     */
    private boolean checkCity(){
        TextView tv = citySpinner.getSelectedView().findViewById(R.id.tv_id);
        if (!tv.getText().toString().equals("0")) {
            return true;
        }
        return false;
    }
    private boolean checkAddress(){
        if (!etAddress.getText().toString().equals("")) {
            return true;
        }
        return false;
    }
    private boolean checkCreatePassword(){
        if (!etCreatePassword.getText().toString().equals("")) {
            return true;
        }
        return false;
    }
    private boolean checkConfirmPassword(){
        if (!etConfirmPassword.getText().toString().equals("")) {
            return true;
        }
        return false;
    }
    /**
     * Exact, case-sensitive comparison of the two password fields; only called after both were
     * found non-empty.
     */
    private boolean MatchPassword(){
        if (etCreatePassword.getText().toString().equals(etConfirmPassword.getText().toString())) {
            return true;
        }
        return false;
    }
    /**
     * Replaces whatever fragment is in the activity's container, using the slide-from-right and
     * slide-out-to-left animations.
     */
    private void setFragment(Fragment fragment) {
        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.slide_from_right, R.anim.slideout_from_left);
        fragmentTransaction.replace(parentFrameLayout.getId(), fragment);
        fragmentTransaction.commit();
    }
}
