/*
 * Shows spin game results in a RecyclerView, one row per WinnerResultModel, and opens a detail
 * screen for a chosen game. onBindViewHolder passes the model's eight fields to setData, which
 * writes them with fixed labels. The winner id line appears only when that id is non-empty, and a
 * click handler is attached to the view-detail text. A click starts SpinGameDescriptionActivity
 * with the game id and a value from User, then finishes the current activity.
 */
package com.solbetor.super50_2.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbetor.super50_2.R;
import com.solbetor.super50_2.SpinGameDescriptionActivity;
import com.solbetor.super50_2.Utils.User;
import com.solbetor.super50_2.model.WinnerResultModel;

import java.util.List;

public class WinnerResultAdapter extends RecyclerView.Adapter<WinnerResultAdapter.ViewHolder> {
    private List<WinnerResultModel> winnerResultModels;

    public WinnerResultAdapter(List<WinnerResultModel> winnerResultModels){
        this.winnerResultModels=winnerResultModels;
    }

    @NonNull
    @Override
    public WinnerResultAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.winner_result_item_layout,parent,false);
        return new WinnerResultAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull WinnerResultAdapter.ViewHolder holder, int position) {
        // The spin game id goes first but is never displayed; setData keeps it only for the click
        // handler.
        holder.setData(winnerResultModels.get(position).getSpingameid(),
                winnerResultModels.get(position).getWinnerPrice(),
                winnerResultModels.get(position).getJoiningprice(),
                winnerResultModels.get(position).getTotalPlayer(),
                winnerResultModels.get(position).getJoinedPlayer(),
                winnerResultModels.get(position).getCreatedUserId(),
                winnerResultModels.get(position).getCreatedOn(),
                winnerResultModels.get(position).getWinnerUserId());
    }

    @Override
    public int getItemCount() {
        return winnerResultModels.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * None of these views shows the game id; it is carried only into the intent.
         */
        private TextView tvWinnerPrice,tvJoiningPrice,tvTotalPlayer,tvJoinedPlayer,tvcreatedUserId,tvcreatedOn,tvViewDetail,tvWinnerUserId;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            tvWinnerPrice=itemView.findViewById(R.id.tvWinnerPrice);
            tvJoiningPrice=itemView.findViewById(R.id.tvJoiningPrice);
            tvTotalPlayer=itemView.findViewById(R.id.tvTotalPlayer);
            tvJoinedPlayer=itemView.findViewById(R.id.tvJonedPlayer);
            tvcreatedUserId=itemView.findViewById(R.id.tvCreatedUserId);
            tvcreatedOn=itemView.findViewById(R.id.tvCreatedOn);
            tvViewDetail=itemView.findViewById(R.id.tvViewDetail);
            tvWinnerUserId=itemView.findViewById(R.id.tvWinnerUserId);
        }
        public void setData(final String spingameid, String winnerPrice, String joiningPrice,
                            String totalPlayer, String joinedPlayer, String createdUserId, String createdOn, String winnerUserId){
            // Each label is joined to its value by string concatenation, so a null field shows as
            // the word null after the label, for example "Joining Price :null".
            tvWinnerPrice.setText("Winner Price : "+winnerPrice);
            tvJoiningPrice.setText("Joining Price :"+joiningPrice);
            tvTotalPlayer.setText("Total Player :"+totalPlayer);
            tvJoinedPlayer.setText("Joined Player :"+joinedPlayer);
            tvcreatedUserId.setText("Created User Id :"+createdUserId);
            tvcreatedOn.setText("Created On :"+createdOn);
            // Null and empty ids both hide the winner line: "" gives GONE, while "42" gives
            // "Winner User Id :42" and VISIBLE. Every branch sets the visibility explicitly
            // because a recycled holder may still carry the state of an earlier row.
            if(winnerUserId!=null){
                if(!winnerUserId.equals("")) {
                    tvWinnerUserId.setText("Winner User Id :"+winnerUserId);
                    tvWinnerUserId.setVisibility(View.VISIBLE);
                }else {
                    tvWinnerUserId.setVisibility(View.GONE);
                }
            }else {
                tvWinnerUserId.setVisibility(View.GONE);
            }

            // A new listener replaces the old one on every bind, so a recycled row opens the game
            // it currently shows, taken from the final spingameid parameter.
            tvViewDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(itemView.getContext(), SpinGameDescriptionActivity.class);
                    intent.putExtra("spingameid",spingameid);
                    // The "userid" extra is filled from getName() of a User built on the row's
                    // context.
                    intent.putExtra("userid",new User(itemView.getContext()).getName());
                    // After the start, the row's context is cast to Activity and finished, so the
                    // list must be hosted with an Activity as its context or the cast throws
                    // ClassCastException.
                    itemView.getContext().startActivity(intent);
                    ((Activity)itemView.getContext()).finish();
                }
            });

        }
    }
}
