/*
 * Pairs a wallpaper's image link with the id of its category. The no-argument constructor lets it
 * be created empty and filled through its setters or public fields.
 */
package com.fenledex.ewalls.models;

public class WallpaperItem {

    public String catId;
    public String wallpaperLink;

    public String getCategoryID() {
        return catId;
    }

    public void setcatId(String catId) {
        this.catId = catId;
    }

    public String getWallpaperLink() {
        return wallpaperLink;
    }

    public void setWallpaperLink(String wallpaperLink) {
        this.wallpaperLink = wallpaperLink;
    }

    public WallpaperItem() {
    }

    public WallpaperItem(String catId, String wallpaperLink) {
        this.catId = catId;
        this.wallpaperLink = wallpaperLink;
    }
}
