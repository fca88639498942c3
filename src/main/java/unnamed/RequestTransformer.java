/*
 * Feeds the triggers through PermissionRequester.requestImplementation, groups its answers into
 * batches the length of the permissions array and reduces each batch to one Boolean.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

import java.util.List;

/**
 * Turns a trigger stream into one answer per trigger: true when every requested permission was
 * granted, false otherwise.
 */
public class RequestTransformer implements ObservableTransformer<Object, Boolean> {
    public final PermissionRequester requester;
    public final String[] permissions;

    public RequestTransformer(PermissionRequester requester, String[] permissions) {
        this.requester = requester;
        this.permissions = permissions;
    }

    @Override
    public ObservableSource<Boolean> apply(Observable<Object> upstream) {
        Observable<Permission> answers = PermissionRequester.requestImplementation(requester, upstream, permissions);
        // With two permissions, the answers granted then denied form one batch and give false;
        // buffer needs a positive count, so the array must not be empty.
        return answers.buffer(permissions.length).flatMap(list -> {
            if (list.isEmpty()) {
                return Observable.<Boolean>empty();
            }
            // The first denial ends the scan with false.
            for (Permission permission : list) {
                if (!permission.granted) {
                    return Observable.just(false);
                }
            }
            return Observable.just(true);
        });
    }
}
