// Stand-in for ShadowLayout (com.lihang:ShadowLayout), served by no reachable registry: the layouts
// declare it with no attributes of its own and the app calls only View members on it, so it is a
// plain FrameLayout that holds its children without drawing a shadow.
package com.lihang;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {

    public ShadowLayout(Context context) {
        super(context);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
