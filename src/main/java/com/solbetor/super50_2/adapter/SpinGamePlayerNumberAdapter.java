/*
 * Shows the seats of a spin game in rows; each model carries up to four user ids, player numbers
 * and join flags. onBindViewHolder passes all twelve values to setData in a fixed order: ids, then
 * numbers, then flags. The holder looks up the first slot's views, and setData applies the first
 * slot's values. It shows that slot, labels its button with the player number, and colours it by
 * the join flag.
 */
package com.solbetor.super50_2.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbetor.super50_2.R;
import com.solbetor.super50_2.model.SpinGamePlayerNumberModel;

import java.util.List;

public class SpinGamePlayerNumberAdapter extends RecyclerView.Adapter<SpinGamePlayerNumberAdapter.ViewHolder> {

    private List<SpinGamePlayerNumberModel> spinGamePlayerNumberModels;

    public SpinGamePlayerNumberAdapter(List<SpinGamePlayerNumberModel> spinGamePlayerNumberModels) {
        this.spinGamePlayerNumberModels = spinGamePlayerNumberModels;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.spin_game_player_number, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // All twelve are Strings, so the order must match setData exactly: four user ids, four
        // numbers, four flags.
        holder.setData(spinGamePlayerNumberModels.get(position).getUserId1(),
                spinGamePlayerNumberModels.get(position).getUserId2(),
                spinGamePlayerNumberModels.get(position).getUserId3(),
                spinGamePlayerNumberModels.get(position).getUserId4(),
                spinGamePlayerNumberModels.get(position).getPlayerNumber1(),
                spinGamePlayerNumberModels.get(position).getPlayerNumber2(),
                spinGamePlayerNumberModels.get(position).getPlayerNumber3(),
                spinGamePlayerNumberModels.get(position).getPlayerNumber4(),
                spinGamePlayerNumberModels.get(position).getIsJoin1(),
                spinGamePlayerNumberModels.get(position).getIsJoin2(),
                spinGamePlayerNumberModels.get(position).getIsJoin3(),
                spinGamePlayerNumberModels.get(position).getIsJoin4());
    }

    @Override
    public int getItemCount() {
        return spinGamePlayerNumberModels.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvuserId1, tvuserId2, tvuserId3, tvuserId4;
        private Button btnplayerNumber1, btnplayerNumber2, btnplayerNumber3, btnplayerNumber4;
        private LinearLayout linearLayout1, linearLayout2, linearLayout3, linearLayout4;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvuserId1 = itemView.findViewById(R.id.tvuserid1);
            btnplayerNumber1 = itemView.findViewById(R.id.btnplayernumber1);
            linearLayout1 = itemView.findViewById(R.id.linearlayout1);
        }

        private void setData(String userId1, String userId2, String userId3, String userId4,
                             String playerNumber1, String playerNumber2, String playerNumber3, String playerNumber4,
                             String isjoin1, String isjoin2, String isjoin3, String isjoin4) {

            // The first slot is made visible on every bind regardless of its flag.
            linearLayout1.setVisibility(View.VISIBLE);
            tvuserId1.setText(userId1);
            btnplayerNumber1.setText(playerNumber1);

            // A flag of "0" means the seat is free, so the button turns dark green and the user id
            // is hidden; any other value shows the id and a red button. Both branches set colour
            // and visibility, so a recycled row never keeps the previous seat's look; a null flag
            // throws NullPointerException here.
            if (isjoin1.equals("0")) {
                btnplayerNumber1.setBackgroundColor(itemView.getContext().getResources().getColor(R.color.persian_green_dark));
                tvuserId1.setVisibility(View.GONE);
            } else {
                tvuserId1.setVisibility(View.VISIBLE);
                btnplayerNumber1.setBackgroundColor(itemView.getContext().getResources().getColor(R.color.red));
            }
        }
    }
}
