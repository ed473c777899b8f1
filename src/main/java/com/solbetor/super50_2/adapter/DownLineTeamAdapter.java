/*
 * Shows a list of DownLineTeamModel rows in a RecyclerView. Each holder inflates
 * downline_team_item_layout and looks up its nine TextViews once in the ViewHolder constructor;
 * onBindViewHolder then fetches the row at the position and hands its nine strings to setData,
 * which writes them all. The list is read from the field for both binding and getItemCount, so an
 * empty list shows no rows.
 */
package com.solbetor.super50_2.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbetor.super50_2.R;
import com.solbetor.super50_2.model.DownLineTeamModel;

import java.util.List;

public class DownLineTeamAdapter extends RecyclerView.Adapter<DownLineTeamAdapter.ViewHolder> {

    private List<DownLineTeamModel> downLineTeamModels;

    public DownLineTeamAdapter(List<DownLineTeamModel> downLineTeamModels) {
        this.downLineTeamModels = downLineTeamModels;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params
        // while leaving attachment to RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.downline_team_item_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // setData takes nine Strings by position: sno, userid, username, parentuserid, level,
        // status, regdate, activationdate, parentname; this order must stay in step with the
        // parameters, because a swap still compiles.
        holder.setData(downLineTeamModels.get(position).getSno(),
                downLineTeamModels.get(position).getUserid(),
                downLineTeamModels.get(position).getUsername(),
                downLineTeamModels.get(position).getParentuserid(),
                downLineTeamModels.get(position).getLevel(),
                downLineTeamModels.get(position).getStatus(),
                downLineTeamModels.get(position).getRegdate(),
                downLineTeamModels.get(position).getActivationdate(),
                downLineTeamModels.get(position).getParentname());
    }

    @Override
    public int getItemCount() {
        return downLineTeamModels.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvsno, tvuserid, tvusername, tvparentuserid, tvlevel, tvstatus, tvregdate, tvactivationdate, tvparentname;

        /**
         * Lookups happen once per holder, not per bind, so scrolling only sets text.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvsno = itemView.findViewById(R.id.tvDownlineSno);
            tvuserid = itemView.findViewById(R.id.tvDownlineUserId);
            tvusername = itemView.findViewById(R.id.tvDownlineUserName);
            tvparentuserid = itemView.findViewById(R.id.tvDownlineParentUserId);
            tvlevel = itemView.findViewById(R.id.tvDownlineLevel);
            tvstatus = itemView.findViewById(R.id.tvDownlineStatus);
            tvregdate = itemView.findViewById(R.id.tvDownlineRegDate);
            tvactivationdate = itemView.findViewById(R.id.tvDownlineActivationDate);
            tvparentname = itemView.findViewById(R.id.tvDownlineParentName);
        }

        private void setData(String sno, String userid, String username, String parentuserid, String level, String status, String regdate, String activationdate, String parentname) {
            // All nine views are overwritten on every bind, so recycled rows never show stale
            // values.
            tvsno.setText(sno);
            tvuserid.setText(userid);
            tvusername.setText(username);
            tvparentuserid.setText(parentuserid);
            tvlevel.setText(level);
            tvstatus.setText(status);
            tvregdate.setText(regdate);
            tvactivationdate.setText(activationdate);
            tvparentname.setText(parentname);
        }
    }
}
