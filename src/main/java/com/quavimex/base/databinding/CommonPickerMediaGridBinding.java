/*
 * Holds the three child views of common_picker_media_grid: a thumbnail image, a GIF tag image and
 * a video duration text. Unlike the other holders, its only inflate overload requires a parent,
 * inflates the layout straight into it and then binds the parent itself. As a result, getRoot
 * returns that parent rather than a view created by the layout.
 */
package com.quavimex.base.databinding;

import com.quavimex.base.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class CommonPickerMediaGridBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView mediaGifTagIv;

  @NonNull
  public final ImageView mediaThumbnailIv;

  @NonNull
  public final TextView mediaVideoDurationText;

  private CommonPickerMediaGridBinding(@NonNull View rootView, @NonNull ImageView mediaGifTagIv,
      @NonNull ImageView mediaThumbnailIv, @NonNull TextView mediaVideoDurationText) {
    this.rootView = rootView;
    this.mediaGifTagIv = mediaGifTagIv;
    this.mediaThumbnailIv = mediaThumbnailIv;
    this.mediaVideoDurationText = mediaVideoDurationText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonPickerMediaGridBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent becomes the root, so it cannot be null; the two-argument inflate attaches the
    // inflated views to it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.common_picker_media_grid, parent);
    return bind(parent);
  }

  @NonNull
  public static CommonPickerMediaGridBinding bind(@NonNull View rootView) {
    // Lookups run in field order; the first one that fails leaves its ID in id and jumps to the
    // throw, so the message names the missing view.
    int id;
    missingId: {
      id = R.id.media_gif_tag_iv;
      ImageView mediaGifTagIv = ViewBindings.findChildViewById(rootView, id);
      if (mediaGifTagIv == null) {
        break missingId;
      }

      id = R.id.media_thumbnail_iv;
      ImageView mediaThumbnailIv = ViewBindings.findChildViewById(rootView, id);
      if (mediaThumbnailIv == null) {
        break missingId;
      }

      id = R.id.media_video_duration_text;
      TextView mediaVideoDurationText = ViewBindings.findChildViewById(rootView, id);
      if (mediaVideoDurationText == null) {
        break missingId;
      }

      // rootView is passed without a cast, since any View may act as the root here.
      return new CommonPickerMediaGridBinding(rootView, mediaGifTagIv, mediaThumbnailIv,
          mediaVideoDurationText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
