/*
 * Runs the app once rather than checking it. It starts MainActivity, lets loads settle, draws the
 * window into target/screenshot.png and prints the text of every TextView in the view tree. It
 * skips Host.start, so Query reads the file named by the firebase.database.file property, or else
 * stubs/firebase-sample.json.
 */
package com.fenledex.ewalls;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenledex.ewalls.activities.MainActivity;
import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

// Starts the app under Robolectric, its host here: mvn -q test -Dtest=StartApp
// It writes target/screenshot.png and prints the texts on screen.
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        Robolectric.setupContentProvider(PicassoProvider.class);
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Host.settle();

        View screen = main.getWindow().getDecorView();
        // NATIVE graphics mode is what makes draw put real pixels into this bitmap, which is sized
        // to the laid-out window.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The target directory must already exist, because FileOutputStream does not create it.
        try (FileOutputStream out = new FileOutputStream("target/screenshot.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        print(screen);
    }

    private static void print(View view) {
        if (view instanceof TextView) {
            System.out.println(((TextView) view).getText());
        }
        // The loop condition checks the type first, so a plain View ends the recursion.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i));
        }
    }
}
