/*
 * Binds the no-more footer, which has a single text view found by id under the root. inflate
 * attaches the layout to a required parent and binds that parent. bind throws NullPointerException
 * naming nomore_footer_text if that view is absent.
 */
package com.zebra.zebraui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import unnamed.IdResources2;
import unnamed.LayoutResIds6;

public final class ViewNoMoreFooterBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView nomoreFooterText;

  private ViewNoMoreFooterBinding(@NonNull View rootView, @NonNull TextView nomoreFooterText) {
    this.rootView = rootView;
    this.nomoreFooterText = nomoreFooterText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoMoreFooterBinding bind(@NonNull View rootView) {
    int id;
    // A miss breaks out of the labeled block to the throw, while a hit returns inside it, so the
    // throw is reached only on failure.
    missingId: {
      TextView nomoreFooterText = ViewBindings.findChildViewById(rootView, IdResources2.nomore_footer_text);
      if (nomoreFooterText == null) {
        id = IdResources2.nomore_footer_text;
        break missingId;
      }
      return new ViewNoMoreFooterBinding(rootView, nomoreFooterText);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @NonNull
  public static ViewNoMoreFooterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent".
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(LayoutResIds6.view_no_more_footer, parent);
    return bind(parent);
  }
}
