/*
 * Shows the About screen with a banner ad. Each time the view is created, the Mobile Ads SDK is
 * initialized with the app id from string resources, then a default AdRequest is built and loaded
 * into the layout's AdView.
 */
package com.fenledex.ewalls.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenledex.ewalls.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class AboutFragment extends Fragment {

    AdView adView;

    public AboutFragment() {
        // Required empty public constructor
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_about_, container, false);

        // Runs on every onCreateView and before the request, so the SDK is set up before the first
        // ad load.
        MobileAds.initialize(getContext(), getResources().getString(R.string.google_admob_app_id));
        adView = view.findViewById(R.id.ad_about);
        AdRequest request = new AdRequest.Builder().build();
        adView.loadAd(request);

        return view;
    }

}
