/*
 * Stores favourite wallpaper URLs in a single SQLite table whose schema and column names come from
 * DbHelper. Each public method opens the database, does one insert, delete or full-table read, and
 * closes it before returning. Rows read back become DataStateModel objects carrying id, name and
 * URL, which the favourites grid shows and later deletes by id.
 */
package com.fenledex.ewalls.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.fenledex.ewalls.models.DataStateModel;

import java.util.ArrayList;

//SQLITE Database Manager for Favourite Images.
public class DatabaseHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "Wishlistdata";
    private static final int VERSION = 1;

    /**
     * Holds only the handle of the latest call; each method reassigns it and closes it.
     */
    private SQLiteDatabase sqLiteDatabase;

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(DbHelper.CREATE_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    //Add images to Favourite Table in the DB.     
    public int addToWishlist(String imageUrl) {
        sqLiteDatabase = getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(DbHelper.IMAGE_URL, imageUrl);

        int response;
        // insert returns the new row id, or -1 on failure; AUTOINCREMENT ids start at 1, so a
        // positive id maps to 1 and anything else to 0.
        if (sqLiteDatabase.insert(DbHelper.TABLENAME, null, values) > 0) {
            response = 1;
        }
        else {
            response = 0;
        }

        sqLiteDatabase.close();
        return response;
    }

    //Remove an Image from the Favourite Table.      
    public int removeFromWishlist(int id) {
        // getReadableDatabase normally returns the same writable handle, which the delete needs.
        sqLiteDatabase = getReadableDatabase();
        String selection = DbHelper.ID + " =? ";
        // The id is bound as a selection argument instead of being joined into the SQL text.
        String[] arg = {String.valueOf(id)};

        sqLiteDatabase.delete(DbHelper.TABLENAME, selection, arg);
        sqLiteDatabase.close();

        // Returns 1 whatever number of rows were removed, including zero for an unknown id.
        return 1;
    }

    //Get Favourite Images from the Favourite Table in the Database.     
    public ArrayList<DataStateModel> getAllImages() {
        sqLiteDatabase = getReadableDatabase();

        ArrayList<DataStateModel> model = new ArrayList<>();
        Cursor cursor = sqLiteDatabase.query(DbHelper.TABLENAME, null, null, null, null,
                null, null);

        // An empty table skips the loop and returns an empty list, never null.
        if (cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    // addToWishlist writes only the URL, so the name column reads back as null for
                    // those rows.
                    String name = cursor.getString(cursor.getColumnIndex(DbHelper.IMAGE_NAME));
                    String link = cursor.getString(cursor.getColumnIndex(DbHelper.IMAGE_URL));
                    int id = cursor.getInt(cursor.getColumnIndex(DbHelper.ID));

                    DataStateModel dataStateModel = new DataStateModel();
                    dataStateModel.setmImageName(name);
                    dataStateModel.setmImageUrl(link);
                    dataStateModel.setmId(id);
                    model.add(dataStateModel);
                } while (cursor.moveToNext());
            }
        }

        cursor.close();
        sqLiteDatabase.close();
        return model;
    }
}
