package com.vallenix.android.zebraenglish.util;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.LinearLayout;

import androidx.activity.ComponentActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.zebra.curry.resources.LangUtils;
import com.zebra.lib.common.databinding.PermissionDialogBinding;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlinx.coroutines.Job;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ActivityManager2;
import kotlin.jvm.internal.Intrinsics;
import unnamed.MultiActionRunnable;
import unnamed.StringRes3;
import unnamed.AnimationEndListener4;

/**
 * Holds the tip text per permission and the activity refs used when showing a permission tip; all
 * state is static and shared across callers.
 */
public final class PermissionUtil {
   @NotNull
   public static final PermissionUtil INSTANCE = new PermissionUtil();
   @Nullable
   public static WeakReference<FragmentActivity> lastActivityRef;
   @Nullable
   public static WeakReference<FragmentActivity> currentActivityRef;
   @Nullable
   public static Job job;
   @Nullable
   public static PermissionDialogBinding permissionDialogBinding;
   /**
    * Key is the permission string; the pair is (title, body) text, resolved once at class load, so
    * later language changes are not picked up.
    */
   @NotNull
   public static final Map<String, Pair<String, String>> permissionInstructions;

   static {
      Pair[] pairs = new Pair[8];
      pairs[0] = new Pair(Manifest.permission.CAMERA, new Pair(LangUtils.formatString(StringRes3.permission_camera_instructions), LangUtils.formatString(StringRes3.permission_camera_instructions_content)));
      pairs[1] = new Pair(Manifest.permission.RECORD_AUDIO, new Pair(LangUtils.formatString(StringRes3.permission_microphone_instructions), LangUtils.formatString(StringRes3.permission_microphone_instructions_content)));
      pairs[2] = new Pair(Manifest.permission.ACCESS_FINE_LOCATION, new Pair(LangUtils.formatString(StringRes3.permission_location_instructions), LangUtils.formatString(StringRes3.permission_location_instructions_content)));
      pairs[3] = new Pair(Manifest.permission.WRITE_EXTERNAL_STORAGE, new Pair(LangUtils.formatString(StringRes3.permission_storage_instructions), LangUtils.formatString(StringRes3.permission_storage_instructions_content)));
      pairs[4] = new Pair(Manifest.permission.READ_PHONE_STATE, new Pair(LangUtils.formatString(StringRes3.permission_device_instructions), LangUtils.formatString(StringRes3.permission_device_instructions_content)));
      pairs[5] = new Pair(Manifest.permission.WRITE_CALENDAR, new Pair(LangUtils.formatString(StringRes3.permission_date_tip), LangUtils.formatString(StringRes3.permisison_action_tip)));
      pairs[6] = new Pair(Manifest.permission.REQUEST_INSTALL_PACKAGES, new Pair(LangUtils.formatString(StringRes3.permission_application_install_tip), LangUtils.formatString(StringRes3.permisison_install_to_update_tip)));
      pairs[7] = new Pair(Manifest.permission.READ_CONTACTS, new Pair(LangUtils.formatString(StringRes3.permission_contact_instructions), LangUtils.formatString(StringRes3.permission_contact_instructions_content)));
      // Both maps are built eagerly; on API below 33 the extra map is empty and the merged map
      // holds only these eight entries.
      Map basePermissions = MapsKt.mapOf(pairs);
      Map extraPermissions;
      // Extra entries on API 33 and above
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
         Pair[] newerPairs = new Pair[3];
         // Media image and video reads reuse the storage text, so the tip reads the same as
         // WRITE_EXTERNAL_STORAGE does on older APIs.
         newerPairs[0] = new Pair(Manifest.permission.READ_MEDIA_IMAGES, new Pair(LangUtils.formatString(StringRes3.permission_storage_instructions), LangUtils.formatString(StringRes3.permission_storage_instructions_content)));
         newerPairs[1] = new Pair(Manifest.permission.READ_MEDIA_VIDEO, new Pair(LangUtils.formatString(StringRes3.permission_storage_instructions), LangUtils.formatString(StringRes3.permission_storage_instructions_content)));
         newerPairs[2] = new Pair(Manifest.permission.POST_NOTIFICATIONS, new Pair(LangUtils.formatString(StringRes3.permission_post_notifications_instructions), LangUtils.formatString(StringRes3.permission_post_notifications_instructions_content)));
         extraPermissions = MapsKt.mapOf(newerPairs);
      } else {
         extraPermissions = MapsKt.emptyMap();
      }

