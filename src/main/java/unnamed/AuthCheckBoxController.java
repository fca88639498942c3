/*
 * Sets up a GenAuthThemeConfig builder for a one-click auth page. The constructor installs the
 * checkbox animator, plus a login-click listener and a checked-change listener that both receive
 * this controller. After a post to the container, it lifts the first CheckBox under the window's
 * content view by 3 dp and turns off clipping on every ancestor, so the moved box is drawn in
 * full. onEvent handles a FlagHolder on the main thread. When the event's flag is set, it lets the
 * stored login callback proceed. It then unsubscribes from the default EventBus and drops the
 * callback, so each subscription serves one event.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.CheckBox;

import androidx.core.view.ViewGroupKt;

import com.cmic.gen.sdk.view.AuthLoginCallBack;
import com.cmic.gen.sdk.view.GenAuthThemeConfig;

import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AuthCheckBoxController {

    public final int styleId;

    @NotNull
    public final ViewGroup container;

    public final int layoutId;

    public boolean enabled;

    @Nullable
    public AuthLoginCallBack loginCallback;

    public AuthCheckBoxController(
            final int styleId,
            @NotNull final GenAuthThemeConfig.Builder builder,
            @NotNull final ViewGroup container,
            final int layoutId) {

        this.styleId = styleId;
        this.container = container;
        this.layoutId = layoutId;

        builder.setGenCheckBoxListener(CheckBoxAnimator.INSTANCE);

        builder.setGenAuthLoginListener(new LoginClickListener(this));

        builder.setGenCheckedChangeListener(new AgreementCheckListener(this));

        // Lift the agreement checkbox slightly and let it draw outside its parents
        container.post(() -> {
            // This runs from the container's message queue, after the constructor returns, so the
            // auth page's views are looked up only once the container has been posted to.
            final View rootView = container.getRootView();
            final ViewGroup content = rootView != null
                    ? rootView.findViewById(android.R.id.content)
                    : null;
            final CheckBox checkBox;
            // If the content view or a CheckBox is missing, nothing is moved and no clipping
            // changes.
            if (content != null && (checkBox = findCheckBox(content)) != null) {
                checkBox.setTranslationY(-ViewUtils.dpToPx(3));
                makeParentDoNotClip(checkBox);
            }
        });
    }

    /**
     * Walks upward one parent at a time and stops at the first parent that is not a ViewGroup, the
     * window root. Without this, an ancestor could cut off the 3 dp the box was moved.
     */
    private void makeParentDoNotClip(View view) {
        final ViewParent parent = view.getParent();
        final ViewGroup parentViewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;

        if (parentViewGroup != null) {
            parentViewGroup.setClipToPadding(false);
            parentViewGroup.setClipChildren(false);
            makeParentDoNotClip(parentViewGroup);
        }
    }

    @Nullable
    public final CheckBox findCheckBox(final ViewGroup parent) {
        // Searches depth first in child order, so a CheckBox nested in an earlier child wins over
        // one in a later sibling. Returns null when no CheckBox exists in the subtree.
        final Iterator<View> iter = ViewGroupKt.getChildren(parent).iterator();

        while (iter.hasNext()) {
            final View view = iter.next();

            if (view instanceof CheckBox) {
                return (CheckBox) view;
            } else if (view instanceof ViewGroup) {
                final CheckBox target = findCheckBox((ViewGroup) view);

                if (target != null) {
                    return target;
                }
            }
        }

        return null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(@NotNull final FlagHolder event) {
        if (event.enabled) {
            if (loginCallback != null) {
                loginCallback.onAuthLoginCallBack(true);
            }
        }

        // Checking first means unregister is called only while this controller is actually
        // subscribed.
        if (EventBus.getDefault().isRegistered(AuthCheckBoxController.this)) {
            EventBus.getDefault().unregister(AuthCheckBoxController.this);
        }

        // Clearing the callback means a later event cannot trigger login a second time.
        loginCallback = null;
    }
}
