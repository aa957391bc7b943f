/*
 * Caches a wallpaper row's image view and loading indicator, both found once at construction, and
 * makes the holder the click listener for the whole row.
 */
package com.fenledex.ewalls.viewholder;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.fenledex.ewalls.R;
import com.wang.avi.AVLoadingIndicatorView;

public class WallpaperViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public ImageView wallpaper_item;
    public AVLoadingIndicatorView avLoadingIndicatorView;

    public WallpaperViewHolder(@NonNull View itemView) {
        super(itemView);

        wallpaper_item = itemView.findViewById(R.id.wallpaper_item);
        // The listener is set on itemView rather than the image, so a tap anywhere in the row
        // reaches onClick.
        itemView.setOnClickListener(this);

        // The assignment fails unless l_wallaper is an AVLoadingIndicatorView in the layout.
        avLoadingIndicatorView = itemView.findViewById(R.id.l_wallaper);
    }

    @Override
    public void onClick(View view) {

    }
}
