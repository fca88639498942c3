package unnamed;

/**
 * The look of a drop shadow: its alpha, colour and offset in pixels.
 */
public interface ShadowProvider {
    float getAlpha();

    int getColor();

    int getShadowOffsetX();

    int getShadowOffsetY();
}
