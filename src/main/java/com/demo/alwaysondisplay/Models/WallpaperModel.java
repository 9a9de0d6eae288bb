package com.demo.alwaysondisplay.Models;

/**
 * One character picture in the list, held as its drawable resource.
 */
public class WallpaperModel {
    int path;

    public WallpaperModel(int path) {
        this.path = path;
    }

    public int getPath() {
        return path;
    }
}
