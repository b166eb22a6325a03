/*
 * Binds a video tile, made of a drawee image view, a small remote-mute icon and a
 * VideoTextureView, inflated directly into a required parent. inflate attaches the layout to
 * parent and binds parent, so getRoot returns that parent. bind resolves the three ids in order
 * and builds the holder only when all three exist.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.facebook.drawee.view.SimpleDraweeView;
import com.alnenia.swingers.threefun.R;
import com.twilio.video.VideoTextureView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutImageVideoViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final SimpleDraweeView videoImageView;

  @NonNull
  public final ImageView videoSmallRemoteMute;

  @NonNull
  public final VideoTextureView videoTextureView;

  private LayoutImageVideoViewBinding(@NonNull View rootView,
      @NonNull SimpleDraweeView videoImageView, @NonNull ImageView videoSmallRemoteMute,
      @NonNull VideoTextureView videoTextureView) {
    this.rootView = rootView;
    this.videoImageView = videoImageView;
    this.videoSmallRemoteMute = videoSmallRemoteMute;
    this.videoTextureView = videoTextureView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImageVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull does not stop a null at run time, so this throws NullPointerException with the
    // message parent before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent the two-argument inflate attaches the views to parent, so bind
    // searches parent for them.
    inflater.inflate(R.layout.layout_image_video_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutImageVideoViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.videoImageView;
      SimpleDraweeView videoImageView = ViewBindings.findChildViewById(rootView, id);
      if (videoImageView == null) {
        break missingId;
      }

      id = R.id.videoSmallRemoteMute;
      ImageView videoSmallRemoteMute = ViewBindings.findChildViewById(rootView, id);
      if (videoSmallRemoteMute == null) {
        break missingId;
      }

      id = R.id.videoTextureView;
      VideoTextureView videoTextureView = ViewBindings.findChildViewById(rootView, id);
      if (videoTextureView == null) {
        break missingId;
      }

      return new LayoutImageVideoViewBinding(rootView, videoImageView, videoSmallRemoteMute,
          videoTextureView);
    }
    // Reached only after a break; id then holds the first missing view's id, for example
    // R.id.videoTextureView when the image and mute icon were found, and getResourceName renders
    // it as its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
