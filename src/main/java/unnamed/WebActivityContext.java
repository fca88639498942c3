/*
 * Adapts a YtkActivity, held only through a WeakReference, as the host for a web view image
 * chooser. Every method looks the activity up again and handles it being gone: the context and
 * permission delegate become null, startActivity does nothing, and startChooserActivity returns an
 * IllegalStateException. startActivity logs a missing target activity, while startChooserActivity
 * returns any RuntimeException to the caller.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import com.vallenix.android.zebraenglish.util.RxTipPermissions;
import com.vallenix.android.zebraenglish.web.utils.BaseWebViewImageChooser;
import com.zebra.android.common.base.YtkActivity;

import java.lang.ref.WeakReference;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WebActivityContext extends BaseWebViewImageChooser {

  @NotNull
  public final WeakReference<YtkActivity> activityRef;

  public WebActivityContext(@NotNull YtkActivity activity) {
    this.activityRef = new WeakReference<>(activity);
  }

  @Override
  @Nullable
  public Context getContext() {
    return getActivity();
  }

  @Override
  @Nullable
  public PermissionRequester getDelegate() {
    YtkActivity activity = getActivity();
    if (activity == null) return null;
    return new RxTipPermissions(activity);
  }

  @Override
  public void startActivity(@NotNull Intent intent, int requestCode) {
    Intrinsics.checkNotNullParameter(intent, "intent");
    try {
      YtkActivity activity = getActivity();
      if (activity != null) {
        activity.startActivityForResult(intent, requestCode);
      }
    } catch (ActivityNotFoundException t) {
      Logger4.logger.error(t);
    }
  }

  @Override
  @Nullable
  public RuntimeException startChooserActivity(@NotNull Intent intent, int requestCode) {
    Intrinsics.checkNotNullParameter(intent, "intent");
    YtkActivity activity = getActivity();
    if (activity == null) {
      return new IllegalStateException("Activity is unavailable");
    }
    try {
      activity.startActivityForResult(intent, requestCode);
      return null;
    } catch (RuntimeException e) {
      return e;
    }
  }

  @Nullable
  public final YtkActivity getActivity() {
    return this.activityRef.get();
  }
}
