/*
 * Business tag whose tag text is always "HomePreOrderFragment".
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class HomePreOrderFragmentTag implements PlaybackListener2 {
    @Override
    @NotNull
    public String getTag() {
        return "HomePreOrderFragment";
    }
}
