/*
 * Test setup shared by the test classes. start registers Picasso's provider, writes the JSON data
 * file and names it in the property that Query reads; settle waits for pending loads.
 */
package com.fenledex.ewalls;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

// The host's part: Picasso's provider, the data file, time for Picasso.
final class Host {
    static void start(File data, String json) throws Exception {
        Robolectric.setupContentProvider(PicassoProvider.class);
        Files.write(data.toPath(), json.getBytes("UTF-8"));
        System.setProperty("firebase.database.file", data.getPath());
    }

    static void settle() throws InterruptedException {
        // Ten rounds of 100 ms real sleep for Picasso's worker threads, each followed by 300 ms of
        // paused main-looper time to run what they posted.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(100);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(300));
        }
    }
}
