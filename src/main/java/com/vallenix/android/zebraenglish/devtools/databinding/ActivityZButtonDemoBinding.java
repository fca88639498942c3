/*
 * Holds typed references to the twelve ZButton children of the LayoutIds.activity_z_button_demo
 * layout, whose root is a ScrollView. inflate builds the tree from that layout, optionally adds it
 * to a parent, and passes it to bind. bind looks up each button by its ViewIds constant. It either
 * constructs the binding or throws with the name of the first ID it could not find.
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

import com.zebra.android.ui.button.ZButton;

import unnamed.LayoutIds;
import unnamed.ViewIds;

public final class ActivityZButtonDemoBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the root to ScrollView, so giving bind a view of
   * another class fails there.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ZButton btn1;

  @NonNull
  public final ZButton btn10;

  @NonNull
  public final ZButton btn11;

  @NonNull
  public final ZButton btn12;

  @NonNull
  public final ZButton btn2;

  @NonNull
  public final ZButton btn3;

  @NonNull
  public final ZButton btn4;

  @NonNull
  public final ZButton btn5;

  @NonNull
  public final ZButton btn6;

  @NonNull
  public final ZButton btn7;

  @NonNull
  public final ZButton btn8;

  @NonNull
  public final ZButton btn9;

  /**
   * Only bind calls this, after confirming each button exists. Parameters run in name order, btn1,
   * btn10, btn11, btn12, then btn2 through btn9, so when editing, match positions by name, not by
   * number.
   */
  private ActivityZButtonDemoBinding(@NonNull ScrollView rootView, @NonNull ZButton btn1,
      @NonNull ZButton btn10, @NonNull ZButton btn11, @NonNull ZButton btn12,
      @NonNull ZButton btn2, @NonNull ZButton btn3, @NonNull ZButton btn4, @NonNull ZButton btn5,
      @NonNull ZButton btn6, @NonNull ZButton btn7, @NonNull ZButton btn8, @NonNull ZButton btn9) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn10 = btn10;
    this.btn11 = btn11;
    this.btn12 = btn12;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.btn5 = btn5;
    this.btn6 = btn6;
    this.btn7 = btn7;
    this.btn8 = btn8;
    this.btn9 = btn9;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZButtonDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZButtonDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own root rather than parent,
    // while parent still supplies its LayoutParams. With attachToParent true, parent must not be
    // null.
    View root = inflater.inflate(LayoutIds.activity_z_button_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZButtonDemoBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup so the code after the labeled block can report it.
    int id;
    // Lookups run in the order written, which sorts by name rather than by number. Example: if
    // both btn2 and btn10 are absent, btn10 is checked first, the block breaks with id equal to
    // ViewIds.btn10, and only that name appears in the exception.
    missingId: {
      id = ViewIds.btn1;
      // The search covers the views under rootView; a match whose class is not ZButton fails at
      // this assignment with ClassCastException.
      ZButton btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = ViewIds.btn10;
      ZButton btn10 = ViewBindings.findChildViewById(rootView, id);
      if (btn10 == null) {
        break missingId;
      }

      id = ViewIds.btn11;
      ZButton btn11 = ViewBindings.findChildViewById(rootView, id);
      if (btn11 == null) {
        break missingId;
      }

      id = ViewIds.btn12;
      ZButton btn12 = ViewBindings.findChildViewById(rootView, id);
      if (btn12 == null) {
        break missingId;
      }

      id = ViewIds.btn2;
      ZButton btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = ViewIds.btn3;
      ZButton btn3 = ViewBindings.findChildViewById(rootView, id);
      if (btn3 == null) {
        break missingId;
      }

      id = ViewIds.btn4;
      ZButton btn4 = ViewBindings.findChildViewById(rootView, id);
      if (btn4 == null) {
        break missingId;
      }

      id = ViewIds.btn5;
      ZButton btn5 = ViewBindings.findChildViewById(rootView, id);
      if (btn5 == null) {
        break missingId;
      }

      id = ViewIds.btn6;
      ZButton btn6 = ViewBindings.findChildViewById(rootView, id);
      if (btn6 == null) {
        break missingId;
      }

      id = ViewIds.btn7;
      ZButton btn7 = ViewBindings.findChildViewById(rootView, id);
      if (btn7 == null) {
        break missingId;
      }

      id = ViewIds.btn8;
      ZButton btn8 = ViewBindings.findChildViewById(rootView, id);
      if (btn8 == null) {
        break missingId;
      }

      id = ViewIds.btn9;
      ZButton btn9 = ViewBindings.findChildViewById(rootView, id);
      if (btn9 == null) {
        break missingId;
      }

      // All twelve lookups returned non-null by this point.
      return new ActivityZButtonDemoBinding((ScrollView) rootView, btn1, btn10, btn11, btn12, btn2,
          btn3, btn4, btn5, btn6, btn7, btn8, btn9);
    }
    // Converts the numeric ID to its resource name so the message identifies the view by name
    // rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
