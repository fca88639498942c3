package unnamed;

import androidx.fragment.app.Fragment;

import com.zebra.android.common.base.YtkActivity;
import com.zensazo.android.common.injector.IViewHolder;

/**
 * Base of the app's fragments: hosts loading dialogs, receives local broadcasts, and knows its
 * YtkActivity.
 */
public abstract class YtkBaseFragment extends Fragment implements LoadingHost, BroadcastConfig.Listener, IViewHolder {
    public abstract YtkActivity getYtkActivity();
}
