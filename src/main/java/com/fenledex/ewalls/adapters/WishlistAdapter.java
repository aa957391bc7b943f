/*
 * Fills a GridView with favourite wallpapers, each a DataStateModel row read from the SQLite
 * wishlist table. Each cell loads its image URL with Picasso. A tap opens ViewWallpaperActivity
 * with that URL under the "IMAGE_URL" extra. A long press deletes the row by id through
 * DatabaseHelper, drops the same object from the list and refreshes the grid. The list is the
 * caller's own instance (FavFragment's static datasStateImages), so removals here change that list
 * too.
 */
package com.fenledex.ewalls.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.fenledex.ewalls.R;
import com.fenledex.ewalls.Utils;
import com.fenledex.ewalls.activities.ViewWallpaperActivity;
import com.fenledex.ewalls.database.DatabaseHelper;
import com.fenledex.ewalls.fragments.FavFragment;
import com.fenledex.ewalls.models.DataStateModel;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

// Adapter for GridView Favourite Images
public class WishlistAdapter extends BaseAdapter {
    private Context context;
    /**
     * The caller's list itself, not a copy; getCount and the long-press removal both work on it.
     */
    private ArrayList<DataStateModel> images;

    private DatabaseHelper databaseHelper;
    private Utils utils;
    
    public WishlistAdapter(Context context, ArrayList<DataStateModel> images) {
        this.context = context;
        this.images = images;

        // Each helper call opens and closes the database by itself, so one helper can serve every
        // cell.
        databaseHelper = new DatabaseHelper(this.context);
        utils = new Utils(context);
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View v = convertView;
        final DataStateModel data;

        // A recycled cell is reused as given; a new cell is inflated only when none is passed in.
        if (convertView == null) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_wallpaper_item, null);
        }

        ImageView imageView = v.findViewById(R.id.wallpaper);
        // The database id is taken here so the long press deletes by id, not by grid position,
        // which shifts after each removal.
        data = images.get(position);
        int id = data.getmId();

        Picasso.get().load(data.getmImageUrl()).into(imageView, new Callback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(Exception e) {

            }
        });

        // Listeners are set again on every bind, replacing those from the cell's previous
        // position.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ViewWallpaperActivity.class);
                intent.putExtra("IMAGE_URL", data.getmImageUrl());

                context.startActivity(intent);
            }
        });

        // A long press removes the favourite from the table and from the grid.
        imageView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                databaseHelper.removeFromWishlist(id);
                // DataStateModel does not override equals, so this removes the exact object bound
                // to this cell.
                images.remove(data);
                updateAdapter();
                // Returning true consumes the long press, so the ordinary click does not also
                // fire.
                return true;
            }
        });

        return v;
    }

    /**
     * Redraws the grid and, once nothing remains, shows FavFragment's static empty-state view,
     * which must already have been set by FavFragment.
     */
    private void updateAdapter() {
        notifyDataSetChanged();
        if (images.size() == 0) {
            FavFragment.defaultText.setVisibility(View.VISIBLE);
        }
    }
}
