/*
 * Synchronizing get keeps two concurrent first calls from each adding a fragment; the stored
 * requester plays no part in the lookup.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Finds or adds the requester's headless PermissionsFragment on first use and keeps it.
 */
public class LazyPermissionFragment implements PermissionRequester.PermissionHolder<PermissionsFragment> {
    /**
     * Lookup and add share this tag, so a fragment the manager already holds, such as a restored
     * one, is reused rather than duplicated.
     */
    private static final String TAG = "PermissionsFragment";

    public final PermissionRequester requester;
    public final FragmentManager fragmentManager;
    private PermissionsFragment fragment;

    public LazyPermissionFragment(PermissionRequester requester, FragmentManager fragmentManager) {
        this.requester = requester;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public synchronized PermissionsFragment get() {
        if (fragment == null) {
            Fragment found = fragmentManager.findFragmentByTag(TAG);
            if (found instanceof PermissionsFragment) {
                fragment = (PermissionsFragment) found;
            } else {
                fragment = new PermissionsFragment();
                // commitNow attaches the fragment before get returns, so the caller can use it at
                // once.
                fragmentManager.beginTransaction().add(fragment, TAG).commitNow();
            }
        }
        return fragment;
    }
}
