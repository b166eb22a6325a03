package com.alnenia.swingers.threefun.business.prospects.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

/**
 * Extends the QMUI tab segment with a constructor that selects its layout mode from a flag. The
 * other three constructors pass their arguments straight through to the parent.
 */
public class CustomTabSegment extends QMUITabSegment {
    public CustomTabSegment(Context context) {
        super(context);
    }

    public CustomTabSegment(Context context, boolean wrapInScrollView) {
        // Only the context is forwarded, so the parent's default attributes apply before the mode
        // is chosen.
        super(context);
        // QMUI 2's segment always sits in a scroll view; without one the tabs share the width.
        setMode(wrapInScrollView ? MODE_SCROLLABLE : MODE_FIXED);
    }

    public CustomTabSegment(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTabSegment(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
    }
}
