/*
 * Wraps one value and serves either as a color-space transfer function that delegates to Rgb.c, or
 * as a Sentry listener that passes the value to g.b; the value's type must suit the role in use,
 * or the cast throws ClassCastException.
 */
package unnamed;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;

public final class RgbTransfer implements DoubleFunction, SentryEventListener {

    public final Object value;

    public RgbTransfer(Object value) {
        this.value = value;
    }

    @Override
    public void applyTo(io.sentry.g g) {
        g.b((SentrySpanFactory) value);
    }

    @Override
    public double invoke(double invoke) {
        return Rgb.c((Rgb) value, invoke);
    }
}
