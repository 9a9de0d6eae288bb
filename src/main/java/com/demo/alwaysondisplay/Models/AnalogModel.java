package com.demo.alwaysondisplay.Models;

/**
 * One analog clock face in the list: its drawable resource and its title.
 */
public class AnalogModel {
    int path;
    String title;

    public AnalogModel(int path, String title) {
        this.path = path;
        this.title = title;
    }

    public int getPath() {
        return path;
    }

    public String getTitle() {
        return title;
    }
}
