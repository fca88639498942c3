/*
 * Contract for filling a list item's views: bindItem takes the title view, index, Position, two
 * icons, badge count, dot flag, color and an optional callback, while setTitle sets up a title
 * view alone.
 */
package unnamed;

import kotlin.Unit;

import android.widget.ImageView;
import android.widget.TextView;

import com.vallenix.android.zebraenglish.web.data.Position;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ItemRenderer {
    void bindItem(@NotNull ActivityHandle activityHandle, @NotNull TextView titleView, int index, @NotNull Position position, @NotNull ImageView leftIcon, @NotNull ImageView rightIcon, int badgeCount, boolean showDot, int color, @Nullable Function0<Unit> callback);

    void setTitle(@NotNull TextView titleView);
}
