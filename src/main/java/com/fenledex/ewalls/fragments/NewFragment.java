/*
 * Shows trending wallpapers from the Firebase Realtime Database "Trending" node in a two-column
 * grid. FirebaseUI maps each child to a NewItem and binds it to a NewViewHolder, which shows the
 * name and loads the image with Picasso. A tap stores the child key, the name and the model in
 * static Utils fields, then starts ViewNewWallpaperActivity with an intent that carries no extras.
 * The adapter listens from onCreateView until onDestroyView, so the grid follows live changes to
 * the node.
 */
package com.fenledex.ewalls.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenledex.ewalls.R;
import com.fenledex.ewalls.Utils;
import com.fenledex.ewalls.activities.ViewNewWallpaperActivity;
import com.fenledex.ewalls.models.NewItem;
import com.fenledex.ewalls.viewholder.NewViewHolder;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.squareup.picasso.Callback;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

public class NewFragment extends Fragment {

    private RecyclerView trending_list;

    TextView trend_name;

    private FirebaseRecyclerOptions<NewItem> options;
    private FirebaseRecyclerAdapter<NewItem, NewViewHolder> adapter;
    private DatabaseReference trendingBackgroundReference;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_new, container, false);

        trending_list = v.findViewById(R.id.trending_list);
        trend_name = v.findViewById(R.id.trend_name);

        // Every child of Trending becomes one grid cell, in the query's default key order.
        trendingBackgroundReference = FirebaseDatabase.getInstance().getReference().child("Trending");
        options = new FirebaseRecyclerOptions.Builder<NewItem>().setQuery(trendingBackgroundReference, NewItem.class).build();

        adapter = new FirebaseRecyclerAdapter<NewItem, NewViewHolder>(options) {
            @Override
            protected void onBindViewHolder(@NonNull final NewViewHolder holder, final int position, @NonNull final NewItem model) {
                holder.trend_name.setText(model.getTrendingName());

                // NetworkPolicy.OFFLINE reads only Picasso's caches; on a miss onError repeats the
                // load with the network allowed, showing ic_terrain if that also fails.
                Picasso.get().load(model.getTrendingLink()).networkPolicy(NetworkPolicy.OFFLINE).into(holder.trending_item, new Callback() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onError(Exception e) {
                        Picasso.get().load(model.getTrendingLink()).error(R.drawable.ic_terrain).into(holder.trending_item);
                    }
                });

                holder.trending_item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The row's current position gives the node key. The key,
                        // the name and the model are kept in static Utils fields before the
                        // activity starts.
                        Utils.TREND_ID = adapter.getRef(holder.getAdapterPosition()).getKey();
                        Utils.TREND_SELECTED = model.getTrendingName();
                        Utils.trend_wallpaper = model;

                        Intent intent = new Intent(getContext(), ViewNewWallpaperActivity.class);
                        startActivity(intent);
                    }
                });
            }

            @Override
            @NonNull
            public NewViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Passing the parent with attachToRoot false gives the cell the RecyclerView's
                // layout params without attaching it, which the RecyclerView does itself.
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_trending_item, parent, false);
                return new NewViewHolder(v);
            }
        };

        // The 2 is the number of grid columns.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        trending_list.setLayoutManager(layoutManager);

        // Without startListening the adapter attaches no Firebase listener and shows nothing; it
        // is paired with stopListening in onDestroyView so a destroyed view gets no more updates.
        adapter.startListening();
        trending_list.setAdapter(adapter);

        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        adapter.stopListening();
    }
}
