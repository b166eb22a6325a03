/*
 * Wraps item_chat_reply_msg_image: a RoundFrameLayout root with a ProgressSimpleDraweeView, an
 * ImageView and a TextView. inflate hands each new tree to bind, which checks the three children
 * in a fixed order. The first one absent is reported in a NullPointerException; otherwise every
 * field is set once in the private constructor and never changes.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.quavimex.base.ui.drawee.ProgressSimpleDraweeView;
import com.alnenia.swingers.threefun.R;
import com.alnenia.swingers.threefun.view.chat.RoundFrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemChatReplyMsgImageBinding implements ViewBinding {
    @NonNull
    private final RoundFrameLayout rootView;

    /**
     * This refers to the root view itself, which bind casts, not to a child found by id.
     */
    @NonNull
    public final RoundFrameLayout replyMessageLayout;

    @NonNull
    public final ProgressSimpleDraweeView sdvReplyImage;

    /**
     * The layout gives this view type ImageView, so it offers no text methods despite its prefix.
     */
    @NonNull
    public final ImageView tvReplyImageStateText;

    @NonNull
    public final TextView tvReplyImageTimerText;

    private ItemChatReplyMsgImageBinding(@NonNull RoundFrameLayout rootView,
            @NonNull RoundFrameLayout replyMessageLayout,
            @NonNull ProgressSimpleDraweeView sdvReplyImage,
            @NonNull ImageView tvReplyImageStateText,
            @NonNull TextView tvReplyImageTimerText) {
        this.rootView = rootView;
        this.replyMessageLayout = replyMessageLayout;
        this.sdvReplyImage = sdvReplyImage;
        this.tvReplyImageStateText = tvReplyImageStateText;
        this.tvReplyImageTimerText = tvReplyImageTimerText;
    }

    @Override
    @NonNull
    public RoundFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChatReplyMsgImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatReplyMsgImageBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent only lends layout params here; attaching is left to addView so bind always
        // gets the inflated root. attachToParent true with a null parent throws.
        View root = inflater.inflate(R.layout.item_chat_reply_msg_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatReplyMsgImageBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first one missing is reported by its id.
        int id;
        // The checks run in this order: sdvReplyImage, tvReplyImageStateText,
        // tvReplyImageTimerText. If the drawee is present and both others are absent, id stops at
        // tvReplyImageStateText, and only that one is named.
        missingId: {
            // This cast runs before any lookup, so a root that is not a RoundFrameLayout throws
            // ClassCastException before any id is checked.
            RoundFrameLayout replyMessageLayout = (RoundFrameLayout) rootView;
            id = R.id.sdvReplyImage;
            ProgressSimpleDraweeView sdvReplyImage = (ProgressSimpleDraweeView) ViewBindings.findChildViewById(rootView, R.id.sdvReplyImage);
            if (sdvReplyImage == null) {
                break missingId;
            }

            id = R.id.tvReplyImageStateText;
            ImageView tvReplyImageStateText = (ImageView) ViewBindings.findChildViewById(rootView, R.id.tvReplyImageStateText);
            if (tvReplyImageStateText == null) {
                break missingId;
            }

            id = R.id.tvReplyImageTimerText;
            TextView tvReplyImageTimerText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvReplyImageTimerText);
            if (tvReplyImageTimerText == null) {
                break missingId;
            }

            return new ItemChatReplyMsgImageBinding((RoundFrameLayout) rootView, replyMessageLayout, sdvReplyImage, tvReplyImageStateText, tvReplyImageTimerText);
        }
        // getResourceName returns the full package:id/name form, which is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
