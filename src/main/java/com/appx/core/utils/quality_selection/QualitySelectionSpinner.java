/*
 * A TextView subclass with no behaviour of its own; the two constructors let it be created in code
 * or inflated from layout XML.
 */
package com.appx.core.utils.quality_selection;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class QualitySelectionSpinner extends TextView {
    public QualitySelectionSpinner(Context context) {
        super(context);
    }

    public QualitySelectionSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
