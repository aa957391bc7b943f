/*
 * Holds one trending wallpaper entry read from Firebase: its image link, display name and an id.
 * The public no-argument constructor and the getter and setter pairs let Firebase build the object
 * from a snapshot by matching property names such as trendingLink and trendingName.
 */
package com.fenledex.ewalls.models;

public class NewItem {
    public String trendingLink;
    public String trendingName;
    public String trendId;

    public String getTrendingLink() {
        return trendingLink;
    }

    public void setTrendingLink(String trendingLink) {
        this.trendingLink = trendingLink;
    }

    public String getTrendingName() {
        return trendingName;
    }

    public void setTrendingName(String trendingName) {
        this.trendingName = trendingName;
    }

    public String getTrendId() {
        return trendId;
    }

    public void setTrendId(String trendId) {
        this.trendId = trendId;
    }

    public NewItem(String trendingLink, String trendingName, String trendId) {
        this.trendingLink = trendingLink;
        this.trendingName = trendingName;
        this.trendId = trendId;

    }

    public NewItem() {
    }
}
