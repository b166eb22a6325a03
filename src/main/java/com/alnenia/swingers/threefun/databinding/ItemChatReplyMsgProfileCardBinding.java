/*
 * Wraps item_chat_reply_msg_profile_card: a RoundFrameLayout root with an ImageView, a
 * SimpleDraweeExtView and two TextViews. The inflate overloads create the tree and pass it to
 * bind. bind checks four children in order and builds one holder with final fields, or throws a
 * NullPointerException naming the first missing id.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.quavimex.base.ui.drawee.SimpleDraweeExtView;
import com.alnenia.swingers.threefun.R;
import com.alnenia.swingers.threefun.view.chat.RoundFrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemChatReplyMsgProfileCardBinding implements ViewBinding {
    @NonNull
    private final RoundFrameLayout rootView;

    @NonNull
    public final ImageView ivReplyProfileArrow;

    /**
     * This is the root view itself, obtained by casting in bind; it is never looked up as a child.
     */
    @NonNull
    public final RoundFrameLayout replyMessageLayout;

    @NonNull
    public final SimpleDraweeExtView sdvReplyProfileAvatar;

    @NonNull
    public final TextView tvReplyProfileInfo;

    @NonNull
    public final TextView tvReplyProfileUserName;

    /**
     * The constructor is private, so holders come only from bind, after every lookup succeeded; no
     * field is null.
     */
    private ItemChatReplyMsgProfileCardBinding(@NonNull RoundFrameLayout rootView,
            @NonNull ImageView ivReplyProfileArrow,
            @NonNull RoundFrameLayout replyMessageLayout,
            @NonNull SimpleDraweeExtView sdvReplyProfileAvatar,
            @NonNull TextView tvReplyProfileInfo, @NonNull TextView tvReplyProfileUserName) {
        this.rootView = rootView;
        this.ivReplyProfileArrow = ivReplyProfileArrow;
        this.replyMessageLayout = replyMessageLayout;
        this.sdvReplyProfileAvatar = sdvReplyProfileAvatar;
        this.tvReplyProfileInfo = tvReplyProfileInfo;
        this.tvReplyProfileUserName = tvReplyProfileUserName;
    }

    @Override
    @NonNull
    public RoundFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChatReplyMsgProfileCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatReplyMsgProfileCardBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps the parent's layout params, and the view is added
        // afterwards only on request. attachToParent true with a null parent throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.item_chat_reply_msg_profile_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatReplyMsgProfileCardBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first one missing is reported by its id.
        int id;
        // The order is ivReplyProfileArrow, sdvReplyProfileAvatar, tvReplyProfileInfo,
        // tvReplyProfileUserName. If only the last two are missing, id still holds
        // tvReplyProfileInfo when the break happens, so only it is reported.
        missingId: {
            id = R.id.ivReplyProfileArrow;
            ImageView ivReplyProfileArrow = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivReplyProfileArrow);
            if (ivReplyProfileArrow == null) {
                break missingId;
            }

            // The cast sits between lookups. A root missing the first child reports that id even
            // if the root has the wrong type; only after that child is found does a wrong type
            // throw ClassCastException.
            RoundFrameLayout replyMessageLayout = (RoundFrameLayout) rootView;
            id = R.id.sdvReplyProfileAvatar;
            SimpleDraweeExtView sdvReplyProfileAvatar = (SimpleDraweeExtView) ViewBindings.findChildViewById(rootView, R.id.sdvReplyProfileAvatar);
            if (sdvReplyProfileAvatar == null) {
                break missingId;
            }

            id = R.id.tvReplyProfileInfo;
            TextView tvReplyProfileInfo = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvReplyProfileInfo);
            if (tvReplyProfileInfo == null) {
                break missingId;
            }

            id = R.id.tvReplyProfileUserName;
            TextView tvReplyProfileUserName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvReplyProfileUserName);
            if (tvReplyProfileUserName == null) {
                break missingId;
            }

            return new ItemChatReplyMsgProfileCardBinding((RoundFrameLayout) rootView, ivReplyProfileArrow, replyMessageLayout, sdvReplyProfileAvatar, tvReplyProfileInfo, tvReplyProfileUserName);
        }
        // This line is reached only through a break, with id left at the view whose lookup
        // returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
