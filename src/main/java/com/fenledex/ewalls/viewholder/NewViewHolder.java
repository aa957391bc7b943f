/*
 * Caches one row's image and text views, looked up once at construction, and makes the holder
 * listen for clicks on the whole row.
 */
package com.fenledex.ewalls.viewholder;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenledex.ewalls.R;

public class NewViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public ImageView trending_item;
    public TextView trend_name;

    public NewViewHolder(@NonNull View itemView) {
        super(itemView);

        // Looking the views up here lets binding code reuse these fields without searching the
        // view tree again.
        trending_item = itemView.findViewById(R.id.trending_item);
        trend_name = itemView.findViewById(R.id.trend_name);

        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {

    }
}
