/*
 * Loads the E-Pin report from the service and lists it with serial numbers in a vertical
 * RecyclerView titled E-Pin Report. onCreate wires two date fields that each open a date picker
 * and write the chosen date as text, plus a status spinner with a prompt entry and three statuses.
 * It then shows a loading dialog and starts one GET request keyed epinreport. The backgroundResult
 * callback turns the returned JSON array into display models, sets a fresh adapter and dismisses
 * the dialog that onCreate stored in the shared dialog field.
 */
package com.solbetor.super50_2;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.solbetor.super50_2.NetworkModel.EPinReportNetworkModel;
import com.solbetor.super50_2.Utils.BackgroundResult;
import com.solbetor.super50_2.Utils.LoadingDialog;
import com.solbetor.super50_2.Utils.MyAsyncTask;
import com.solbetor.super50_2.Utils.URL;
import com.solbetor.super50_2.Utils.resultData;
import com.solbetor.super50_2.adapter.EPinReportAdapter;
import com.solbetor.super50_2.adapter.SpinnerAdapter;
import com.solbetor.super50_2.model.EPinReportModel;
import com.solbetor.super50_2.model.SpinnerModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class EPinReportActivity extends AppCompatActivity {

    private EditText dateFrom, dateTo;
    private Spinner checkActivStatus;
    private RecyclerView recyclerView;
    private Dialog dialog;
    /**
     * onCreate fills a local list of the same name, so this field itself is never assigned here.
     */
    ArrayList<SpinnerModel> spinnerList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_e_pin_report);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("E-Pin Report");

        dateFrom = findViewById(R.id.dateFrom);
        dateTo = findViewById(R.id.dateTo);
        checkActivStatus = findViewById(R.id.chackStatus);
        recyclerView = findViewById(R.id.epinrecyclerView);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        // Each click builds a new picker opened on today's date, taken from the device calendar at
        // the moment of the click.
        dateTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The picker is stored in a field, so each click replaces the reference to the
                // previous picker.
                final Calendar cldr = Calendar.getInstance();
                int day = cldr.get(Calendar.DAY_OF_MONTH);
                int month = cldr.get(Calendar.MONTH);
                int year = cldr.get(Calendar.YEAR);
                // date picker dialog
                dateToPicker = new DatePickerDialog(EPinReportActivity.this,
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {
                                // DatePicker months run from 0 to 11, hence the +1: picking the
                                // fifth day of the third month writes 5/3/ then the year, with no
                                // zero padding.
                                dateTo.setText(dayOfMonth + "/" + (monthOfYear + 1) + "/" + year);
                            }
                        }, year, month, day);
                dateToPicker.show();
            }
        });
        // Same flow as dateTo, writing the chosen date into dateFrom instead.
        dateFrom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Calendar cldr = Calendar.getInstance();
                int day = cldr.get(Calendar.DAY_OF_MONTH);
                int month = cldr.get(Calendar.MONTH);
                int year = cldr.get(Calendar.YEAR);
                // date picker dialog
                dateFromPicker = new DatePickerDialog(EPinReportActivity.this,
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {
                                // Same day/month/year text as dateTo, with the month shifted by
                                // one from its zero-based value.
                                dateFrom.setText(dayOfMonth + "/" + (monthOfYear + 1) + "/" + year);
                            }
                        }, year, month, day);
                dateFromPicker.show();
            }
        });
        // Entry values feed the spinner rows; the first, value 0, is the prompt shown before a
        // status is chosen.
        ArrayList<SpinnerModel> spinnerList = new ArrayList<>();
        spinnerList.add(new SpinnerModel("0","Select E-Pin Status"));
        spinnerList.add(new SpinnerModel("Used","Used"));
        spinnerList.add(new SpinnerModel("Active","Active"));
        spinnerList.add(new SpinnerModel("Cancelled","Cancelled"));

        SpinnerAdapter spinnerAdapter = new SpinnerAdapter(this,spinnerList);
        checkActivStatus.setAdapter(spinnerAdapter);
        spinnerAdapter.notifyDataSetChanged();
        checkActivStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Only the spinner's own selection is updated here; choosing a status sends no
                // request.
                checkActivStatus.setSelection(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        URL url = new URL();
        // Every path segment is fixed, so the report is requested once when the screen opens and
        // does not read the date fields or the spinner.
        url.setUrl("https://service.example/GetEPinReport/0/0/0/0/0");
        url.setMethod("GET");
        url.setKey("epinreport");
        // The returned dialog is kept in the field so the callback can dismiss it once the
        // response arrives.
        dialog = LoadingDialog.ShowDialog(this,false,dialog);
        new MyAsyncTask(backgroundResult).execute(url);
    }
    private DatePickerDialog dateToPicker;
    private DatePickerDialog dateFromPicker;
    BackgroundResult backgroundResult = new BackgroundResult() {
        @Override
        public void result(resultData result) {
            Gson gson = new Gson();
            // Any response whose key is not epinreport is ignored, which also leaves the loading
            // dialog showing.
            if (result.getKey().equals("epinreport")){
                EPinReportNetworkModel[] ePinReportNetworkModels = gson.fromJson(result.getData(),EPinReportNetworkModel[].class);
                // Serial numbers follow the response order starting at 1: a two-record array is
                // shown as 1 and 2.
                int sno=1;
                List<EPinReportModel> reportModelList =  new ArrayList<>();
                for (EPinReportNetworkModel networkModel : ePinReportNetworkModels){
                    reportModelList.add(new EPinReportModel(
                            String.valueOf(sno),
                            networkModel.getGenerateUserId(),
                            networkModel.getUsedUserId(),
                            networkModel.getAmount(),
                            networkModel.getEPinStatus(),
                            networkModel.getMentionDate()
                    ));
                    sno++;
                }
                // A new adapter replaces the previous one; an empty array yields an empty list and
                // still dismisses the dialog.
                EPinReportAdapter adapter = new EPinReportAdapter(reportModelList);
                recyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                dialog.dismiss();
            }
        }
    };

}
