/*
 * Shows a list of name and value pairs in a RecyclerView, one row per ViewProfileModel.
 * onCreateViewHolder inflates the row layout, and the ViewHolder looks up its two text views once.
 * onBindViewHolder then copies the name and value of the model at the given position into those
 * views.
 */
package com.solbetor.super50_2.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbetor.super50_2.R;
import com.solbetor.super50_2.model.ViewProfileModel;

import java.util.List;

public class ViewProfileAdapter extends RecyclerView.Adapter<ViewProfileAdapter.ViewHolder> {
    /**
     * The adapter keeps the caller's list itself, not a copy, so changes to it show only after a
     * notify call; the list must not be null, since getItemCount reads its size.
     */
    private List<ViewProfileModel> viewProfileModelList;

    public ViewProfileAdapter(List<ViewProfileModel> viewProfileModelList){
        this.viewProfileModelList=viewProfileModelList;

    }

    @NonNull
    @Override
    public ViewProfileAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the layout's own size parameters are applied.
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.user_view_profile_item_layout,parent,false);

        return new ViewProfileAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewProfileAdapter.ViewHolder holder, int position) {
        holder.setData(viewProfileModelList.get(position).getName(),
                viewProfileModelList.get(position).getValue());

    }

    @Override
    public int getItemCount() {
        return viewProfileModelList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvname,tvvalue;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            tvname=itemView.findViewById(R.id.tv_name);
            tvvalue=itemView.findViewById(R.id.tv_value);
        }
        private void setData(String name,String value){
            tvname.setText(name);
            tvvalue.setText(value);
        }
    }
}
