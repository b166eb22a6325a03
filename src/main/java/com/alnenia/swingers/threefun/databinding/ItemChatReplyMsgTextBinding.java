/*
 * Wraps item_chat_reply_msg_text: a RoundFrameLayout root and one TextView child. inflate routes
 * every new tree through bind. bind throws a NullPointerException naming tvReplyContent when that
 * child is absent, and otherwise returns a holder whose fields never change.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alnenia.swingers.threefun.R;
import com.alnenia.swingers.threefun.view.chat.RoundFrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 用户聊天消息回复的消息(Text)布局
 */
public final class ItemChatReplyMsgTextBinding implements ViewBinding {
    @NonNull
    private final RoundFrameLayout rootView;

    /**
     * This is the same view as rootView; bind gets it by casting the root.
     */
    @NonNull
    public final RoundFrameLayout replyMessageLayout;

    @NonNull
    public final TextView tvReplyContent;

    private ItemChatReplyMsgTextBinding(@NonNull RoundFrameLayout rootView,
            @NonNull RoundFrameLayout replyMessageLayout, @NonNull TextView tvReplyContent) {
        this.rootView = rootView;
        this.replyMessageLayout = replyMessageLayout;
        this.tvReplyContent = tvReplyContent;
    }

    @Override
    @NonNull
    public RoundFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChatReplyMsgTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatReplyMsgTextBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only, since attach is false; the view is added
        // manually on request. A null parent with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.item_chat_reply_msg_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatReplyMsgTextBinding bind(@NonNull View rootView) {
        // The cast runs before the search, so a wrong root type gives ClassCastException, not the
        // missing-view message.
        RoundFrameLayout replyMessageLayout = (RoundFrameLayout) rootView;
        TextView tvReplyContent = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvReplyContent);
        if (tvReplyContent == null) {
            // Only one child is required, so its id is named directly and no id variable is
            // tracked.
            String missingId = rootView.getResources().getResourceName(R.id.tvReplyContent);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new ItemChatReplyMsgTextBinding((RoundFrameLayout) rootView, replyMessageLayout, tvReplyContent);
    }
}
