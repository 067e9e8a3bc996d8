// Stands in for MPAndroidChart's BarChart (not served): a plain FrameLayout that holds the view's place in a layout.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BarChart extends FrameLayout {
    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
