package unnamed;

import androidx.fragment.app.Fragment;

/**
 * The context delegate of a fragment: its dialogs go through the host activity, its broadcast
 * config is the fragment's. Handed a dialog class (after a delay), it dismisses that dialog.
 */
public class FragmentContextDelegate extends ContextDelegate<Fragment> implements ClassHandler {
    public FragmentContextDelegate(Fragment fragment) {
        super(fragment);
    }

    @Override
    public void handle(Class clazz) {
        dismissFragment(clazz);
    }
}
