/*
 * Requests Android runtime permissions through a lazily obtained permissions fragment and reports
 * results as RxJava Observables. Both constructors wrap a fragment manager in a
 * LazyPermissionFragment holder. request emits a placeholder and composes it with
 * RequestTransformer. requestImplementation merges a trigger with a check of pending subjects and
 * flat-maps each emission into PermissionSubjectMapper. The status checks read the holder's
 * fragment and throw unless it is attached to an activity.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import io.reactivex.Observable;

public class PermissionRequester {

    @VisibleForTesting
    public PermissionHolder<PermissionsFragment> holder;

    /**
     * Marker item that starts the streams built below.
     */
    public static final Object PLACEHOLDER = new Object();

    public PermissionRequester(@NonNull FragmentActivity activity) {
        holder = new LazyPermissionFragment(this, activity.getSupportFragmentManager());
    }

    public PermissionRequester(@NonNull Fragment fragment) {
        holder = new LazyPermissionFragment(this, fragment.getChildFragmentManager());
    }

    public Observable<Boolean> request(final String... permissions) {
        return Observable.just(PLACEHOLDER)
                .compose(new RequestTransformer(this, permissions));
    }

    public static Observable requestImplementation(PermissionRequester ctx, Observable trigger, String[] permissions) {
        // A null or empty permission array is rejected before the fragment is touched.
        if (permissions == null || permissions.length == 0) {
            throw new IllegalArgumentException("RxPermissions.request/requestEach requires at least one input permission");
        }
        final int N = permissions.length;
        int i2 = 0;
        // Emits right away only when every permission already has a pending request
        Observable statusObservable = Observable.just(PLACEHOLDER);
        while (i2 < N) {
            // A single permission missing from the fragment's subjects map switches the status
            // stream to empty, so the merge below adds no extra emission.
            if (!((LazyPermissionFragment) ctx.holder).get().subjects.containsKey(permissions[i2])) {
                statusObservable = Observable.empty();
                break;
            }
            i2++;
        }
        // With no trigger, the chain starts from one placeholder and the status stream is not
        // merged in.
        if (trigger == null) {
            trigger = Observable.just(PLACEHOLDER);
        } else {
            trigger = Observable.merge(trigger, statusObservable);
        }
        return trigger.flatMap(new PermissionSubjectMapper(ctx, permissions));
    }

    public boolean isGranted(String permission) {
        // Before API 23 (M), permissions are granted at install, so the method reports granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PermissionsFragment x2 = ((LazyPermissionFragment) holder).get();
            Activity activity = x2.getActivity();
            if (activity == null) {
                throw new IllegalStateException("This fragment must be attached to an activity.");
            }
            // 0 is PackageManager.PERMISSION_GRANTED; any other result counts as not granted.
            if (activity.checkSelfPermission(permission) != 0) {
                return false;
            }
        }
        return true;
    }

    public boolean isRevokedByPolicy(String permission) {
        boolean z = false;
        // Before API 23 (M), nothing can be revoked by policy, so false is returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Fragment x2 = ((LazyPermissionFragment) holder).get();
            Activity activity = x2.getActivity();
            if (activity == null) {
                throw new IllegalStateException("This fragment must be attached to an activity.");
            }
            // The policy check needs the app's own package name, which is read from the fragment's
            // activity.
            if (activity.getPackageManager().isPermissionRevokedByPolicy(permission, x2.getActivity().getPackageName())) {
                z = true;
            }
        }
        return z;
    }

    public interface PermissionHolder<V> {
        V get();
    }
}
