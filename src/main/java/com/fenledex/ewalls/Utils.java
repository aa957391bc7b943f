package com.fenledex.ewalls;

import android.content.Context;

import com.fenledex.ewalls.models.NewItem;

// The trend chosen on the New screen, kept for ViewNewWallpaperActivity.
public class Utils {
    public static String TREND_ID;
    public static String TREND_SELECTED;
    public static NewItem trend_wallpaper;

    private Context context;

    public Utils(Context context) {
        this.context = context;
    }
}
