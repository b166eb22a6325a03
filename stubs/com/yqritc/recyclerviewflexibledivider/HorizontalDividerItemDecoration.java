// Stand-in for FlexibleDivider's HorizontalDividerItemDecoration (see FlexibleDividerDecoration):
// a line below each row of a vertical list, inset left and right by the margins.
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class HorizontalDividerItemDecoration extends FlexibleDividerDecoration {

    protected HorizontalDividerItemDecoration(Builder builder) {
        super(builder);
    }

    @Override
    protected void dividerBounds(View child, RecyclerView parent, Rect out) {
        int top = child.getBottom() + (int) child.getTranslationY()
                + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin;
        out.set(parent.getPaddingLeft() + startMargin, top,
                parent.getWidth() - parent.getPaddingRight() - endMargin, top + size);
    }

    @Override
    protected void setOffset(Rect outRect, int size) {
        outRect.set(0, 0, 0, size);
    }

    public static class Builder extends FlexibleDividerDecoration.Builder<Builder> {
        public Builder(Context context) {
            super(context);
        }

        public HorizontalDividerItemDecoration build() {
            return new HorizontalDividerItemDecoration(this);
        }
    }
}
