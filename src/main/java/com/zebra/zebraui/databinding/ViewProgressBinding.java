/*
 * Binds a progress view made of a container, a progress bar and a message text. inflate adds the
 * layout to a required parent and binds against that parent, so getRoot returns the parent rather
 * than a newly created view. bind passes all three views to the private constructor only when each
 * lookup succeeds; otherwise it throws NullPointerException with the missing id's resource name.
 */
package com.zebra.zebraui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import unnamed.IdResources2;
import unnamed.LayoutResIds6;

public final class ViewProgressBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout progressContainer;

  @NonNull
  public final TextView progressMessageText;

  private ViewProgressBinding(@NonNull View rootView, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout progressContainer, @NonNull TextView progressMessageText) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.progressContainer = progressContainer;
    this.progressMessageText = progressMessageText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProgressBinding bind(@NonNull View rootView) {
    int id;
    // The order is progress_bar, progress_container, progress_message_text. If the container and
    // text are both missing, the message names progress_container and the text is never looked up.
    missingId: {
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, IdResources2.progress_bar);
      if (progressBar == null) {
        id = IdResources2.progress_bar;
        break missingId;
      }
      LinearLayout progressContainer = ViewBindings.findChildViewById(rootView, IdResources2.progress_container);
      if (progressContainer == null) {
        id = IdResources2.progress_container;
        break missingId;
      }
      TextView progressMessageText = ViewBindings.findChildViewById(rootView, IdResources2.progress_message_text);
      if (progressMessageText == null) {
        id = IdResources2.progress_message_text;
        break missingId;
      }
      return new ViewProgressBinding(rootView, progressBar, progressContainer,
          progressMessageText);
    }
    // Reached only through a break, with id set to the lookup that failed.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @NonNull
  public static ViewProgressBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails before inflating when parent is null.
    Objects.requireNonNull(parent, "parent");
    // Attaches to parent at once; the inflater's return value is ignored and parent is bound
    // instead.
    inflater.inflate(LayoutResIds6.view_progress, parent);
    return bind(parent);
  }
}
