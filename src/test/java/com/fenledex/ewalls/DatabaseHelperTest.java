/*
 * Checks on a fresh Robolectric database that row ids come from the table and that removing by id
 * deletes only that row.
 */
package com.fenledex.ewalls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.fenledex.ewalls.database.DatabaseHelper;
import com.fenledex.ewalls.models.DataStateModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {

    @Test
    public void idsComeFromTheTableAndRemoveTakesOnlyThatId() {
        DatabaseHelper db = new DatabaseHelper(RuntimeEnvironment.getApplication());
        assertTrue(db.getAllImages().isEmpty());
        assertEquals(1, db.addToWishlist("a"));
        assertEquals(1, db.addToWishlist("b"));

        assertEquals(1, db.removeFromWishlist(2));
        // No row has id 7, yet the test expects 1 back, just as for a real deletion.
        assertEquals(1, db.removeFromWishlist(7));
        // c is expected to get id 3, so the id 2 freed by removing b is not reused.
        db.addToWishlist("c");

        List<DataStateModel> rows = db.getAllImages();
        assertEquals(2, rows.size());
        assertEquals("a", rows.get(0).getmImageUrl());
        assertEquals(1, rows.get(0).getmId());
        // addToWishlist stores only the URL, so the name stays null.
        assertNull(rows.get(0).getmImageName());
        assertEquals("c", rows.get(1).getmImageUrl());
        assertEquals(3, rows.get(1).getmId());
    }
}
