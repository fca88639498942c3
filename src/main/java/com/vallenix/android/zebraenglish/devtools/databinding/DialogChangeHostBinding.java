/*
 * Binds the LayoutIds.dialog_change_host layout, whose root is a LinearLayout, to typed fields:
 * four RadioButtons, a RadioGroup, an EditText and two TextViews. inflate builds the tree and
 * passes it to bind. bind checks eight ViewIds constants in turn. It constructs the binding
 * through the private constructor, or throws a NullPointerException carrying the resource name of
 * the first ID it cannot find.
 */
package com.vallenix.android.zebraenglish.devtools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.LayoutIds;
import unnamed.ViewIds;

public final class DialogChangeHostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton envCustomer;

  /**
   * The only EditText bound here; bind requires it like every other view, so it is non-null in any
   * constructed binding.
   */
  @NonNull
  public final EditText envInput;

  @NonNull
  public final RadioButton envOnline;

  @NonNull
  public final RadioButton envPre;

  @NonNull
  public final RadioButton envTest;

  @NonNull
  public final RadioGroup radiobuttonGroup;

  @NonNull
  public final TextView textConfirm;

  @NonNull
  public final TextView textOpenscan;

  /**
   * Parameter order matches the lookup order in bind. envOnline, envPre and envTest share a type,
   * so a swapped argument among them would still compile.
   */
  private DialogChangeHostBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton envCustomer, @NonNull EditText envInput, @NonNull RadioButton envOnline,
      @NonNull RadioButton envPre, @NonNull RadioButton envTest,
      @NonNull RadioGroup radiobuttonGroup, @NonNull TextView textConfirm,
      @NonNull TextView textOpenscan) {
    this.rootView = rootView;
    this.envCustomer = envCustomer;
    this.envInput = envInput;
    this.envOnline = envOnline;
    this.envPre = envPre;
    this.envTest = envTest;
    this.radiobuttonGroup = radiobuttonGroup;
    this.textConfirm = textConfirm;
    this.textOpenscan = textOpenscan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root for bind. addView attaches
    // it only when asked, and parent must be non-null then.
    View root = inflater.inflate(LayoutIds.dialog_change_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeHostBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up so that, after a break, the throw below can name it.
    int id;
    missingId: {
      id = ViewIds.env_customer;
      RadioButton envCustomer = ViewBindings.findChildViewById(rootView, id);
      if (envCustomer == null) {
        break missingId;
      }

      // The EditText lookup sits between radio buttons because lookups follow name order. A view
      // of another class with this ID fails at this assignment with ClassCastException.
      id = ViewIds.env_input;
      EditText envInput = ViewBindings.findChildViewById(rootView, id);
      if (envInput == null) {
        break missingId;
      }

      id = ViewIds.env_online;
      RadioButton envOnline = ViewBindings.findChildViewById(rootView, id);
      if (envOnline == null) {
        break missingId;
      }

      id = ViewIds.env_pre;
      RadioButton envPre = ViewBindings.findChildViewById(rootView, id);
      if (envPre == null) {
        break missingId;
      }

      id = ViewIds.env_test;
      RadioButton envTest = ViewBindings.findChildViewById(rootView, id);
      if (envTest == null) {
        break missingId;
      }

      id = ViewIds.radiobutton_group;
      RadioGroup radiobuttonGroup = ViewBindings.findChildViewById(rootView, id);
      if (radiobuttonGroup == null) {
        break missingId;
      }

      id = ViewIds.text_confirm;
      TextView textConfirm = ViewBindings.findChildViewById(rootView, id);
      if (textConfirm == null) {
        break missingId;
      }

      id = ViewIds.text_openscan;
      TextView textOpenscan = ViewBindings.findChildViewById(rootView, id);
      if (textOpenscan == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null; the root is cast to LinearLayout
      // here.
      return new DialogChangeHostBinding((LinearLayout) rootView, envCustomer, envInput, envOnline,
          envPre, envTest, radiobuttonGroup, textConfirm, textOpenscan);
    }
    // Example: with env_pre absent, env_customer, env_input and env_online pass, id is
    // ViewIds.env_pre at the break, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
