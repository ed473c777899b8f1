/*
 * Shows a list of EPinReportModel rows in a RecyclerView, one epin_report_item_layout per holder.
 * The ViewHolder finds six TextViews once; onBindViewHolder reads the row at the position and
 * passes the values of getSNo, getGenratedUserId, getUsedId, getAmount, getStatus and getDate to
 * setData in that order, which writes each to its view.
 */
package com.solbetor.super50_2.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbetor.super50_2.R;
import com.solbetor.super50_2.model.EPinReportModel;

import java.util.List;

public class EPinReportAdapter extends RecyclerView.Adapter<EPinReportAdapter.ViewHolder> {

    private List<EPinReportModel> ePinReportModels;

    public EPinReportAdapter(List<EPinReportModel> ePinReportModels) {
        this.ePinReportModels = ePinReportModels;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.epin_report_item_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The six Strings go by position; getUsedId must stay third to reach tvEPinUsedUserId, and
        // any swap compiles silently.
        holder.setData(ePinReportModels.get(position).getSNo(),
                ePinReportModels.get(position).getGenratedUserId(),
                ePinReportModels.get(position).getUsedId(),
                ePinReportModels.get(position).getAmount(),
                ePinReportModels.get(position).getStatus(),
                ePinReportModels.get(position).getDate());
    }

    @Override
    public int getItemCount() {
        // The count is the list size at each call, so rows added to the caller's list appear only
        // after the adapter is notified.
        return ePinReportModels.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvsno, tvgenratedUserId, tvusedId, tvamount, tvstatus, tvdate;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvsno = itemView.findViewById(R.id.tvEPinSno);
            tvgenratedUserId = itemView.findViewById(R.id.tvEPinGeneratedUserId);
            tvusedId = itemView.findViewById(R.id.tvEPinUsedUserId);
            tvamount = itemView.findViewById(R.id.tvEPinAmount);
            tvstatus = itemView.findViewById(R.id.tvEPinStatus);
            tvdate = itemView.findViewById(R.id.tvEPinDate);
        }

        private void setData(String sno, String genratedUserId, String usedId, String amount, String status, String date) {
            // Each bind sets all six views, so no text carries over from a recycled row.
            tvsno.setText(sno);
            tvgenratedUserId.setText(genratedUserId);
            tvusedId.setText(usedId);
            tvamount.setText(amount);
            tvstatus.setText(status);
            tvdate.setText(date);
        }
    }
}
