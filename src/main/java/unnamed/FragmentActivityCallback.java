package unnamed;

import androidx.fragment.app.FragmentActivity;

import org.jetbrains.annotations.NotNull;

/**
 * 和FragmentActivity耦合的方法
 */
public interface FragmentActivityCallback {

    /**
     * 当Activity可以使用的时候回调
     */
    void onActivityReady(@NotNull FragmentActivity activity);
}
