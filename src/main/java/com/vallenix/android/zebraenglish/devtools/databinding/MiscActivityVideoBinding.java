/*
 * Binds the misc_activity_video layout, whose root is a ScrollView, to two typed children: a
 * BackBar title bar and a SimpleVideoView. The inflate methods create the view tree and pass it to
 * bind. bind looks the children up by id and returns a binding through the private constructor
 * when both exist; otherwise it throws a NullPointerException naming the missing id.
 */
package com.vallenix.android.zebraenglish.devtools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.android.zebraenglish.ui.navibar.BackBar;
import com.vallenix.android.zenglish.mediaplayer.view.SimpleVideoView;

import unnamed.LayoutIds;
import unnamed.ViewIds;

public final class MiscActivityVideoBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final BackBar debugTitleBar;

  @NonNull
  public final SimpleVideoView zbView;

  private MiscActivityVideoBinding(@NonNull ScrollView rootView, @NonNull BackBar debugTitleBar,
      @NonNull SimpleVideoView zbView) {
    this.rootView = rootView;
    this.debugTitleBar = debugTitleBar;
    this.zbView = zbView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MiscActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiscActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps root as the layout's own top view, which bind
    // casts to ScrollView; attaching is done separately by addView, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(LayoutIds.misc_activity_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiscActivityVideoBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = ViewIds.debugTitleBar;
      BackBar debugTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (debugTitleBar == null) {
        break missingId;
      }

      // The resource id is zb_view while the field is zbView; search for the snake-case name when
      // editing the layout. If debugTitleBar is also missing, only debugTitleBar is reported,
      // because it is looked up first.
      id = ViewIds.zb_view;
      SimpleVideoView zbView = ViewBindings.findChildViewById(rootView, id);
      if (zbView == null) {
        break missingId;
      }

      return new MiscActivityVideoBinding((ScrollView) rootView, debugTitleBar, zbView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
