/*
 * Handler base class whose subclasses must accept a possibly null text result.
 */
package unnamed;

import android.os.Handler;

import org.jetbrains.annotations.Nullable;

public abstract class TextHandler extends Handler {
    public abstract void handleText(@Nullable String result);
}
