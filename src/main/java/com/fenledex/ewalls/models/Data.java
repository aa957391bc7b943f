package com.fenledex.ewalls.models;

/**
 * Data: Model holding a single text value.
 */

public class Data {

    private String mText;

    /**
     * The text is fixed at construction; there is no setter.
     */
    public Data(String mText) {
        this.mText = mText;
    }

    public String getmText() {
        return mText;
    }

    @Override
    public String toString() {
        return "Data{" + "mText='" + mText + '\'' + '}';
    }
}
