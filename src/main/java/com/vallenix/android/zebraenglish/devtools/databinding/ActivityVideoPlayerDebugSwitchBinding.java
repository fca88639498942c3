/*
 * Wraps the views of the LayoutIds.activity_video_player_debug_switch layout so callers reach them
 * through typed final fields instead of repeated lookups. The two inflate overloads build the view
 * tree from that layout and hand it to bind. bind finds thirteen child views by their ViewIds
 * constants. It either builds the object through the private constructor or throws, naming the
 * first child it could not find. getRoot returns the LinearLayout the tree hangs from, and no
 * field changes once construction succeeds.
 */
package com.vallenix.android.zebraenglish.devtools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.LayoutIds;
import unnamed.ViewIds;

public final class ActivityVideoPlayerDebugSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout accurateSeekContainer;

  @NonNull
  public final Switch accurateSeekSwitch;

  @NonNull
  public final TextView accurateSeekTv;

  @NonNull
  public final LinearLayout hardwareDecodeAVCContainer;

  @NonNull
  public final Switch hardwareDecodeAVCSwitch;

  @NonNull
  public final TextView hardwareDecodeAVCTv;

  @NonNull
  public final Switch switchPlayer;

  @NonNull
  public final LinearLayout switchPlayerContainer;

  @NonNull
  public final TextView switchPlayerName;

  @NonNull
  public final LinearLayout useAudioEngineContainer;

  @NonNull
  public final Switch useAudioEngineSwitch;

  @NonNull
  public final TextView useAudioEngineTv;

  @NonNull
  public final LinearLayout ylPlayerOptionContainer;

  /**
   * Private so that bind is the only caller, and bind passes each argument only after its lookup
   * returned non-null; the parameter order follows the lookup order in bind and must match the
   * call there.
   */
  private ActivityVideoPlayerDebugSwitchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout accurateSeekContainer, @NonNull Switch accurateSeekSwitch,
      @NonNull TextView accurateSeekTv, @NonNull LinearLayout hardwareDecodeAVCContainer,
      @NonNull Switch hardwareDecodeAVCSwitch, @NonNull TextView hardwareDecodeAVCTv,
      @NonNull Switch switchPlayer, @NonNull LinearLayout switchPlayerContainer,
      @NonNull TextView switchPlayerName, @NonNull LinearLayout useAudioEngineContainer,
      @NonNull Switch useAudioEngineSwitch, @NonNull TextView useAudioEngineTv,
      @NonNull LinearLayout ylPlayerOptionContainer) {
    this.rootView = rootView;
    this.accurateSeekContainer = accurateSeekContainer;
    this.accurateSeekSwitch = accurateSeekSwitch;
    this.accurateSeekTv = accurateSeekTv;
    this.hardwareDecodeAVCContainer = hardwareDecodeAVCContainer;
    this.hardwareDecodeAVCSwitch = hardwareDecodeAVCSwitch;
    this.hardwareDecodeAVCTv = hardwareDecodeAVCTv;
    this.switchPlayer = switchPlayer;
    this.switchPlayerContainer = switchPlayerContainer;
    this.switchPlayerName = switchPlayerName;
    this.useAudioEngineContainer = useAudioEngineContainer;
    this.useAudioEngineSwitch = useAudioEngineSwitch;
    this.useAudioEngineTv = useAudioEngineTv;
    this.ylPlayerOptionContainer = ylPlayerOptionContainer;
  }

  /**
   * Returning LinearLayout narrows the View return type declared by ViewBinding, so callers need
   * no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayerDebugSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to derive LayoutParams from, so the root gets
    // none from the layout file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayerDebugSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams suited to the
    // parent while leaving the view detached; with true it would return parent instead of the
    // layout's own root, which bind needs.
    View root = inflater.inflate(LayoutIds.activity_video_player_debug_switch, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayerDebugSwitchBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // came back null.
    int id;
    // Each step below assigns id first and then searches, and a null result breaks straight to the
    // throw, skipping later lookups. Example: if accurateSeekContainer is found but the view for
    // ViewIds.accurateSeekSwitch is absent, id equals ViewIds.accurateSeekSwitch at the break and
    // the exception names that resource.
    missingId: {
      id = ViewIds.accurateSeekContainer;
      // findChildViewById searches the views under rootView, and the result is cast to the
      // variable's type, so a view of another class carrying this ID fails here with
      // ClassCastException instead of reaching the null check.
      LinearLayout accurateSeekContainer = ViewBindings.findChildViewById(rootView, id);
      if (accurateSeekContainer == null) {
        break missingId;
      }

      id = ViewIds.accurateSeekSwitch;
      Switch accurateSeekSwitch = ViewBindings.findChildViewById(rootView, id);
      if (accurateSeekSwitch == null) {
        break missingId;
      }

      id = ViewIds.accurateSeekTv;
      TextView accurateSeekTv = ViewBindings.findChildViewById(rootView, id);
      if (accurateSeekTv == null) {
        break missingId;
      }

      id = ViewIds.hardwareDecodeAVCContainer;
      LinearLayout hardwareDecodeAVCContainer = ViewBindings.findChildViewById(rootView, id);
      if (hardwareDecodeAVCContainer == null) {
        break missingId;
      }

      id = ViewIds.hardwareDecodeAVCSwitch;
      Switch hardwareDecodeAVCSwitch = ViewBindings.findChildViewById(rootView, id);
      if (hardwareDecodeAVCSwitch == null) {
        break missingId;
      }

      id = ViewIds.hardwareDecodeAVCTv;
      TextView hardwareDecodeAVCTv = ViewBindings.findChildViewById(rootView, id);
      if (hardwareDecodeAVCTv == null) {
        break missingId;
      }

      id = ViewIds.switchPlayer;
      Switch switchPlayer = ViewBindings.findChildViewById(rootView, id);
      if (switchPlayer == null) {
        break missingId;
      }

      id = ViewIds.switchPlayerContainer;
      LinearLayout switchPlayerContainer = ViewBindings.findChildViewById(rootView, id);
      if (switchPlayerContainer == null) {
        break missingId;
      }

      id = ViewIds.switchPlayerName;
      TextView switchPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (switchPlayerName == null) {
        break missingId;
      }

      id = ViewIds.useAudioEngineContainer;
      LinearLayout useAudioEngineContainer = ViewBindings.findChildViewById(rootView, id);
      if (useAudioEngineContainer == null) {
        break missingId;
      }

      id = ViewIds.useAudioEngineSwitch;
      Switch useAudioEngineSwitch = ViewBindings.findChildViewById(rootView, id);
      if (useAudioEngineSwitch == null) {
        break missingId;
      }

      id = ViewIds.useAudioEngineTv;
      TextView useAudioEngineTv = ViewBindings.findChildViewById(rootView, id);
      if (useAudioEngineTv == null) {
        break missingId;
      }

      id = ViewIds.ylPlayerOptionContainer;
      LinearLayout ylPlayerOptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (ylPlayerOptionContainer == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded, so every constructor argument is
      // non-null.
      return new ActivityVideoPlayerDebugSwitchBinding((LinearLayout) rootView,
          accurateSeekContainer, accurateSeekSwitch, accurateSeekTv, hardwareDecodeAVCContainer,
          hardwareDecodeAVCSwitch, hardwareDecodeAVCTv, switchPlayer, switchPlayerContainer,
          switchPlayerName, useAudioEngineContainer, useAudioEngineSwitch, useAudioEngineTv,
          ylPlayerOptionContainer);
    }
    // getResourceName turns the numeric ID into its full resource name for the message; the local
    // reuses the label's name, which Java allows because labels and variables are separate
    // namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // The absent view is reported as a NullPointerException, and the caller never receives a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
