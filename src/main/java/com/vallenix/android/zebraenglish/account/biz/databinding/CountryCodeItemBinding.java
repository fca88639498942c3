/*
 * Holds typed references to the two text views of one country code row, which are looked up from
 * an existing view tree. A caller either passes a row view to bind, or lets inflate add the row's
 * views to a parent and bind against that parent. The resulting instance then exposes the root and
 * both text views.
 */
package com.vallenix.android.zebraenglish.account.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import unnamed.AppLayoutIds;
import unnamed.ViewIds;

/**
 * Binding class for layout [country_code_item].
 */
public final class CountryCodeItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView countryCode;

  @NonNull
  public final TextView countryName;

  private CountryCodeItemBinding(@NonNull View rootView, @NonNull TextView countryCode,
      @NonNull TextView countryName) {
    this.rootView = rootView;
    this.countryCode = countryCode;
    this.countryName = countryName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Looks up countryCode first, then countryName, under rootView. If one is absent, the thrown
   * NullPointerException carries that view's resource name: if countryCode is found but
   * countryName is not, the message names countryName.
   */
  @NonNull
  public static CountryCodeItemBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = ViewIds.countryCode;
      TextView countryCode = ViewBindings.findChildViewById(rootView, id);
      if (countryCode == null) {
        break missingId;
      }

      id = ViewIds.countryName;
      TextView countryName = ViewBindings.findChildViewById(rootView, id);
      if (countryName == null) {
        break missingId;
      }

      return new CountryCodeItemBinding((View) rootView, countryCode, countryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates the row straight into parent and then binds parent itself. So getRoot returns parent,
   * both text views must be found among its descendants, and parent may not be null.
   */
  @NonNull
  public static CountryCodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(AppLayoutIds.country_code_item, parent);
    return CountryCodeItemBinding.bind(parent);
  }
}
