package unnamed;

/**
 * The shadow part of the UI theme: the values ShadowUtils takes when a caller leaves them to the theme.
 */
public interface ShadowTheme {
    int getCornerRadius();

    int getElevation();

    float getAlpha();

    int getColor();
}
