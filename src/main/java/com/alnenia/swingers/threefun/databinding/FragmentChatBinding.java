/*
 * Declares the typed view binding for a chat layout. It holds final references to the like and
 * dislike buttons, the message list and input views, the timer and guide sections, and several
 * text views, plus a ChatViewModel variable whose setter is left to the implementing class. The
 * constructor stores the views the subclass resolves from the inflated layout. The static inflate
 * and bind methods create the binding from the layout resource or attach it to an existing view,
 * using the default DataBindingComponent unless one is supplied.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.alnenia.swingers.threefun.R;
import com.alnenia.swingers.threefun.business.chat.ChatViewModel;
import com.alnenia.swingers.threefun.view.chat.MessageInputView;
import com.alnenia.swingers.threefun.view.chat.MessageListView;

public abstract class FragmentChatBinding extends ViewDataBinding {
    @NonNull
    public final QMUIAlphaImageButton btnDisLike;
    @NonNull
    public final QMUIAlphaImageButton btnLike;
    @NonNull
    public final TextView chatMuteTips;
    @NonNull
    public final LinearLayout guideLayout;
    @NonNull
    public final MessageInputView messageInput;
    @NonNull
    public final MessageListView messageList;
    @NonNull
    public final TextView priorityMessageDesc;
    @NonNull
    public final TextView priorityMessageTitle;
    @NonNull
    public final LinearLayout timerLayout;
    @NonNull
    public final TextView tvTimerText;
    @NonNull
    public final TextView tvTipsGuideMessage;

    /**
     * Written by the subclass's setViewModel. getViewModel only returns it and may give null
     * before a model is set.
     */
    @Bindable
    protected ChatViewModel mViewModel;

    /**
     * The view arguments must arrive in the same order as the fields, since each one is stored
     * straight into its matching final field.
     */
    protected FragmentChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
        QMUIAlphaImageButton btnDisLike, QMUIAlphaImageButton btnLike, TextView chatMuteTips,
        LinearLayout guideLayout, MessageInputView messageInput, MessageListView messageList,
        TextView priorityMessageDesc, TextView priorityMessageTitle, LinearLayout timerLayout,
        TextView tvTimerText, TextView tvTipsGuideMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDisLike = btnDisLike;
        this.btnLike = btnLike;
        this.chatMuteTips = chatMuteTips;
        this.guideLayout = guideLayout;
        this.messageInput = messageInput;
        this.messageList = messageList;
        this.priorityMessageDesc = priorityMessageDesc;
        this.priorityMessageTitle = priorityMessageTitle;
        this.timerLayout = timerLayout;
        this.tvTimerText = tvTimerText;
        this.tvTipsGuideMessage = tvTipsGuideMessage;
    }

    public abstract void setViewModel(@Nullable ChatViewModel viewModel);

    @Nullable
    public ChatViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Delegates to the four-argument form with the default component, keeping the caller's parent
     * and attach choice.
     */
    @NonNull
    public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return (FragmentChatBinding) ViewDataBinding.<FragmentChatBinding>inflateInternal(inflater, R.layout.fragment_chat, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the caller must attach the returned root view itself.
     */
    @NonNull
    public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentChatBinding) ViewDataBinding.<FragmentChatBinding>inflateInternal(inflater, R.layout.fragment_chat, null, false, component);
    }

    /**
     * Wraps a view already inflated from fragment_chat, using the default component.
     */
    public static FragmentChatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentChatBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentChatBinding) bind(component, view, R.layout.fragment_chat);
    }
}
