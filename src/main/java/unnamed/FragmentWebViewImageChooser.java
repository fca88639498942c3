/*
 * Gives the base web image chooser a fragment to work through, looking the fragment up in the weak
 * reference on every call. Context, permission requester and activity launches all come from that
 * fragment. Once it is gone, getContext and getDelegate return null and startActivity does
 * nothing. In that case startChooserActivity returns an IllegalStateException rather than throwing
 * it.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.vallenix.android.zebraenglish.util.RxTipPermissions;
import com.vallenix.android.zebraenglish.web.utils.BaseWebViewImageChooser;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The chooser of a web page shown in a fragment: results come back to the fragment. Holds it
 * weakly, like WebActivityContext holds its activity.
 */
public final class FragmentWebViewImageChooser extends BaseWebViewImageChooser {

  @NotNull
  public final WeakReference<Fragment> fragmentRef;

  public FragmentWebViewImageChooser(@NotNull Fragment fragment) {
    this.fragmentRef = new WeakReference<>(fragment);
  }

  @Override
  @Nullable
  public Context getContext() {
    Fragment fragment = fragmentRef.get();
    return fragment != null ? fragment.getContext() : null;
  }

  @Override
  @Nullable
  public PermissionRequester getDelegate() {
    Fragment fragment = fragmentRef.get();
    if (fragment == null) return null;
    // A new RxTipPermissions is built around the fragment on each call.
    return new RxTipPermissions(fragment);
  }

  @Override
  public void startActivity(@NotNull Intent intent, int requestCode) {
    // Only ActivityNotFoundException is caught and logged; any other exception from the launch
    // reaches the caller.
    try {
      Fragment fragment = fragmentRef.get();
      if (fragment != null) {
        fragment.startActivityForResult(intent, requestCode);
      }
    } catch (ActivityNotFoundException t) {
      Logger4.logger.error(t);
    }
  }

  @Override
  @Nullable
  public RuntimeException startChooserActivity(@NotNull Intent intent, int requestCode) {
    Fragment fragment = fragmentRef.get();
    if (fragment == null) {
      return new IllegalStateException("Fragment is unavailable");
    }
    // Failures are returned instead of thrown: null means the launch went ahead, and any
    // RuntimeException from it is handed back.
    try {
      fragment.startActivityForResult(intent, requestCode);
      return null;
    } catch (RuntimeException e) {
      return e;
    }
  }
}
