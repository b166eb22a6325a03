/*
 * Gives typed access to the dislike-tip layout: a frame root with a round button, an avatar image
 * view, a top bar and a message text. inflate creates the layout detached and calls bind. bind
 * resolves the four children by id before building the holder, so a holder never exists with a
 * missing view.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavimex.base.ui.drawee.SimpleDraweeExtView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.alnenia.swingers.threefun.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentDislikeTipBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final QMUIRoundButton btnCheck;

  @NonNull
  public final SimpleDraweeExtView sdvAvatar;

  @NonNull
  public final QMUITopBarLayout topBarLayout;

  @NonNull
  public final TextView tvMessage;

  private FragmentDislikeTipBinding(@NonNull FrameLayout rootView, @NonNull QMUIRoundButton btnCheck,
      @NonNull SimpleDraweeExtView sdvAvatar, @NonNull QMUITopBarLayout topBarLayout,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.btnCheck = btnCheck;
    this.sdvAvatar = sdvAvatar;
    this.topBarLayout = topBarLayout;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDislikeTipBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run button, avatar, top bar, then message. The first one not found ends the block
    // with id still naming it, and the error reports only that resource name.
    missingId: {
      id = R.id.btnCheck;
      QMUIRoundButton btnCheck = (QMUIRoundButton) ViewBindings.findChildViewById(rootView, id);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.sdvAvatar;
      SimpleDraweeExtView sdvAvatar = (SimpleDraweeExtView) ViewBindings.findChildViewById(rootView, id);
      if (sdvAvatar == null) {
        break missingId;
      }

      id = R.id.topBarLayout;
      QMUITopBarLayout topBarLayout = (QMUITopBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (topBarLayout == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; a layout whose root is another type fails here with
      // ClassCastException.
      return new FragmentDislikeTipBinding((FrameLayout) rootView, btnCheck, sdvAvatar,
          topBarLayout, tvMessage);
    }
    // getResourceName throws Resources.NotFoundException if id has no resource name, in place of
    // the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentDislikeTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDislikeTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflating keeps root the inflated view; attachToParent with a null
    // parent throws on addView.
    View root = inflater.inflate(R.layout.fragment_dislike_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
