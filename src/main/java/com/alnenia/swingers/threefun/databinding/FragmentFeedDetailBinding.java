/*
 * Abstract binding for the fragment_feed_detail layout: it holds the layout's named child views as
 * final fields and a FeedDetailViewModel that only a subclass can set. The inflate overloads build
 * the view tree from that layout through inflateInternal, and the bind overloads attach to a view
 * that is already inflated. The shorter overloads of each pair pass the default binding component
 * to the deprecated form that takes one, so every path ends in the same base-class call.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alnenia.swingers.threefun.R;
import com.alnenia.swingers.threefun.business.feed.notice.FeedDetailViewModel;
import com.alnenia.swingers.threefun.view.StatusView;

public abstract class FragmentFeedDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bottomCommentLayout;

  @NonNull
  public final AppCompatImageButton btnSend;

  @NonNull
  public final FrameLayout contentPanel;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final StatusView statusView;

  @Bindable
  protected FeedDetailViewModel mViewModel;

  /**
   * The subclass finds the child views and passes them in; _localFieldCount tells the base class
   * how many observable slots the subclass will register.
   */
  protected FragmentFeedDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bottomCommentLayout, AppCompatImageButton btnSend, FrameLayout contentPanel,
      EditText etComment, StatusView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomCommentLayout = bottomCommentLayout;
    this.btnSend = btnSend;
    this.contentPanel = contentPanel;
    this.etComment = etComment;
    this.statusView = statusView;
  }

  public abstract void setViewModel(@Nullable FeedDetailViewModel viewModel);

  @Nullable
  public FeedDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFeedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated; root is used as the parent and receives the
    // view only when attachToRoot is true.
    return ViewDataBinding.<FragmentFeedDetailBinding>inflateInternal(inflater, R.layout.fragment_feed_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFeedDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the tree is not attached, so the caller must add getRoot() to
    // its own container.
    return ViewDataBinding.<FragmentFeedDetailBinding>inflateInternal(inflater, R.layout.fragment_feed_detail, null, false, component);
  }

  public static FragmentFeedDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFeedDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must come from fragment_feed_detail, because the result is cast to this
    // binding type.
    return (FragmentFeedDetailBinding)bind(component, view, R.layout.fragment_feed_detail);
  }
}
