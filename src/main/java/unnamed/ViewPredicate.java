/*
 * A test on a view, plus a flag saying whether the test is enabled.
 */
package unnamed;

import android.view.View;

import org.jetbrains.annotations.NotNull;

public interface ViewPredicate {
   boolean accepts(@NotNull View view);

   boolean isEnabled();
}
