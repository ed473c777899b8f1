/*
 * Shows a new user's registration details once they sign up. On create it sends a GET for the user
 * id from the intent and shows a loading dialog. It runs the request in its own inner AsyncTask
 * instead of the shared callback. onPostExecute fills the five text fields from the first record
 * and closes the dialog. The two buttons go on to the user's main screen with the id or back to
 * registration.
 */
package com.solbetor.super50_2;

import android.app.Dialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.solbetor.super50_2.NetworkModel.CongratulationModel;
import com.solbetor.super50_2.Utils.HttpHelper;
import com.solbetor.super50_2.Utils.LoadingDialog;
import com.solbetor.super50_2.Utils.RequestPackage;
import com.solbetor.super50_2.Utils.URL;
import com.solbetor.super50_2.Utils.resultData;

public class CongratulationActivity extends AppCompatActivity {

    private ImageView imageView;
    private Button btnlogin;
    private Button btnBack;
    private TextView tvsponsorid;
    private TextView tvsponsorname;
    private TextView tvuserid;
    private TextView tvusername;
    private TextView tvpassword;
    private String userid = null;
    private static boolean isrun = true;
    private Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_congratulation);

        tvsponsorid = findViewById(R.id.tvsponsorid);
        tvsponsorname = findViewById(R.id.tvsponsorname);
        tvuserid = findViewById(R.id.tv_userid);
        tvusername = findViewById(R.id.tvusername);
        tvpassword = findViewById(R.id.tvcpassword);
        btnlogin = findViewById(R.id.btnclogin);
        imageView = findViewById(R.id.cimageview);
        btnBack = findViewById(R.id.btncexit);

        // Loads a checkmark drawable into the image view, with a placeholder shown until it loads.
        Glide.with(this).load(R.drawable.checkmark).apply(new RequestOptions().placeholder(R.drawable.no_image)).into(imageView);

        // Used in the request URL here and passed on when the login button is tapped.
        userid = getIntent().getStringExtra("userid");

        URL url = new URL();
        url.setMethod("GET");
        url.setUrl("https://server.example/getcongratulation/" + userid);
        url.setKey("congratulation");

        // Assigned before the task starts; onPostExecute dismisses it.
        dialog = LoadingDialog.ShowDialog(this, false,dialog);
        new CongratulationTask().execute(url);

        btnlogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CongratulationActivity.this, UserMainActivity.class);
                intent.putExtra("userid", userid);
                startActivity(intent);
                finish();
            }
        });

        // Goes back to registration without passing the user id.
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CongratulationActivity.this, RegisterActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }

    /**
     * Runs one URL request off the main thread and hands a resultData with the same key to
     * onPostExecute.
     */
    class CongratulationTask extends AsyncTask<URL, String, resultData>{

        /**
         * The key is set first, so even a request that throws still reaches onPostExecute with its
         * key.
         */
        @Override
        protected resultData doInBackground(URL... urls) {
            resultData rd = new resultData();
            try{
                rd.setKey(urls[0].getKey());
                // Any method other than "POST" is sent as a bare request to the endpoint.
                if(!urls[0].getMethod().equals("POST")){
                    RequestPackage rp = new RequestPackage();
                    rp.setRequestMethod(urls[0].getMethod());
                    rp.setEndPoint(urls[0].getUrl());
                    rd.setData(HttpHelper.downloadUrl(rp));
                } else {
                    RequestPackage rp = new RequestPackage();
                    rp.setRequestMethod(urls[0].getMethod());
                    rp.setEndPoint(urls[0].getUrl());
                    // For POST the body is handed over through a static field on HttpHelper before
                    // the download is made.
                    HttpHelper.jsonObject = urls[0].getJsonObject();
                    rd.setData(HttpHelper.downloadUrl(rp));
                }

            }catch (Exception e){
                e.printStackTrace();
            }
            return rd;
        }

        @Override
        protected void onPostExecute(resultData resultData) {
            super.onPostExecute(resultData);
            Gson gson = new Gson();
            // Only the "congratulation" key fills the fields; any other key only closes the
            // dialog.
            if(resultData.getKey().equals("congratulation")){
                CongratulationModel[] json = gson.fromJson(resultData.getData(), CongratulationModel[].class);

                // A failed request or an empty reply leaves the fields empty.
                if (json != null && json.length > 0) {
                    tvsponsorid.setText("Sponsor Id : " + json[0].getSponserId());
                    tvsponsorname.setText("Sponsor Name : " + json[0].getSponsorName());
                    tvuserid.setText("User Id : " + json[0].getUserId());
                    tvusername.setText("User Name : " + json[0].getUserName());
                    tvpassword.setText("Password : " + json[0].getPassword());
                }
            }

            // Runs for every key, so the loading dialog is closed whatever the reply.
            dialog.dismiss();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }
    }
}
