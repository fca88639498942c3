package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * The pedia theme's two button looks: primary (white text on the accent colour) and secondary (blue
 * text), each with its z_button shadow colour. No z_button background drawable is in the resources,
 * so both leave the background to the button's own attributes (0).
 */
public final class ButtonStyles implements DualSourceProvider {
    @NotNull
    private final ButtonStyleTheme primary = new ButtonStyleTheme(ColorResourceIds3.z_button_white, 0, 0, 0,
        ColorResourceIds3.z_button_main_shadow, 2);
    @NotNull
    private final ButtonStyleTheme secondary = new ButtonStyleTheme(ColorResourceIds3.z_button_blue, 0, 0, 0,
        ColorResourceIds3.z_button_second_shadow, 2);

    @NotNull
    @Override
    public ButtonStyleTheme getPrimary() {
        return primary;
    }

    @NotNull
    @Override
    public ButtonStyleTheme getSecondary() {
        return secondary;
    }
}
