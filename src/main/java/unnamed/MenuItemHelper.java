/*
 * Static helpers that set a menu item's content description or tooltip text through the support
 * menu item's own setters and return the item those setters give back, so calls can be chained.
 */
package unnamed;

import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.internal.view.SupportMenuItem;

public final class MenuItemHelper {
    @NonNull
    public static MenuItem setContentDescription(SupportMenuItem supportMenuItem, @Nullable CharSequence charSequence) {
        return supportMenuItem.setContentDescription_2(charSequence);
    }

    @NonNull
    public static MenuItem setTooltipText(SupportMenuItem supportMenuItem, @Nullable CharSequence charSequence) {
        return supportMenuItem.setTooltipText_2(charSequence);
    }
}
