/*
 * Defines the favourites table name, its column names and the CREATE TABLE statement that
 * DatabaseHelper runs when the database file is first created.
 */
package com.fenledex.ewalls.database;

import android.provider.BaseColumns;

//Database Helper Class
public class DbHelper implements BaseColumns {
    public static final String TABLENAME = "wishlist";
    public static final String IMAGE_NAME = "imagename";
    public static final String IMAGE_URL = "imageurl";
    public static final String IMAGE_STATE = "imagestate";
    public static final String ID = "id";

    /**
     * Creates id as an autoincrementing integer key plus two text columns, name and URL.
     */
    public static final String CREATE_TABLE = "CREATE TABLE " + TABLENAME + "(" + ID + " INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
            IMAGE_NAME + " TEXT, " + IMAGE_URL + " TEXT)";

}
