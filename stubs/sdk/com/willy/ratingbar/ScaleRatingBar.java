// Stand-in for SimpleRatingBar's ScaleRatingBar (not served): a plain RatingBar of stars whose
// rating the user sets by touch (android:numStars, android:stepSize and android:rating apply).
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

public class ScaleRatingBar extends RatingBar {
    public ScaleRatingBar(Context context) {
        super(context);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
