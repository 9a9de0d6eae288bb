package com.demo.alwaysondisplay.Models;

/**
 * One digital clock thumbnail in the list, held as its drawable resource.
 */
public class Digital_Model {
    int drawable;

    public Digital_Model(int drawable) {
        this.drawable = drawable;
    }

    public int getDrawable() {
        return drawable;
    }
}
