/*
 * Wraps item_chat_send_gif_msg, a ConstraintLayout root with ten required children. The children
 * are a RoundFrameLayout, a ProgressSimpleDraweeView, a FrameLayout, a ProgressBar, an ImageView
 * and five TextViews. Either inflate overload creates the tree and hands it to bind. bind looks
 * the children up one by one in a fixed order and stops at the first missing one, throwing a
 * NullPointerException with its resource name. On success, the private constructor stores every
 * reference in final fields, tying the holder to that one tree.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quavimex.base.ui.drawee.ProgressSimpleDraweeView;
import com.alnenia.swingers.threefun.R;
import com.alnenia.swingers.threefun.view.chat.RoundFrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemChatSendGifMsgBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The layout gives this view type TextView, so it has text methods rather than a button's own
     * methods.
     */
    @NonNull
    public final TextView btnVipBeenSeen;

    @NonNull
    public final ImageView ivSendFail;

    @NonNull
    public final FrameLayout layoutSendStatus;

    /**
     * Unlike the reply layouts, where the message layout is the root, here this RoundFrameLayout
     * is a child found by id.
     */
    @NonNull
    public final RoundFrameLayout messageLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ProgressSimpleDraweeView sdvGif;

    @NonNull
    public final TextView tvChatTime;

    @NonNull
    public final TextView tvHideTime;

    @NonNull
    public final TextView tvReadReceiptStatus;

    @NonNull
    public final TextView tvUserName;

    /**
     * The constructor is private: bind creates instances only after all ten lookups succeed, so no
     * field is null.
     */
    private ItemChatSendGifMsgBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView btnVipBeenSeen, @NonNull ImageView ivSendFail,
            @NonNull FrameLayout layoutSendStatus, @NonNull RoundFrameLayout messageLayout,
            @NonNull ProgressBar progressBar, @NonNull ProgressSimpleDraweeView sdvGif,
            @NonNull TextView tvChatTime, @NonNull TextView tvHideTime,
            @NonNull TextView tvReadReceiptStatus, @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.btnVipBeenSeen = btnVipBeenSeen;
        this.ivSendFail = ivSendFail;
        this.layoutSendStatus = layoutSendStatus;
        this.messageLayout = messageLayout;
        this.progressBar = progressBar;
        this.sdvGif = sdvGif;
        this.tvChatTime = tvChatTime;
        this.tvHideTime = tvHideTime;
        this.tvReadReceiptStatus = tvReadReceiptStatus;
        this.tvUserName = tvUserName;
    }

    /**
     * This returns the ConstraintLayout that inflate or bind received; it is the view a caller
     * adds to its parent.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChatSendGifMsgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatSendGifMsgBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false applies the parent's layout params without adding the view,
        // so bind gets the root itself. addView then attaches it on request, and attachToParent
        // true with a null parent throws.
        View root = inflater.inflate(R.layout.item_chat_send_gif_msg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatSendGifMsgBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first one missing is reported by its id.
        int id;
        // The lookup order is btnVipBeenSeen, ivSendFail, layoutSendStatus, messageLayout,
        // progressBar, sdvGif, tvChatTime, tvHideTime, tvReadReceiptStatus, tvUserName. id is set
        // before each search. For example, with messageLayout and tvUserName both absent, the
        // break leaves id on messageLayout, and the later views are never searched.
        missingId: {
            id = R.id.btnVipBeenSeen;
            TextView btnVipBeenSeen = (TextView) ViewBindings.findChildViewById(rootView, R.id.btnVipBeenSeen);
            if (btnVipBeenSeen == null) {
                break missingId;
            }

            id = R.id.ivSendFail;
            ImageView ivSendFail = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivSendFail);
            if (ivSendFail == null) {
                break missingId;
            }

            id = R.id.layoutSendStatus;
            FrameLayout layoutSendStatus = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.layoutSendStatus);
            if (layoutSendStatus == null) {
                break missingId;
            }

            // This view is cast to RoundFrameLayout, so a view with this id of another type throws
            // ClassCastException rather than the missing-view error.
            id = R.id.messageLayout;
            RoundFrameLayout messageLayout = (RoundFrameLayout) ViewBindings.findChildViewById(rootView, R.id.messageLayout);
            if (messageLayout == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progressBar);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.sdvGif;
            ProgressSimpleDraweeView sdvGif = (ProgressSimpleDraweeView) ViewBindings.findChildViewById(rootView, R.id.sdvGif);
            if (sdvGif == null) {
                break missingId;
            }

            id = R.id.tvChatTime;
            TextView tvChatTime = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvChatTime);
            if (tvChatTime == null) {
                break missingId;
            }

            id = R.id.tvHideTime;
            TextView tvHideTime = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvHideTime);
            if (tvHideTime == null) {
                break missingId;
            }

            id = R.id.tvReadReceiptStatus;
            TextView tvReadReceiptStatus = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvReadReceiptStatus);
            if (tvReadReceiptStatus == null) {
                break missingId;
            }

            id = R.id.tvUserName;
            TextView tvUserName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvUserName);
            if (tvUserName == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all ten children are found, so a
            // wrong root type surfaces here as ClassCastException.
            return new ItemChatSendGifMsgBinding((ConstraintLayout) rootView, btnVipBeenSeen, ivSendFail, layoutSendStatus, messageLayout, progressBar, sdvGif, tvChatTime, tvHideTime, tvReadReceiptStatus, tvUserName);
        }
        // This line runs only after a break, with id naming the first child whose lookup returned
        // null, in package:id/name form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
