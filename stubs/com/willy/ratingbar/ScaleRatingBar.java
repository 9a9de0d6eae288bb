// Stand-in for the SimpleRatingBar library's ScaleRatingBar (com.willy.ratingbar), which no
// registry here serves: the same five-star row as BaseRatingBar, usable from XML layouts.
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;

public class ScaleRatingBar extends BaseRatingBar {

    public ScaleRatingBar(Context context) {
        super(context);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
