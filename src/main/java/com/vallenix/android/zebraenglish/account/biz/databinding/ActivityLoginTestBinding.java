/*
 * Binds the test login layout, a LinearLayout root with a phone input, an SMS code input and a
 * text view for fetching a verify code, and exposes each as a final field. Both inflate overloads
 * inflate the layout and pass the result to bind. bind finds the three views by id in field order
 * and throws NullPointerException naming the first one missing.
 */
package com.vallenix.android.zebraenglish.account.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.AppIds;
import unnamed.AppLayoutIds;

public final class ActivityLoginTestBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout. getRoot returns it, and a root of another type
   * makes bind throw ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fetchVerifyCode;

  @NonNull
  public final EditText phone;

  @NonNull
  public final EditText smsCode;

  private ActivityLoginTestBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fetchVerifyCode, @NonNull EditText phone, @NonNull EditText smsCode) {
    this.rootView = rootView;
    this.fetchVerifyCode = fetchVerifyCode;
    this.phone = phone;
    this.smsCode = smsCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view as the layout's root. The manual addView then
    // attaches it, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(AppLayoutIds.activity_login_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginTestBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Both phone and smsCode must be EditText. A different view class under either id throws
    // ClassCastException at its assignment, even though the lookup itself succeeds.
    missingId: {
      id = AppIds.fetchVerifyCode;
      TextView fetchVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (fetchVerifyCode == null) {
        break missingId;
      }

      id = AppIds.phone;
      EditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = AppIds.smsCode;
      EditText smsCode = ViewBindings.findChildViewById(rootView, id);
      if (smsCode == null) {
        break missingId;
      }

      return new ActivityLoginTestBinding((LinearLayout) rootView, fetchVerifyCode, phone,
          smsCode);
    }
    // Reached only when a lookup returned null. id still holds that view's id, and the message
    // carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
