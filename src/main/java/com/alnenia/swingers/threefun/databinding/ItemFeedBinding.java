/*
 * Binds the item_feed layout, whose root is a ConstraintLayout. inflate builds the tree and hands
 * the root to bind, which resolves fourteen child views by id in a fixed order: buttons, comment
 * widget, containers, two drawee images, text views and a divider. The first lookup that fails
 * stops the chain and becomes an exception. Only when all succeed is the private constructor
 * called, so every public field on a returned object refers to a view in that tree. The object
 * keeps no other state, and callers reach the views through its fields and getRoot.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavimex.base.ui.drawee.ProgressSimpleDraweeView;
import com.quavimex.base.ui.drawee.SimpleDraweeExtView;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;
import com.alnenia.swingers.threefun.R;
import com.alnenia.swingers.threefun.business.feed.view.VerticalCommentWidget;

public final class ItemFeedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnComment;

  @NonNull
  public final ImageButton btnLike;

  @NonNull
  public final QMUIAlphaImageButton btnMore;

  @NonNull
  public final VerticalCommentWidget commentLayout;

  @NonNull
  public final QMUIFrameLayout contentContainer;

  @NonNull
  public final LinearLayout layoutPraiseAndComment;

  @NonNull
  public final SimpleDraweeExtView sdvAvatar;

  /**
   * sdvPhoto is a ProgressSimpleDraweeView while sdvAvatar above is a SimpleDraweeExtView, so the
   * two images are driven through different view classes and code moving logic between them must
   * respect each declared type.
   */
  @NonNull
  public final ProgressSimpleDraweeView sdvPhoto;

  @NonNull
  public final TextView tvFeedMessage;

  @NonNull
  public final QMUISpanTouchFixTextView tvPraiseContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserInfo;

  @NonNull
  public final TextView tvUserName;

  /**
   * Typed only as View, so without a cast just generic View calls such as setVisibility apply to
   * it.
   */
  @NonNull
  public final View viewPraiseDivider;

  /**
   * Takes the fifteen views in the same order bind finds them. Swapping two arguments of the same
   * type, such as btnComment and btnLike, or tvTime and tvUserInfo, would still compile but wire
   * the fields to the wrong views.
   */
  private ItemFeedBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnComment,
      @NonNull ImageButton btnLike, @NonNull QMUIAlphaImageButton btnMore,
      @NonNull VerticalCommentWidget commentLayout, @NonNull QMUIFrameLayout contentContainer,
      @NonNull LinearLayout layoutPraiseAndComment, @NonNull SimpleDraweeExtView sdvAvatar,
      @NonNull ProgressSimpleDraweeView sdvPhoto, @NonNull TextView tvFeedMessage,
      @NonNull QMUISpanTouchFixTextView tvPraiseContent, @NonNull TextView tvTime,
      @NonNull TextView tvUserInfo, @NonNull TextView tvUserName, @NonNull View viewPraiseDivider) {
    this.rootView = rootView;
    this.btnComment = btnComment;
    this.btnLike = btnLike;
    this.btnMore = btnMore;
    this.commentLayout = commentLayout;
    this.contentContainer = contentContainer;
    this.layoutPraiseAndComment = layoutPraiseAndComment;
    this.sdvAvatar = sdvAvatar;
    this.sdvPhoto = sdvPhoto;
    this.tvFeedMessage = tvFeedMessage;
    this.tvPraiseContent = tvPraiseContent;
    this.tvTime = tvTime;
    this.tvUserInfo = tvUserInfo;
    this.tvUserName = tvUserName;
    this.viewPraiseDivider = viewPraiseDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, since attachToRoot is false. The real attach
    // happens below, so a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedBinding bind(@NonNull View rootView) {
    // id is left at the first child view that could not be found.
    int id;
    missingId: {
      // Lookups run in this order, so when several ids are absent only the earliest is reported.
      // For example, with both btnMore and tvTime missing, the chain breaks at btnMore, id stays
      // R.id.btnMore, and the exception names btnMore.
      id = R.id.btnComment;
      ImageButton btnComment = ViewBindings.findChildViewById(rootView, id);
      if (btnComment == null) {
        break missingId;
      }

      id = R.id.btnLike;
      ImageButton btnLike = ViewBindings.findChildViewById(rootView, id);
      if (btnLike == null) {
        break missingId;
      }

      id = R.id.btnMore;
      QMUIAlphaImageButton btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.commentLayout;
      VerticalCommentWidget commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      QMUIFrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.layoutPraiseAndComment;
      LinearLayout layoutPraiseAndComment = ViewBindings.findChildViewById(rootView, id);
      if (layoutPraiseAndComment == null) {
        break missingId;
      }

      id = R.id.sdvAvatar;
      SimpleDraweeExtView sdvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sdvAvatar == null) {
        break missingId;
      }

      id = R.id.sdvPhoto;
      ProgressSimpleDraweeView sdvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (sdvPhoto == null) {
        break missingId;
      }

      id = R.id.tvFeedMessage;
      TextView tvFeedMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedMessage == null) {
        break missingId;
      }

      id = R.id.tvPraiseContent;
      QMUISpanTouchFixTextView tvPraiseContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPraiseContent == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvUserInfo;
      TextView tvUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfo == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.viewPraiseDivider;
      View viewPraiseDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewPraiseDivider == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a ConstraintLayout.
      return new ItemFeedBinding((ConstraintLayout) rootView, btnComment, btnLike, btnMore,
          commentLayout, contentContainer, layoutPraiseAndComment, sdvAvatar, sdvPhoto,
          tvFeedMessage, tvPraiseContent, tvTime, tvUserInfo, tvUserName, viewPraiseDivider);
    }
    // getResourceName returns a "package:type/entry" name, so a missing like button yields a
    // message ending in ":id/btnLike".
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
