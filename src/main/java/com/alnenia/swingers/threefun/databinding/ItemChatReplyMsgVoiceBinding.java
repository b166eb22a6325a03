/*
 * Wraps item_chat_reply_msg_voice: a RoundFrameLayout root containing a VoiceMsgView. Both inflate
 * overloads end in bind, which needs that single child. When the child is absent, bind throws a
 * NullPointerException naming its id; the root also serves as replyMessageLayout.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alnenia.swingers.threefun.R;
import com.alnenia.swingers.threefun.business.chat.widget.VoiceMsgView;
import com.alnenia.swingers.threefun.view.chat.RoundFrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemChatReplyMsgVoiceBinding implements ViewBinding {
    @NonNull
    private final RoundFrameLayout rootView;

    @NonNull
    public final RoundFrameLayout replyMessageLayout;

    /**
     * ViewBindings.findChildViewById searches the root's children, not the root, so the root
     * carrying this id would not count.
     */
    @NonNull
    public final VoiceMsgView replyVoiceMsgView;

    private ItemChatReplyMsgVoiceBinding(@NonNull RoundFrameLayout rootView,
            @NonNull RoundFrameLayout replyMessageLayout,
            @NonNull VoiceMsgView replyVoiceMsgView) {
        this.rootView = rootView;
        this.replyMessageLayout = replyMessageLayout;
        this.replyVoiceMsgView = replyVoiceMsgView;
    }

    @Override
    @NonNull
    public RoundFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChatReplyMsgVoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatReplyMsgVoiceBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Attach is false so the parent only lends layout params; addView attaches on request.
        // Passing true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.item_chat_reply_msg_voice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatReplyMsgVoiceBinding bind(@NonNull View rootView) {
        // The cast comes first, so a root of another type throws ClassCastException before the
        // child lookup.
        RoundFrameLayout replyMessageLayout = (RoundFrameLayout) rootView;
        VoiceMsgView replyVoiceMsgView = (VoiceMsgView) ViewBindings.findChildViewById(rootView, R.id.replyVoiceMsgView);
        if (replyVoiceMsgView == null) {
            String missingId = rootView.getResources().getResourceName(R.id.replyVoiceMsgView);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // rootView is passed twice, once as the root and once as replyMessageLayout, so both
        // fields refer to the same view.
        return new ItemChatReplyMsgVoiceBinding((RoundFrameLayout) rootView, replyMessageLayout, replyVoiceMsgView);
    }
}
