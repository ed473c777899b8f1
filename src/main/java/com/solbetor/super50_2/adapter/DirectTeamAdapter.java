/*
 * Shows a list of DirectTeamModel rows in a RecyclerView. onCreateViewHolder inflates one
 * direct_team_item_layout per holder, the ViewHolder finds its seven TextViews once, and
 * onBindViewHolder copies the seven strings of the row at the given position into them. The list
 * passed to the constructor is read on every bind and count, so the adapter shows whatever that
 * list holds when RecyclerView asks.
 */
package com.solbetor.super50_2.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbetor.super50_2.R;
import com.solbetor.super50_2.model.DirectTeamModel;

import java.util.List;

public class DirectTeamAdapter extends RecyclerView.Adapter<DirectTeamAdapter.ViewHolder> {

    private List<DirectTeamModel> directTeamModels;

    public DirectTeamAdapter(List<DirectTeamModel> directTeamModels) {
        this.directTeamModels = directTeamModels;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself; the parent only
        // supplies layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.direct_team_item_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // All seven arguments are Strings passed by position, so their order must match setData's
        // parameters or values land in the wrong column with no compile error.
        holder.setData(directTeamModels.get(position).getSno(),
                directTeamModels.get(position).getUserid(),
                directTeamModels.get(position).getUsername(),
                directTeamModels.get(position).getMobile(),
                directTeamModels.get(position).getRegdate(),
                directTeamModels.get(position).getActivestatus(),
                directTeamModels.get(position).getActivationdate());
    }

    @Override
    public int getItemCount() {
        return directTeamModels.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvsno, tvuserid, tvusername, tvmobile, tvregdate, tvactivestatus, tvactivationdate;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvsno = itemView.findViewById(R.id.tvDirectSno);
            tvuserid = itemView.findViewById(R.id.tvDirectUserId);
            tvusername = itemView.findViewById(R.id.tvDirectUserName);
            tvmobile = itemView.findViewById(R.id.tvDirectMobile);
            tvregdate = itemView.findViewById(R.id.tvDirectRegDate);
            tvactivestatus = itemView.findViewById(R.id.tvDirectActiveStatus);
            tvactivationdate = itemView.findViewById(R.id.tvDirectActivationDate);
        }

        private void setData(String sno, String userid, String username, String mobile, String regdate, String activestatus, String activationdate) {
            // Every view is set on each bind, so a recycled holder keeps no text from an earlier
            // row.
            tvsno.setText(sno);
            tvuserid.setText(userid);
            tvusername.setText(username);
            tvmobile.setText(mobile);
            tvregdate.setText(regdate);
            tvactivestatus.setText(activestatus);
            tvactivationdate.setText(activationdate);
        }
    }
}
