/*
 * Binds the activity_second_verify layout, whose LinearLayoutCompat root holds a title, a
 * description, two ZButtons and a BackBar. inflate creates the views and hands them to bind. bind
 * finds five required ids one after another and stops at the first one missing, throwing with its
 * resource name. A returned binding therefore always has every field set.
 */
package com.zebra.android.login.verify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.android.zebraenglish.ui.navibar.BackBar;
import com.zebra.android.ui.button.ZButton;

import unnamed.R;

public final class ActivitySecondVerifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ZButton qrVerifyTv;

  @NonNull
  public final TextView secondVerifyDesc;

  @NonNull
  public final TextView secondVerifyTitle;

  @NonNull
  public final ZButton smsVerifyTv;

  @NonNull
  public final BackBar titleBar;

  /**
   * Only bind calls this, once each lookup has succeeded.
   */
  private ActivitySecondVerifyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ZButton qrVerifyTv, @NonNull TextView secondVerifyDesc,
      @NonNull TextView secondVerifyTitle, @NonNull ZButton smsVerifyTv,
      @NonNull BackBar titleBar) {
    this.rootView = rootView;
    this.qrVerifyTv = qrVerifyTv;
    this.secondVerifyDesc = secondVerifyDesc;
    this.secondVerifyTitle = secondVerifyTitle;
    this.smsVerifyTv = smsVerifyTv;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecondVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, so the root's layout params from the XML
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecondVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; when attachToParent is true it is added
    // just below, after inflation.
    View root = inflater.inflate(R.layout.activity_second_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecondVerifyBinding bind(@NonNull View rootView) {
    // id always holds the view looked up last, so a missing one can be reported by name.
    int id;
    // Lookups run in field order from qrVerifyTv to titleBar; once one is null, the rest are not
    // checked.
    missingId: {
      id = R.id.qrVerifyTv;
      ZButton qrVerifyTv = ViewBindings.findChildViewById(rootView, id);
      if (qrVerifyTv == null) {
        break missingId;
      }

      id = R.id.secondVerifyDesc;
      TextView secondVerifyDesc = ViewBindings.findChildViewById(rootView, id);
      if (secondVerifyDesc == null) {
        break missingId;
      }

      id = R.id.secondVerifyTitle;
      TextView secondVerifyTitle = ViewBindings.findChildViewById(rootView, id);
      if (secondVerifyTitle == null) {
        break missingId;
      }

      id = R.id.smsVerifyTv;
      ZButton smsVerifyTv = ViewBindings.findChildViewById(rootView, id);
      if (smsVerifyTv == null) {
        break missingId;
      }

      id = R.id.titleBar;
      BackBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Fails with ClassCastException if the given root is not a LinearLayoutCompat.
      return new ActivitySecondVerifyBinding((LinearLayoutCompat) rootView, qrVerifyTv,
          secondVerifyDesc, secondVerifyTitle, smsVerifyTv, titleBar);
    }
    // Example: a missing smsVerifyTv leaves id at R.id.smsVerifyTv, and that name is reported even
    // if titleBar is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
