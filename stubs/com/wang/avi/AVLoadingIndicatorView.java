/*
 * Stand-in for com.wang.avi's AVLoadingIndicatorView (not served): a plain blue dot that does not
 * animate, shown and hidden through setVisibility.
 */
package com.wang.avi;

import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.AttributeSet;
import android.view.View;

public class AVLoadingIndicatorView extends View {
    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ShapeDrawable dot = new ShapeDrawable(new OvalShape());
        dot.getPaint().setColor(0xFF3F51B5);
        setBackground(dot);
    }
}
