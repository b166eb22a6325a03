// Stand-in for FlexibleDivider's VerticalDividerItemDecoration (see FlexibleDividerDecoration):
// a bar to the right of each item of a horizontal list, inset top and bottom by the margins.
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class VerticalDividerItemDecoration extends FlexibleDividerDecoration {

    protected VerticalDividerItemDecoration(Builder builder) {
        super(builder);
    }

    @Override
    protected void dividerBounds(View child, RecyclerView parent, Rect out) {
        int left = child.getRight() + (int) child.getTranslationX()
                + ((RecyclerView.LayoutParams) child.getLayoutParams()).rightMargin;
        out.set(left, parent.getPaddingTop() + startMargin,
                left + size, parent.getHeight() - parent.getPaddingBottom() - endMargin);
    }

    @Override
    protected void setOffset(Rect outRect, int size) {
        outRect.set(0, 0, size, 0);
    }

    public static class Builder extends FlexibleDividerDecoration.Builder<Builder> {
        public Builder(Context context) {
            super(context);
        }

        public VerticalDividerItemDecoration build() {
            return new VerticalDividerItemDecoration(this);
        }
    }
}
