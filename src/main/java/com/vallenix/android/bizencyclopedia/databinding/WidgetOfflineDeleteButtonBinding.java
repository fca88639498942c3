/*
 * Inflates or wraps the offline delete-button layout and exposes its LinearLayout root plus two
 * TextViews, one for the count and one for the label. Both inflate overloads end in bind, which
 * looks up each child by ID. It returns a binding holding all three views, or throws with the
 * resource name of the first ID it could not find.
 */
package com.vallenix.android.bizencyclopedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.IdRes4;
import unnamed.Layout2;

public final class WidgetOfflineDeleteButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDeleteCount;

  @NonNull
  public final TextView tvDeleteLabel;

  private WidgetOfflineDeleteButtonBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDeleteCount, @NonNull TextView tvDeleteLabel) {
    this.rootView = rootView;
    this.tvDeleteCount = tvDeleteCount;
    this.tvDeleteLabel = tvDeleteLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetOfflineDeleteButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetOfflineDeleteButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build matching layout params. Attaching is
    // done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(Layout2.widget_offline_delete_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetOfflineDeleteButtonBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view ID so the error names the missing view.
    int id;
    missingId: {
      id = IdRes4.tvDeleteCount;
      TextView tvDeleteCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteCount == null) {
        break missingId;
      }

      id = IdRes4.tvDeleteLabel;
      TextView tvDeleteLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteLabel == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root throws
      // ClassCastException.
      return new WidgetOfflineDeleteButtonBinding((LinearLayout) rootView, tvDeleteCount,
          tvDeleteLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
