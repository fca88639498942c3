/*
 * Callback that receives either a non-null text string or a long time value.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface TextTimeCallback
{
    void onText(@NotNull final String p0);
    
    void onTime(final long p0);
}
