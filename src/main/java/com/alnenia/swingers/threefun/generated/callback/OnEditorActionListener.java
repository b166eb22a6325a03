/*
 * Adapts TextView's editor-action callback to a shared Listener and tags each call with a fixed
 * source id, so one listener can serve several views and tell which one fired. The listener's
 * boolean result goes straight back to the TextView as the handled flag.
 */
package com.alnenia.swingers.threefun.generated.callback;

// callback
public final class OnEditorActionListener implements android.widget.TextView.OnEditorActionListener {
    // callback arguments
    final int mSourceId;
    // callback listener
    final Listener mListener;
    public OnEditorActionListener(Listener listener, int sourceId){
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public boolean onEditorAction(android.widget.TextView textView, int actionId, android.view.KeyEvent event) {
        return mListener._internalCallbackOnEditorAction(mSourceId , textView, actionId, event);
    }
    // callback listener
    public interface Listener {
        boolean _internalCallbackOnEditorAction(int sourceId , android.widget.TextView textView, int actionId, android.view.KeyEvent event);
    }
}
