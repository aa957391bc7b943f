/*
 * Lists in two columns the wallpapers whose catId equals Utils.TREND_ID, titled with
 * Utils.TREND_SELECTED, so both statics must be set before the activity starts. A
 * FirebaseRecyclerAdapter over a query on the Wallpapers node turns each child into a
 * WallpaperItem. Picasso loads each item's link into its cell behind a loading indicator, and a
 * tap opens ViewWallpaperActivity with that link. The adapter listens from onCreate until
 * onDestroy.
 */
package com.fenledex.ewalls.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenledex.ewalls.R;
import com.fenledex.ewalls.Utils;
import com.fenledex.ewalls.models.WallpaperItem;
import com.fenledex.ewalls.viewholder.WallpaperViewHolder;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

// The wallpapers of the trend chosen on the New screen, in two columns.
public class ViewNewWallpaperActivity extends Activity {

    private RecyclerView wallpaper_list;
    /**
     * Kept as a field so onDestroy can stop the listening begun in onCreate.
     */
    private FirebaseRecyclerAdapter<WallpaperItem, WallpaperViewHolder> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_new_wallpaper);
        setTitle(Utils.TREND_SELECTED);

        wallpaper_list = findViewById(R.id.wallpaper_list);

        // Keeps only children whose catId equals the trend ID. With TREND_ID "t1", children w1 and
        // w3 (catId t1) pass and w2 (catId t2) is skipped.
        Query wallpaperQuery = FirebaseDatabase.getInstance().getReference().child("Wallpapers")
                .orderByChild("catId").equalTo(Utils.TREND_ID);
        FirebaseRecyclerOptions<WallpaperItem> options = new FirebaseRecyclerOptions.Builder<WallpaperItem>().setQuery(wallpaperQuery, WallpaperItem.class).build();

        adapter = new FirebaseRecyclerAdapter<WallpaperItem, WallpaperViewHolder>(options) {
            @Override
            protected void onBindViewHolder(@NonNull final WallpaperViewHolder holder, int position, @NonNull final WallpaperItem model) {
                // The indicator shows until the load ends, whichever way it ends.
                holder.avLoadingIndicatorView.setVisibility(View.VISIBLE);
                // Cells are recycled, so the indicator is made visible again at each bind before
                // the new load starts. The callback and the listener below capture the final
                // holder and model.
                Picasso.get().load(model.getWallpaperLink()).into(holder.wallpaper_item, new Callback() {
                    @Override
                    public void onSuccess() {
                        holder.avLoadingIndicatorView.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(Exception e) {
                        holder.avLoadingIndicatorView.setVisibility(View.GONE);
                    }
                });

                // Set at each bind so a recycled cell opens the link of the item now bound to it,
                // not the one it showed before.
                holder.wallpaper_item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(ViewNewWallpaperActivity.this, ViewWallpaperActivity.class);
                        // The key must match the one ViewWallpaperActivity reads.
                        intent.putExtra("IMAGE_URL", model.getWallpaperLink());
                        startActivity(intent);
                    }
                });
            }

            @Override
            @NonNull
            public WallpaperViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // attachToRoot is false because the RecyclerView adds the cell itself.
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_new_wallpaper_item, parent, false);
                return new WallpaperViewHolder(v);
            }
        };

        wallpaper_list.setLayoutManager(new GridLayoutManager(this, 2));
        adapter.startListening();
        wallpaper_list.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        adapter.stopListening();
    }
}
