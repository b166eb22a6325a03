/*
 * Wraps the item_chat_reply_msg_gif layout, whose RoundFrameLayout root contains a
 * ProgressSimpleDraweeView. inflate always routes the new tree through bind. bind requires that
 * one child and otherwise throws a NullPointerException naming its resource id.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.quavimex.base.ui.drawee.ProgressSimpleDraweeView;
import com.alnenia.swingers.threefun.R;
import com.alnenia.swingers.threefun.view.chat.RoundFrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemChatReplyMsgGifBinding implements ViewBinding {
    @NonNull
    private final RoundFrameLayout rootView;

    /**
     * This is the same object as rootView: bind takes it by casting the root, not by a child
     * lookup.
     */
    @NonNull
    public final RoundFrameLayout replyMessageLayout;

    @NonNull
    public final ProgressSimpleDraweeView sdvReplyContentGif;

    private ItemChatReplyMsgGifBinding(@NonNull RoundFrameLayout rootView,
            @NonNull RoundFrameLayout replyMessageLayout,
            @NonNull ProgressSimpleDraweeView sdvReplyContentGif) {
        this.rootView = rootView;
        this.replyMessageLayout = replyMessageLayout;
        this.sdvReplyContentGif = sdvReplyContentGif;
    }

    @Override
    @NonNull
    public RoundFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChatReplyMsgGifBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatReplyMsgGifBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false lets the parent's layout params apply, and addView runs only
        // on request; attachToParent true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.item_chat_reply_msg_gif, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatReplyMsgGifBinding bind(@NonNull View rootView) {
        // The cast runs before the child lookup, so a root of another type throws
        // ClassCastException rather than the missing-view error.
        RoundFrameLayout replyMessageLayout = (RoundFrameLayout) rootView;
        ProgressSimpleDraweeView sdvReplyContentGif = (ProgressSimpleDraweeView) ViewBindings.findChildViewById(rootView, R.id.sdvReplyContentGif);
        if (sdvReplyContentGif == null) {
            String missingId = rootView.getResources().getResourceName(R.id.sdvReplyContentGif);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new ItemChatReplyMsgGifBinding((RoundFrameLayout) rootView, replyMessageLayout, sdvReplyContentGif);
    }
}
