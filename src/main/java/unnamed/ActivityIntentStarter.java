/*
 * Starts activity-result launches from the ImagePickerHelper base on the YtkActivity given at
 * construction, which runs startActivityForResult with the caller's intent and request code.
 */
package unnamed;

import android.content.Intent;

import com.zebra.android.common.base.YtkActivity;

import org.jetbrains.annotations.NotNull;

public final class ActivityIntentStarter extends ImagePickerHelper {
   @NotNull
    public final YtkActivity activity;

   @Override
   public void launchForResult(@NotNull Intent intent, int requestCode) {
      this.activity.startActivityForResult(intent, requestCode);
   }

    public ActivityIntentStarter(@NotNull final YtkActivity activity) {
      super(activity);
      this.activity = activity;
   }
}
