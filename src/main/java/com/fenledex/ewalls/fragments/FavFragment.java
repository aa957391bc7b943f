/*
 * Shows saved favourite wallpapers in a grid, or an empty-state view when none are saved. On each
 * view creation it reads every row through DatabaseHelper and builds a WishlistAdapter over that
 * list only if it holds at least one item. The grid, adapter, empty-state view and list sit in
 * static fields so WishlistAdapter can show the empty-state view after its last item is deleted.
 */
package com.fenledex.ewalls.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;

import com.fenledex.ewalls.R;
import com.fenledex.ewalls.adapters.WishlistAdapter;
import com.fenledex.ewalls.database.DatabaseHelper;
import com.fenledex.ewalls.models.DataStateModel;

import java.util.ArrayList;

/**
 * Fragment for Favourite Images of Wallpapers.
 *
 */

public class FavFragment extends Fragment {

    private DatabaseHelper databaseHelper;

    /**
     * Static, so these hold the views and data of the most recently created view only.
     */
    public static GridView gridView;
    public static WishlistAdapter wishlistAdapter;
    public static RelativeLayout defaultText;
    public static ArrayList<DataStateModel> datasStateImages;

    public FavFragment() {
        // Required empty public constructor
    }
    
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_favourites_, container, false);

        databaseHelper = new DatabaseHelper(getActivity());
        gridView = view.findViewById(R.id.GridView_FavouriteFragment);
        defaultText = view.findViewById(R.id.Default_FavouritesFragment);

        // The query result is never null.
        datasStateImages = databaseHelper.getAllImages();

        // With no rows no adapter is set, so the grid stays empty and the static adapter keeps
        // whatever an earlier view left in it.
        if (datasStateImages.size() > 0) {

            defaultText.setVisibility(View.INVISIBLE);
            wishlistAdapter = new WishlistAdapter(getActivity(), datasStateImages);
            gridView.setAdapter(wishlistAdapter);
        }
        else {
            defaultText.setVisibility(View.VISIBLE);
        }

        return view;
    }
}
