/*
 * Binds the load-more footer, whose root must be a LoadMoreView holding a progress bar, a retry
 * image and a text. inflate creates the root using the parent only for layout parameters, adds it
 * to the parent when attachToParent is true, and binds the new root. bind finds the three children
 * first and casts the root last, so a missing child is reported before a wrong root type.
 */
package com.zebra.zebraui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.android.zebraenglish.ui.loadmore.LoadMoreView;

import unnamed.IdResources2;
import unnamed.LayoutResIds6;

public final class ViewLoadmoreFooterBinding implements ViewBinding {
  @NonNull
  private final LoadMoreView rootView;

  @NonNull
  public final ProgressBar footerProgress;

  @NonNull
  public final ImageView footerRetry;

  @NonNull
  public final TextView footerText;

  private ViewLoadmoreFooterBinding(@NonNull LoadMoreView rootView,
      @NonNull ProgressBar footerProgress, @NonNull ImageView footerRetry,
      @NonNull TextView footerText) {
    this.rootView = rootView;
    this.footerProgress = footerProgress;
    this.footerRetry = footerRetry;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public LoadMoreView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadmoreFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the footer is not attached and gets no LayoutParams derived from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoadmoreFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutResIds6.view_loadmore_footer, parent, false);
    // Needs a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoadmoreFooterBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order footer_progress, footer_retry, footer_text decides which id the exception
    // names when several are missing.
    missingId: {
      ProgressBar footerProgress = ViewBindings.findChildViewById(rootView, IdResources2.footer_progress);
      if (footerProgress == null) {
        id = IdResources2.footer_progress;
        break missingId;
      }

      ImageView footerRetry = ViewBindings.findChildViewById(rootView, IdResources2.footer_retry);
      if (footerRetry == null) {
        id = IdResources2.footer_retry;
        break missingId;
      }

      TextView footerText = ViewBindings.findChildViewById(rootView, IdResources2.footer_text);
      if (footerText == null) {
        id = IdResources2.footer_text;
        break missingId;
      }

      // A root that is not a LoadMoreView throws ClassCastException here, only after all three
      // children were found.
      return new ViewLoadmoreFooterBinding((LoadMoreView) rootView, footerProgress, footerRetry,
          footerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
