/*
 * Holds typed references to the views of the activity_auth_verify layout: two texts, an icon, two
 * ZButtons and a BackBar under a LinearLayoutCompat root. Both inflate overloads build the view
 * tree and pass it to bind. bind looks up each required id in a fixed order and either returns a
 * binding or throws naming the first id it could not find.
 */
package com.zebra.android.login.verify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.android.zebraenglish.ui.navibar.BackBar;
import com.zebra.android.ui.button.ZButton;

import unnamed.R;

public final class ActivityAuthVerifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView authVerifyDesc;

  @NonNull
  public final TextView authVerifyTitle;

  @NonNull
  public final ZButton authVerifyTv;

  @NonNull
  public final ZButton cancelAuthTv;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final BackBar titleBar;

  /**
   * Private, so every instance comes from bind, which has already checked that all six views are
   * present.
   */
  private ActivityAuthVerifyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView authVerifyDesc, @NonNull TextView authVerifyTitle,
      @NonNull ZButton authVerifyTv, @NonNull ZButton cancelAuthTv, @NonNull ImageView iconIv,
      @NonNull BackBar titleBar) {
    this.rootView = rootView;
    this.authVerifyDesc = authVerifyDesc;
    this.authVerifyTitle = authVerifyTitle;
    this.authVerifyTv = authVerifyTv;
    this.cancelAuthTv = cancelAuthTv;
    this.iconIv = iconIv;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the layout's root gets no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params for the root from that
    // parent, while attaching it remains the separate step below.
    View root = inflater.inflate(R.layout.activity_auth_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthVerifyBinding bind(@NonNull View rootView) {
    // id always holds the view looked up last, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path, so reaching the
    // return means all six views were found.
    missingId: {
      id = R.id.authVerifyDesc;
      TextView authVerifyDesc = ViewBindings.findChildViewById(rootView, id);
      if (authVerifyDesc == null) {
        break missingId;
      }

      id = R.id.authVerifyTitle;
      TextView authVerifyTitle = ViewBindings.findChildViewById(rootView, id);
      if (authVerifyTitle == null) {
        break missingId;
      }

      id = R.id.authVerifyTv;
      ZButton authVerifyTv = ViewBindings.findChildViewById(rootView, id);
      if (authVerifyTv == null) {
        break missingId;
      }

      id = R.id.cancelAuthTv;
      ZButton cancelAuthTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelAuthTv == null) {
        break missingId;
      }

      id = R.id.iconIv;
      ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.titleBar;
      BackBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException here.
      return new ActivityAuthVerifyBinding((LinearLayoutCompat) rootView, authVerifyDesc,
          authVerifyTitle, authVerifyTv, cancelAuthTv, iconIv, titleBar);
    }
    // Example: if only titleBar is absent, the first five lookups pass, id is left at
    // R.id.titleBar, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
