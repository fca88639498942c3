/*
 * Adapts a permission request to RxJava's compose step: apply passes the trigger stream and the
 * fixed permission names to PermissionRequester.requestImplementation, which produces the answers.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

/**
 * Turns a trigger stream into one answer per requested permission, in request order.
 */
public class DelayedRequestEachTransformer implements ObservableTransformer<Object, Permission> {
    public final PermissionRequester requester;
    public final String[] permissions;

    public DelayedRequestEachTransformer(PermissionRequester requester, String[] permissions) {
        this.requester = requester;
        this.permissions = permissions;
    }

    @Override
    public ObservableSource<Permission> apply(Observable<Object> upstream) {
        return PermissionRequester.requestImplementation(requester, upstream, permissions);
    }
}
