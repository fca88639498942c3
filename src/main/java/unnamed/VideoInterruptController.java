/*
 * Contract for showing and hiding interrupt content per VideoInterruptScene. It also schedules a
 * delayed coroutine Job that may be null and sets an optional Boolean guard function.
 */
package unnamed;

import com.vallenix.android.encyclopedia.pack.sale.view.banner.VideoInterruptScene;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.Job;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface VideoInterruptController {
   void showInterrupt(@NotNull VideoInterruptScene scene);

   void hideInterrupt(@NotNull VideoInterruptScene scene);

   @Nullable
   Job scheduleInterruptJob(long delay);

   void setInterruptGuard(@Nullable Function0<Boolean> guard);
}
