/*
 * Shows a list of EPinTransferReportNetworkModel rows in a RecyclerView. Each holder inflates
 * epin_transfer_report_item_layout and finds three TextViews once; onBindViewHolder passes the
 * row's getNoofepin, getMentionDate and getUserid values to setData, which writes them to
 * tvTransferNoOfEPin, tvTransferDate and tvTransferUserId.
 */
package com.solbetor.super50_2.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbetor.super50_2.R;
import com.solbetor.super50_2.NetworkModel.EPinTransferReportNetworkModel;

import java.util.List;

public class EPinTransferReportAdapter extends RecyclerView.Adapter<EPinTransferReportAdapter.ViewHolder> {

    private List<EPinTransferReportNetworkModel> ePinTransferReportNetworkModels;

    public EPinTransferReportAdapter(List<EPinTransferReportNetworkModel> ePinTransferReportNetworkModels) {
        this.ePinTransferReportNetworkModels = ePinTransferReportNetworkModels;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.epin_transfer_report_item_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The three Strings are positional, so the date must stay second or it lands in another
        // column without a compile error.
        holder.setData(ePinTransferReportNetworkModels.get(position).getNoofepin(),
                ePinTransferReportNetworkModels.get(position).getMentionDate(),
                ePinTransferReportNetworkModels.get(position).getUserid());
    }

    @Override
    public int getItemCount() {
        // The count is the list size at each call; the caller's list is kept, not copied.
        return ePinTransferReportNetworkModels.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvnoofepin, tvmentionDate, tvuserid;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvnoofepin = itemView.findViewById(R.id.tvTransferNoOfEPin);
            tvmentionDate = itemView.findViewById(R.id.tvTransferDate);
            tvuserid = itemView.findViewById(R.id.tvTransferUserId);
        }

        private void setData(String noofepin, String mentionDate, String userid) {
            // All three views are set on each bind, so recycled rows show no stale text.
            tvnoofepin.setText(noofepin);
            tvmentionDate.setText(mentionDate);
            tvuserid.setText(userid);
        }
    }
}
