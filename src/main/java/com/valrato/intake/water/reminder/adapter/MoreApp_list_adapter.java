/*
 * Turns a list of MoreappsHelper entries into rows of the more_app_item layout. onCreateViewHolder
 * inflates a row and caches its icon and name views in ViewHolder. onBindViewHolder fills those
 * views from the entry at that position, loads the icon with Glide, and installs a fresh tap
 * handler each time a row is bound. Taps are passed to an optional View_ItemclickListener.
 */
package com.valrato.intake.water.reminder.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valrato.intake.water.reminder.R;
import com.valrato.intake.water.reminder.helpers.MoreappsHelper;

import java.util.ArrayList;

/**
 * Shows each app's icon and name. It renders the caller's own list, so the caller fills that list
 * and calls notifyDataSetChanged. A tap reports the row's position to the click listener.
 */
public class MoreApp_list_adapter extends RecyclerView.Adapter<MoreApp_list_adapter.ViewHolder> {
    private final Context context;
    private final ArrayList<MoreappsHelper> moreappsHelpers;
    /**
     * Optional and replaceable at any time. Taps that arrive while it is null are ignored.
     */
    private View_ItemclickListener itemclickListener;

    public MoreApp_list_adapter(Context context, ArrayList<MoreappsHelper> moreappsHelpers) {
        this.context = context;
        this.moreappsHelpers = moreappsHelpers;
    }

    public void setItemclickListener(View_ItemclickListener itemclickListener) {
        this.itemclickListener = itemclickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself. The parent
        // is still passed so that the row's layout params are resolved against it.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.more_app_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MoreappsHelper appData = moreappsHelpers.get(position);
        holder.appName.setText(appData.getApp_name());
        Glide.with(context).load(appData.getApp_icon()).into(holder.appIcon);
        holder.itemView.setOnClickListener(view -> {
            if (itemclickListener != null) {
                // The position is read when the tap happens rather than captured at bind time, so
                // a row that has moved since binding reports its current index. A row that was
                // already removed reports RecyclerView.NO_POSITION (-1).
                itemclickListener.onClick(view, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return moreappsHelpers.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView appIcon;
        final TextView appName;

        ViewHolder(View itemView) {
            super(itemView);
            appIcon = itemView.findViewById(R.id.app_icon);
            appName = itemView.findViewById(R.id.app_name);
        }
    }
}
