/*
 * Implements HostPresenter with a constructor that takes a ChangeHostDialog but keeps no reference
 * to it, so an instance holds no state.
 */
package unnamed;

import com.vallenix.android.zebraenglish.dialog.portal.ChangeHostDialog;

public class ChangeHostPresenter implements HostPresenter {
    public ChangeHostPresenter(ChangeHostDialog changeHostDialog) {
    }
}
