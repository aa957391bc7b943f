/*
 * Picasso loads the URL from the IMAGE_URL extra into the full-size view. Tapping add_favourite
 * stores that URL through DatabaseHelper.addToWishlist and toasts the outcome.
 */
package com.fenledex.ewalls.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.fenledex.ewalls.R;
import com.fenledex.ewalls.database.DatabaseHelper;
import com.squareup.picasso.Picasso;

// Shows the wallpaper of the "IMAGE_URL" extra full size and adds it to the favourites.
public class ViewWallpaperActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_wallpaper);

        // Final because the click listener captures it.
        final String imageUrl = getIntent().getStringExtra("IMAGE_URL");
        ImageView imageView = findViewById(R.id.full_wallpaper);
        Picasso.get().load(imageUrl).into(imageView);

        findViewById(R.id.add_favourite).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A return of 1 counts as added; any other value gives the not-added toast.
                int response = new DatabaseHelper(ViewWallpaperActivity.this).addToWishlist(imageUrl);
                Toast.makeText(ViewWallpaperActivity.this, response == 1 ? R.string.added_to_favourites
                        : R.string.not_added_to_favourites, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
