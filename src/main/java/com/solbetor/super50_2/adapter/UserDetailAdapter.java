/*
 * Lists registered users, one row per UserDetailModel with serial number, user id, password,
 * username, total coins, games won and registration date. The holder looks up the seven TextViews
 * once and sets the password field's transformation there, so setData only has to replace the
 * texts on each bind.
 */
package com.solbetor.super50_2.adapter;

import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbetor.super50_2.R;
import com.solbetor.super50_2.model.UserDetailModel;

import java.util.List;

public class UserDetailAdapter extends RecyclerView.Adapter<UserDetailAdapter.ViewHolder> {

    private List<UserDetailModel> userDetailModels;

    public UserDetailAdapter(List<UserDetailModel> userDetailModels) {
        this.userDetailModels = userDetailModels;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.userdetail_item_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Seven Strings in the order setData declares; swapping two would still compile and show
        // values in the wrong columns.
        holder.setData(userDetailModels.get(position).getSno(),
                userDetailModels.get(position).getUserid(),
                userDetailModels.get(position).getPassword(),
                userDetailModels.get(position).getUsername(),
                userDetailModels.get(position).getTotalcoin(),
                userDetailModels.get(position).getTotalwingame(),
                userDetailModels.get(position).getDate());
    }

    @Override
    public int getItemCount() {
        return userDetailModels.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvsno, tvuserid, tvpassword, tvusername, tvtotalcoin, tvtotalwingame, tvdate;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvsno = itemView.findViewById(R.id.tvSNo);
            tvuserid = itemView.findViewById(R.id.tvUserId);
            tvpassword = itemView.findViewById(R.id.tvPassword);
            // Every user reaches this list, so the passwords show masked.
            tvpassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            tvusername = itemView.findViewById(R.id.tvUsername);
            tvtotalcoin = itemView.findViewById(R.id.tvTotalCoin);
            tvtotalwingame = itemView.findViewById(R.id.tvTotalWinGame);
            tvdate = itemView.findViewById(R.id.tvRegDate);
        }

        /**
         * All seven fields are replaced on each bind, so recycled rows never show another user's
         * data.
         */
        private void setData(String sno, String userid, String password, String username, String totalcoin, String totalwingame, String date) {
            tvsno.setText(sno);
            tvuserid.setText(userid);
            // setText stores the full string; the masking set in the constructor applies only when
            // it is drawn and stays for every bind because it is set once per holder.
            tvpassword.setText(password);
            tvusername.setText(username);
            tvtotalcoin.setText(totalcoin);
            tvtotalwingame.setText(totalwingame);
            tvdate.setText(date);
        }
    }
}
