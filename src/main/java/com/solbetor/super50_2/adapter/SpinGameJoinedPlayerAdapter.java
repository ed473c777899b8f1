/*
 * Lists the players who joined a spin game, one row per SpinGameJoinedPlayerModel showing its user
 * id and player number. Binding only copies the two strings into TextViews, so rows carry no
 * listeners and no state between binds.
 */
package com.solbetor.super50_2.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbetor.super50_2.R;
import com.solbetor.super50_2.model.SpinGameJoinedPlayerModel;

import java.util.List;

public class SpinGameJoinedPlayerAdapter extends RecyclerView.Adapter<SpinGameJoinedPlayerAdapter.ViewHolder> {

    private List<SpinGameJoinedPlayerModel> spinGameJoinedPlayerModels;

    public SpinGameJoinedPlayerAdapter(List<SpinGameJoinedPlayerModel> spinGameJoinedPlayerModels) {
        this.spinGameJoinedPlayerModels = spinGameJoinedPlayerModels;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates the row without attaching it, leaving RecyclerView to add it to the parent.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.joined_player_item_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The list is held as passed, so the caller must notify the adapter after changing it.
        holder.setData(spinGameJoinedPlayerModels.get(position).getUserid(),
                spinGameJoinedPlayerModels.get(position).getPlayernumber());
    }

    @Override
    public int getItemCount() {
        return spinGameJoinedPlayerModels.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvJoinedUserId;
        private TextView tvJoinedPlayerNumber;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvJoinedUserId = itemView.findViewById(R.id.tvJoinedUserId);
            tvJoinedPlayerNumber = itemView.findViewById(R.id.tvJoinedPlayerNumber);
        }

        /**
         * Both values are set on every bind, so a recycled row shows only the new player's data.
         */
        private void setData(String userid, String playernumber) {
            tvJoinedUserId.setText(userid);
            tvJoinedPlayerNumber.setText(playernumber);
        }
    }
}
