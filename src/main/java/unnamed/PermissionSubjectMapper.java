/*
 * RxJava function that ignores its input and builds one Observable of Permission results for the
 * permissions it holds. Granted and policy-revoked permissions resolve at once. The rest are
 * backed by PublishSubjects kept in the PermissionsFragment's subjects map, and only permissions
 * that had no subject yet are passed to requestPermissions, all in one call.
 */
package unnamed;

import android.text.TextUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Objects;

public class PermissionSubjectMapper implements Function {
    public final PermissionRequester permissionHelper;
    public final String[] permissions;

    public PermissionSubjectMapper(PermissionRequester permissionRequester, String[] permissions) {
        this.permissionHelper = permissionRequester;
        this.permissions = permissions;
    }

    @Override
    public Object apply(Object obj) throws Exception {
        PermissionRequester permissionRequester = this.permissionHelper;
        String[] permissions = this.permissions;
        Objects.requireNonNull(permissionRequester);
        ArrayList observables = new ArrayList<>(permissions.length);
        ArrayList unrequested = new ArrayList<>();
        for (String permission : permissions) {
            Objects.requireNonNull(((LazyPermissionFragment) permissionRequester.holder).get());
            if (permissionRequester.isGranted(permission)) {
                observables.add(Observable.just(new Permission(permission, true, false)));
            } else {
                if (permissionRequester.isRevokedByPolicy(permission)) {
                    observables.add(Observable.just(new Permission(permission, false, false)));
                } else {
                    // A subject already in the map is reused, so a pending request is shared and
                    // not asked for twice. A permission listed twice in the array also takes this
                    // path on its second pass, because the first pass stored its subject.
                    PublishSubject<Permission> publishSubject = ((LazyPermissionFragment) permissionRequester.holder).get().subjects.get(permission);
                    if (publishSubject == null) {
                        unrequested.add(permission);
                        publishSubject = PublishSubject.create();
                        ((LazyPermissionFragment) permissionRequester.holder).get().subjects.put(permission, publishSubject);
                    }
                    observables.add(publishSubject);
                }
            }
        }
        if (!unrequested.isEmpty()) {
            String[] toRequest = (String[]) unrequested.toArray(new String[unrequested.size()]);
            PermissionsFragment fragment = ((LazyPermissionFragment) permissionRequester.holder).get();
            TextUtils.join(", ", toRequest);
            Objects.requireNonNull(fragment);
            ((LazyPermissionFragment) permissionRequester.holder).get().requestPermissions(toRequest, 42);
        }
        // concat keeps the order of the permissions array and subscribes to each source only after
        // the previous one completes. An empty array gives an Observable that just completes, with
        // no request made.
        return Observable.concat(Observable.fromIterable(observables));
    }
}
