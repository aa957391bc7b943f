package com.fenledex.ewalls.models;

/**
 * Every image from the Database has it's own unique Id, Link and Name,
 * and it is represented as a DataStateModel.
 *
 */
 
public class DataStateModel {
    private String mImageName;
    private String mImageUrl;
    /**
     * mId holds the table's autoincremented id, which removeFromWishlist matches on. It stays 0
     * until setmId is called.
     */
    private int mId;

    public void setmImageName(String mImageName) {
        this.mImageName = mImageName;
    }

    public void setmImageUrl(String mImageUrl) {
        this.mImageUrl = mImageUrl;
    }

    public String getmImageName() {
        return mImageName;
    }

    public String getmImageUrl() {
        return mImageUrl;
    }

    public int getmId() {
        return mId;
    }

    public void setmId(int mId) {
        this.mId = mId;
    }

    @Override
    public String toString() {
        return "DataStateModel{" +
                "mImageName='" + mImageName + '\'' +
                ", mImageUrl='" + mImageUrl + '\'' +
                ", mId=" + mId +
                '}';
    }
}
