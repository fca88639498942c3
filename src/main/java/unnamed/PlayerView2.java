/*
 * Contract for a view that is bound to a common media player through setup, reports its ViewType
 * and is released when no longer needed.
 */
package unnamed;

import com.vallenix.android.zenglish.mediaplayer.view.ViewType;
import com.zebra.service.mediaplayer.compatibility.IZBCommonPlayer;

import org.jetbrains.annotations.NotNull;

public interface PlayerView2 {
    void release();

    void setup(@NotNull IZBCommonPlayer iZBCommonPlayer);

    @NotNull
    ViewType getViewType();
}
