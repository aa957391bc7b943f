/*
 * Stand-in for FirebaseUI's FirebaseRecyclerAdapter (not served for the support library):
 * startListening reads the query's children once from the Firebase stand-in; stopListening drops them.
 */
package com.firebase.ui.database;

import android.support.v7.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;

import java.util.ArrayList;
import java.util.List;

public abstract class FirebaseRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private final FirebaseRecyclerOptions<T> options;
    private List<DataSnapshot> snapshots = new ArrayList<>();

    public FirebaseRecyclerAdapter(FirebaseRecyclerOptions<T> options) {
        this.options = options;
    }

    /**
     * Reads the query once, so later data changes never reach the list, unlike FirebaseUI, which
     * keeps listening and updates rows.
     */
    public void startListening() {
        snapshots = options.query.read();
        notifyDataSetChanged();
    }

    public void stopListening() {
        snapshots = new ArrayList<>();
        notifyDataSetChanged();
    }

    public DatabaseReference getRef(int position) {
        return snapshots.get(position).getRef();
    }

    @Override
    public int getItemCount() {
        return snapshots.size();
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        onBindViewHolder(holder, position, snapshots.get(position).getValue(options.modelClass));
    }

    protected abstract void onBindViewHolder(VH holder, int position, T model);
}
