/*
 * Turns the system's permission answers into Permission values on the subjects stored under each
 * permission name. A subject must already be in subjects when the answer arrives, or that answer
 * is only logged.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;
import java.util.Map;

/**
 * Headless fragment that asks the system for permissions. Each pending permission has a subject in
 * subjects; the system's answer is sent on it once and the subject is then dropped.
 */
public class PermissionsFragment extends Fragment {
    public static final int REQUEST_CODE = 42;

    public final Map<String, PublishSubject<Permission>> subjects = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A retained instance keeps the subjects map when the activity is recreated, so an answer
        // that arrives after a rotation still finds its subject.
        setRetainInstance(true);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Answers to other request codes leave their subjects in the map.
        if (requestCode != REQUEST_CODE) {
            return;
        }
        for (int i = 0; i < permissions.length; i++) {
            // The subject is removed before it emits, so a name repeated in permissions finds
            // nothing the second time and is only logged.
            PublishSubject<Permission> subject = subjects.remove(permissions[i]);
            if (subject == null) {
                Logger4.tag("PermissionsFragment").warn("no subject for permission " + permissions[i]);
                continue;
            }
            // If grantResults is shorter than permissions, each permission without a result counts
            // as denied: with two permissions and one result, the second is false.
            boolean granted = i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED;
            subject.onNext(new Permission(permissions[i], granted, shouldShowRequestPermissionRationale(permissions[i])));
            subject.onComplete();
        }
    }
}
