/*
 * Target whose width and height are both fixed at Integer.MIN_VALUE and are either handed over at
 * once or rejected when asked for.
 */
package unnamed;

import androidx.annotation.NonNull;

@Deprecated
public abstract class SizeReadyTarget<Z> extends AbstractTarget<Z> {

    public final int width;

    public final int height;

    public SizeReadyTarget() {
        this.width = Integer.MIN_VALUE;
        this.height = Integer.MIN_VALUE;
    }

    @Override
    public void removeCallback(@NonNull SizeReadyCallback sizeReadyCallback) {
    }

    /**
     * Passes the size straight to the callback when SizeValidator accepts it and never stores the
     * callback, so removeCallback has nothing to undo; otherwise throws IllegalArgumentException
     * naming both values.
     */
    @Override
    public final void getSize(@NonNull SizeReadyCallback sizeReadyCallback) {
        if (SizeValidator.isValidDimensions(this.width, this.height)) {
            sizeReadyCallback.onSizeReady(this.width, this.height);
            return;
        }
        StringBuilder message = StringBuilderFactory.create("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given width: ");
        message.append(this.width);
        message.append(" and height: ");
        throw new IllegalArgumentException(StringConcat.concat(message, this.height, ", either provide dimensions in the constructor or call override()"));
    }
}