      // Merged map: on a duplicate key the extra map's entry would replace the base one, though
      // the two key sets shown do not overlap.
      permissionInstructions = MapsKt.plus(basePermissions, extraPermissions);
   }

   /**
    * Slides the tip up by its own height plus top margin while fading it out over 200 ms, so it
    * leaves fully above its start position.
    */
   public static void animateHide(LinearLayout layout) {
      Intrinsics.checkNotNullParameter(layout, "$this_run");
      // Resets any earlier offset so the slide always starts from the resting position.
      layout.setTranslationY(0.0F);
      ViewPropertyAnimator fadeOut = layout.animate().alpha(0.0F);
      int height = layout.getHeight();
      ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
      ViewGroup.MarginLayoutParams marginParams;
      if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
         marginParams = (ViewGroup.MarginLayoutParams)layoutParams;
      } else {
         marginParams = null;
      }

      int topMargin;
      if (marginParams != null) {
         topMargin = marginParams.topMargin;
      } else {
         topMargin = 0;
      }

      // Example: height 120 and top margin 16 give translationY of -136.
      ViewPropertyAnimator animator = fadeOut.translationY(-(float)(height + topMargin)).setDuration(200L);
      Intrinsics.checkNotNullExpressionValue(animator, "animate().alpha(0f).tran…loat()).setDuration(200L)");
      CloseAnimationEndAction callback = CloseAnimationEndAction.INSTANCE;
      Intrinsics.checkNotNullParameter(callback, "cb");
      // Setting a listener replaces any listener already on this view's animator.
      animator.setListener(new AnimationEndListener4(callback));
   }

   public static final void displayAnimationFor(View view) {
      INSTANCE.displayAnimation(view);
   }

   /**
    * Null tip is ignored; the work is posted so it runs after the view is attached and laid out.
    */
   private final void displayAnimation(View tip) {
      if (tip != null) {
         tip.post(new MultiActionRunnable(tip, tip, 1));
      }

   }

   /**
    * Prefers the top activity from the manager, falling back to the last remembered one; returns
    * null when neither is available.
    */
   @Nullable
   public static final ComponentActivity getCurrentActivity() {
      ActivityManager2 activityManager = ActivityManager2.getInstance();
      FragmentActivity activity;
      if (activityManager != null) {
         activity = activityManager.getTopActivity();
      } else {
         activity = null;
      }

      if (activity == null) {
         WeakReference<FragmentActivity> lastRef = lastActivityRef;
         if (lastRef != null) {
            activity = lastRef.get();
         }
      }

      // Only a non-null result is remembered; a null lookup leaves the earlier currentActivityRef
      // in place.
      if (activity != null) {
         currentActivityRef = new WeakReference<>(activity);
      }

      return activity;
   }

   /**
    * Returns null when the content view is missing or not a ViewGroup, so callers must check
    * before adding views.
    */
   public static final ViewGroup getContentView(Activity activity) {
      View contentView = activity.getWindow().getDecorView().findViewById(android.R.id.content);
      ViewGroup group;
      if (contentView instanceof ViewGroup) {
         group = (ViewGroup)contentView;
      } else {
         group = null;
      }

      return group;
   }

   // True in landscape when one of the given permissions has tip text and is not granted
   public static final boolean hasPermissions(@NotNull String... permissionList) {
      Intrinsics.checkNotNullParameter(permissionList, "permissionList");
      boolean result = false;
      ComponentActivity activity = getCurrentActivity();
      // In portrait or with no activity the method always returns false.
      if (activity != null && activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
         String[] permissions = Arrays.copyOf(permissionList, permissionList.length);
         boolean found = false;

         for (String it : permissions) {
            // Each permission is checked on its own so the first missing one can be matched
            // against the tip map.
            String[] singlePermission = new String[]{it};
            boolean granted = true;
            // Below API 23 permissions are granted at install time, so every entry counts as
            // granted and false is returned.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
               for (String permission : singlePermission) {
                  // Storage permissions count as granted from API 33 on
                  if ((Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || !Intrinsics.areEqual(permission, Manifest.permission.WRITE_EXTERNAL_STORAGE) && !Intrinsics.areEqual(permission, Manifest.permission.READ_EXTERNAL_STORAGE))
                        && ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                     granted = false;
                     break;
                  }
               }
            } else {
               Log.w("PermissionUtil", "hasPermissions: API version < M, returning true by default");
            }

            // A missing permission with no tip text is skipped; the search goes on to the next
            // one.
            if (!granted && permissionInstructions.containsKey(it)) {
               found = true;
               break;
            }
         }

         if (found) {
            result = true;
         }

         return result;
      }

      return result;
   }
}
