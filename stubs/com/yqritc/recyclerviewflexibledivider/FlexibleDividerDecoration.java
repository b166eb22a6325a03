// Stand-in for FlexibleDivider (com.yqritc:recyclerview-flexibledivider), served by no reachable
// registry: the members the app calls. A divider of one colour and size after each row (after the
// last only with showLastDivider), inset by the margins, skipped where the visibility provider says so.
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class FlexibleDividerDecoration extends RecyclerView.ItemDecoration {

    public interface VisibilityProvider {
        boolean shouldHideDivider(int position, RecyclerView parent);
    }

    protected final Paint paint = new Paint();
    protected final int size;
    protected final int startMargin;
    protected final int endMargin;
    private final boolean showLastDivider;
    private final VisibilityProvider visibilityProvider;

    protected FlexibleDividerDecoration(Builder<?> builder) {
        paint.setColor(builder.color);
        paint.setStyle(Paint.Style.FILL);
        size = builder.size;
        startMargin = builder.startMargin;
        endMargin = builder.endMargin;
        showLastDivider = builder.showLastDivider;
        visibilityProvider = builder.visibilityProvider;
    }

    /** Whether the row at this adapter position gets a divider after it. */
    protected boolean hasDivider(int position, RecyclerView parent) {
        if (position == RecyclerView.NO_POSITION) return false;
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        int count = adapter == null ? 0 : adapter.getItemCount();
        if (!showLastDivider && position >= count - 1) return false;
        return visibilityProvider == null || !visibilityProvider.shouldHideDivider(position, parent);
    }

    /** The divider's rectangle after this child. */
    protected abstract void dividerBounds(View child, RecyclerView parent, Rect out);

    /** The space after a row that the divider takes. */
    protected abstract void setOffset(Rect outRect, int size);

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (hasDivider(parent.getChildAdapterPosition(view), parent)) setOffset(outRect, size);
        else outRect.set(0, 0, 0, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        Rect bounds = new Rect();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(parent.getChildAdapterPosition(child), parent)) continue;
            dividerBounds(child, parent, bounds);
            c.drawRect(bounds, paint);
        }
    }

    @SuppressWarnings("unchecked")
    public abstract static class Builder<T extends Builder<T>> {
        protected final Context context;
        private int color = 0xFF000000;
        private int size = 1;
        private int startMargin;
        private int endMargin;
        private boolean showLastDivider;
        private VisibilityProvider visibilityProvider;

        protected Builder(Context context) {
            this.context = context;
        }

        public T color(int color) {
            this.color = color;
            return (T) this;
        }

        public T size(int size) {
            this.size = size;
            return (T) this;
        }

        /** Insets at the start and end of the divider (left/right, or top/bottom for vertical ones). */
        public T margin(int startMargin, int endMargin) {
            this.startMargin = startMargin;
            this.endMargin = endMargin;
            return (T) this;
        }

        public T showLastDivider() {
            this.showLastDivider = true;
            return (T) this;
        }

        public T visibilityProvider(VisibilityProvider provider) {
            this.visibilityProvider = provider;
            return (T) this;
        }
    }
}
