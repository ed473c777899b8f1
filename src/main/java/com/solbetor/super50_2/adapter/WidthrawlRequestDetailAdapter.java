/*
 * Lists withdrawal request records in a RecyclerView, one row per WidthrawlRequestDetailModel.
 * Every row is inflated from one layout, and each ViewHolder resolves its eleven text views once.
 * onBindViewHolder passes the eleven string fields of the model at that position to setData, in
 * the same order as the model's constructor. setData writes them as plain text and picks the
 * status colour: green when the status is exactly "Approved" and red otherwise.
 */
package com.solbetor.super50_2.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbetor.super50_2.R;
import com.solbetor.super50_2.model.WidthrawlRequestDetailModel;

import java.util.List;

public class WidthrawlRequestDetailAdapter extends RecyclerView.Adapter<WidthrawlRequestDetailAdapter.ViewHolder> {
    /**
     * The list is read in place rather than copied, so changes to it appear only after the owner
     * calls a notify method; it must not be null.
     */
    private List<WidthrawlRequestDetailModel> widthrawlRequestDetailModels;

    public WidthrawlRequestDetailAdapter(List<WidthrawlRequestDetailModel> widthrawlRequestDetailModels){
        this.widthrawlRequestDetailModels=widthrawlRequestDetailModels;

    }
    @NonNull
    @Override
    public WidthrawlRequestDetailAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.widthrawl_request_detail_item_layout,parent,false);
        return new WidthrawlRequestDetailAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull WidthrawlRequestDetailAdapter.ViewHolder holder, int position) {
        // The argument order must match setData's parameters; all eleven are Strings, so a swap
        // would still compile and put values in the wrong boxes.
        holder.setData(widthrawlRequestDetailModels.get(position).getSno(),
                widthrawlRequestDetailModels.get(position).getUserid(),
                widthrawlRequestDetailModels.get(position).getAmount(),
                widthrawlRequestDetailModels.get(position).getStatus(),
                widthrawlRequestDetailModels.get(position).getCreatedon(),
                widthrawlRequestDetailModels.get(position).getApproveDate(),
                widthrawlRequestDetailModels.get(position).getPaymentMode(),
                widthrawlRequestDetailModels.get(position).getOnlineTransaction(),
                widthrawlRequestDetailModels.get(position).getGpayNumber(),
                widthrawlRequestDetailModels.get(position).getPhonePeNumber(),
                widthrawlRequestDetailModels.get(position).getPayTmNumber());
    }

    @Override
    public int getItemCount() {
        return widthrawlRequestDetailModels.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Each view maps to one id in widthrawl_request_detail_item_layout; the lookups run once
         * per holder, not on every bind.
         */
        private TextView tvsno,tvuserid,tvamount,tvstatus,tvcreatedon,tvapproveDate,tvpaymentMode
                ,tvOnlineTransaction,tvgpayNumber,tvphonePeNumber,tvPaytmnumber;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            tvsno=itemView.findViewById(R.id.tvsno);
            tvuserid=itemView.findViewById(R.id.tvuserid);
            tvamount=itemView.findViewById(R.id.tvamount);
            tvstatus=itemView.findViewById(R.id.tvStatus);
            tvcreatedon=itemView.findViewById(R.id.tvCreatedOn);
            tvapproveDate=itemView.findViewById(R.id.tvApproveOn);
            tvpaymentMode=itemView.findViewById(R.id.tvPaymentMode);
            tvOnlineTransaction=itemView.findViewById(R.id.tvOnlineTransaction);
            tvgpayNumber=itemView.findViewById(R.id.tvGPayNumber);
            tvphonePeNumber=itemView.findViewById(R.id.tvPhonePeNumber);
            tvPaytmnumber=itemView.findViewById(R.id.tvPayTmNumber);
        }


    private void setData(String sno,String userid,String amount,String status,String createdOn,String approveDate,String paymentMode
            ,String onlineTransaction,String gpayNumber,String phonePeNumber,String payTmNumber){

            tvsno.setText(sno);
            tvuserid.setText(userid);
            tvamount.setText(amount);
            // The comparison is exact and case-sensitive, so "approved" or "Approved " shows red.
            // status must be non-null here or equals throws. Both branches set a colour because
            // holders are recycled: without the else, a row could keep the green of an approved
            // row it showed before.
            if(status.equals("Approved")){
                tvstatus.setTextColor(itemView.getContext().getResources().getColor(R.color.primary_green));
            }else {
                tvstatus.setTextColor(itemView.getContext().getResources().getColor(R.color.red));
            }
            tvstatus.setText(status);
            tvcreatedon.setText(createdOn);
            tvapproveDate.setText(approveDate);
            tvpaymentMode.setText(paymentMode);
            tvOnlineTransaction.setText(onlineTransaction);
            tvgpayNumber.setText(gpayNumber);
            tvphonePeNumber.setText(phonePeNumber);
            tvPaytmnumber.setText(payTmNumber);

        }
    }
}
