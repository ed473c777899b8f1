/*
 * Shows dashboard rows, each pairing two labels with two values taken from a UserDashboardModel.
 * Binding passes the four strings straight to the row's TextViews, with no formatting or
 * listeners.
 */
package com.solbetor.super50_2.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbetor.super50_2.R;
import com.solbetor.super50_2.model.UserDashboardModel;

import java.util.List;

public class UserDashboardAdapter extends RecyclerView.Adapter<UserDashboardAdapter.ViewHolder> {

    private List<UserDashboardModel> userDashboardModelList;

    public UserDashboardAdapter(List<UserDashboardModel> userDashboardModelList) {
        this.userDashboardModelList = userDashboardModelList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.user_dashboard_item_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Arguments go name1, name2, value1, value2, the order setData expects; all are Strings,
        // so a swap would still compile.
        holder.setData(userDashboardModelList.get(position).getName1(),
                userDashboardModelList.get(position).getName2(),
                userDashboardModelList.get(position).getValue1(),
                userDashboardModelList.get(position).getValue2());
    }

    @Override
    public int getItemCount() {
        return userDashboardModelList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView name1, name2, value1, value2;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            name1 = itemView.findViewById(R.id.tv_name_1);
            name2 = itemView.findViewById(R.id.tv_name_2);
            // value1 is bound to the view whose id is tv_inactive, so the layout's first value
            // field must keep that id.
            value1 = itemView.findViewById(R.id.tv_inactive);
            value2 = itemView.findViewById(R.id.tv_value_2);
        }

        /**
         * Every field is overwritten on each bind, so recycled rows keep nothing of the previous
         * item.
         */
        private void setData(String n1, String n2, String v1, String v2) {
            name1.setText(n1);
            name2.setText(n2);
            value1.setText(v1);
            value2.setText(v2);
        }
    }
}
