package unnamed;

/**
 * Defines the size of an object in 2 dimensions.
 */
public final class Size2 {

    public final int width;
    public final int height;

    /**
     * Creates an instance with specified width and height.
     *
     * @param width The width.
     * @param height The height.
     */
    public Size2(final int width, final int height) {
        // No range checks: zero or negative width and height are accepted unchanged.
        super();
        this.width = width;
        this.height = height;
    }

}
