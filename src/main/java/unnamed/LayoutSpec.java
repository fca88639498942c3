/*
 * Gives size settings, an image theme and a large-screen flag.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface LayoutSpec {

    @NotNull
    SizeSpec getSettings();

    @NotNull
    ImageTheme getImage();

    boolean isLargeScreen();
}
