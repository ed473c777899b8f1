/*
 * Renders SpinnerModel items for a Spinner with one layout that shows an item's name and id, used
 * for both the closed view and the drop-down list.
 */
package com.solbetor.super50_2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbetor.super50_2.R;
import com.solbetor.super50_2.model.SpinnerModel;

import java.util.ArrayList;

public class SpinnerAdapter extends ArrayAdapter {

    public SpinnerAdapter(@NonNull Context context, ArrayList<SpinnerModel> list) {
        // Resource 0 is passed because initView inflates its own layout and ArrayAdapter's default
        // row is never used.
        super(context,0,list);
    }

    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        return initView(position,convertView,parent);
    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        return initView(position,convertView,parent);
    }

    private View initView(int position, View convertView, ViewGroup parent) {
        // A recycled convertView is reused and only its texts are replaced; a new row is inflated
        // only when none is offered.
        if(convertView==null){
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.spinner_item_layout,parent,false);
        }

        TextView tvName = convertView.findViewById(R.id.tv_name);
        TextView tvId = convertView.findViewById(R.id.tv_id);

        SpinnerModel spinnerModel = (SpinnerModel) getItem(position);
        // A null item leaves a recycled row's old texts in place.
        if(spinnerModel!=null){
            tvName.setText(spinnerModel.getName());
            tvId.setText(spinnerModel.getId());
        }
        return convertView;
}
}
