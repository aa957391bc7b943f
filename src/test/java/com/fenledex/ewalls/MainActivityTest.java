/*
 * Drives MainActivity under Robolectric against a data file written fresh for each test: trend t1
 * Ocean with a real PNG image, trend t2 Desert whose image file is missing, and three wallpapers,
 * two of them in t1. setUp starts the activity and settles. The show helper clicks a bottom button
 * and returns the new screen's view, and nextStarted checks the class of the next started
 * activity. The tests cover switching screens, the trend list, opening wallpapers, and adding,
 * opening and removing favourites.
 */
package com.fenledex.ewalls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenledex.ewalls.activities.MainActivity;
import com.fenledex.ewalls.activities.ViewNewWallpaperActivity;
import com.fenledex.ewalls.activities.ViewWallpaperActivity;
import com.fenledex.ewalls.database.DatabaseHelper;
import com.fenledex.ewalls.fragments.FavFragment;
import com.fenledex.ewalls.fragments.NewFragment;
import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private String image;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        File file = folder.newFile("ocean.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Wallpaper links add ?1 and ?3 to this URL, so they differ as strings but load the same
        // file.
        image = "file://" + file;
        // org.json accepts the single quotes. Wallpaper keys are written w3, w2, w1, so the
        // expected order w1 then w3 shows that Query sorts keys.
        Host.start(folder.newFile("data.json"), "{'Trending': {"
                + "'t1': {'trendingName': 'Ocean', 'trendingLink': '" + image + "'},"
                + "'t2': {'trendingName': 'Desert', 'trendingLink': 'file:///missing.png'}},"
                + "'Wallpapers': {'w3': {'catId': 't1', 'wallpaperLink': '" + image + "?3'},"
                + "'w2': {'catId': 't2', 'wallpaperLink': 'file:///w2.png'},"
                + "'w1': {'catId': 't1', 'wallpaperLink': '" + image + "?1'}}}");
        // With no saved state, MainActivity opens the New screen itself during setup.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Host.settle();
    }

    private Fragment shown() {
        return main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /**
     * Settling lets the replace transaction commit and the new screen's loads finish before its
     * view is returned.
     */
    private View show(int button) throws Exception {
        main.findViewById(button).performClick();
        Host.settle();
        return shown().getView();
    }

    private Intent nextStarted(Activity activity, Class<?> expected) {
        // Pops the intent, so each call sees the next start in order.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void switchesAmongTheThreeScreens() throws Exception {
        assertTrue(shown() instanceof NewFragment);
        // Kept from before the switch; the test then expects it to be empty once the New screen is
        // replaced.
        RecyclerView.Adapter<?> trends = ((RecyclerView) main.findViewById(R.id.trending_list)).getAdapter();
        show(R.id.button_favourites);
        assertTrue(shown() instanceof FavFragment);
        assertEquals(0, trends.getItemCount());
        // The About screen holds an AdView, which here is the grey box of the ads stub.
        assertTrue(show(R.id.button_about).findViewById(R.id.ad_about) instanceof AdView);
        assertTrue(main.findViewById(R.id.ad_about).isShown());
        show(R.id.button_new);
        assertTrue(shown() instanceof NewFragment);
    }

    @Test
    public void listsTheTrendsAndShowsTerrainWhereAnImageFails() throws Exception {
        RecyclerView list = main.findViewById(R.id.trending_list);
        // Both trends are bound, t1 Ocean before t2 Desert in key order.
        assertEquals(2, list.getChildCount());
        assertEquals("Ocean", ((TextView) list.getChildAt(0).findViewById(R.id.trend_name)).getText().toString());
        assertEquals("Desert", ((TextView) list.getChildAt(1).findViewById(R.id.trend_name)).getText().toString());
        ImageView loaded = list.getChildAt(0).findViewById(R.id.trending_item);
        ImageView failed = list.getChildAt(1).findViewById(R.id.trending_item);
        // ic_terrain appears only on the trend whose file is missing, not on the one whose PNG
        // loads.
        assertNotEquals(R.drawable.ic_terrain, shadowOf(loaded.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.ic_terrain, shadowOf(failed.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aTrendOpensItsWallpapersAndAWallpaperOpensTheViewer() throws Exception {
        RecyclerView trends = main.findViewById(R.id.trending_list);
        trends.getChildAt(0).findViewById(R.id.trending_item).performClick();
        Intent intent = nextStarted(main, ViewNewWallpaperActivity.class);
        // The captured intent is replayed into a new activity, which takes its trend from Utils,
        // not from the intent.
        Activity trend = Robolectric.buildActivity(ViewNewWallpaperActivity.class, intent).setup().get();
        Host.settle();

        assertEquals("Ocean", trend.getTitle().toString());
        RecyclerView wallpapers = trend.findViewById(R.id.wallpaper_list);
        List<String> links = new ArrayList<>();
        for (int i = 0; i < wallpapers.getChildCount(); i++) {
            // After settling, every cell's loading indicator is hidden.
            assertEquals(View.GONE, wallpapers.getChildAt(i).findViewById(R.id.l_wallaper).getVisibility());
            wallpapers.getChildAt(i).findViewById(R.id.wallpaper_item).performClick();
            links.add(nextStarted(trend, ViewWallpaperActivity.class).getStringExtra("IMAGE_URL"));
        }
        // Only t1's wallpapers, in key order w1 then w3; w2 belongs to t2.
        assertEquals(Arrays.asList(image + "?1", image + "?3"), links);
    }

    @Test
    public void theViewerAddsTheWallpaperToFavourites() throws Exception {
        Intent intent = new Intent().putExtra("IMAGE_URL", image);
        Activity viewer = Robolectric.buildActivity(ViewWallpaperActivity.class, intent).setup().get();
        viewer.findViewById(R.id.add_favourite).performClick();

        assertEquals("Added to favourites", ShadowToast.getTextOfLatestToast());
        // A new DatabaseHelper on the same context sees the stored row.
        assertEquals(image, new DatabaseHelper(viewer).getAllImages().get(0).getmImageUrl());
        // Switching builds a new FavFragment, so it reads the row just added.
        assertEquals(1, ((GridView) show(R.id.button_favourites).findViewById(R.id.GridView_FavouriteFragment)).getChildCount());
    }

    @Test
    public void favouritesShowTheEmptyStateWithoutRows() throws Exception {
        // Each test starts on an empty database, so the empty-state view shows.
        assertTrue(show(R.id.button_favourites).findViewById(R.id.Default_FavouritesFragment).isShown());
    }

    @Test
    public void aFavouriteOpensOnTapAndGoesOnLongPress() throws Exception {
        DatabaseHelper db = new DatabaseHelper(main);
        db.addToWishlist("file:///a.png");
        db.addToWishlist("file:///b.png");
        View favourites = show(R.id.button_favourites);
        GridView grid = favourites.findViewById(R.id.GridView_FavouriteFragment);
        assertEquals(2, grid.getChildCount());

        // Cells follow row order, so the second cell is b.
        grid.getChildAt(1).findViewById(R.id.wallpaper).performClick();
        assertEquals("file:///b.png", nextStarted(main, ViewWallpaperActivity.class).getStringExtra("IMAGE_URL"));

        // A long press deletes the first favourite, a. After settling, the grid redraws with b
        // only and the empty state stays hidden.
        grid.getChildAt(0).findViewById(R.id.wallpaper).performLongClick();
        Host.settle();
        assertEquals(1, grid.getChildCount());
        assertEquals("file:///b.png", db.getAllImages().get(0).getmImageUrl());
        assertFalse(favourites.findViewById(R.id.Default_FavouritesFragment).isShown());

        // Removing the last row brings the empty state back.
        grid.getChildAt(0).findViewById(R.id.wallpaper).performLongClick();
        Host.settle();
        assertTrue(db.getAllImages().isEmpty());
        assertTrue(favourites.findViewById(R.id.Default_FavouritesFragment).isShown());
    }
}
