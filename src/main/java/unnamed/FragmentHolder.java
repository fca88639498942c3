/*
 * Groups a page's fragment with the container it is shown in, its position and its title view;
 * only the fragment can be replaced after construction, and it may be null.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FragmentHolder {

     @Nullable
     public Fragment fragment;
     @NotNull
     public final ViewGroup container;
     public final int position;
     @NotNull
    public final TextView titleView;

    public FragmentHolder(@Nullable Fragment fragment, @NotNull ViewGroup container, int position,
                          @NotNull TextView titleView) {
        this.fragment = fragment;
        this.container = container;
        this.position = position;
        this.titleView = titleView;
    }

}
