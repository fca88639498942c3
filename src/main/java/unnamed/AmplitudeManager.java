/*
 * Holds amplitude settings: an optional generator and integer listener, both replaceable, a timer
 * interval that starts at 1000 and is changed in place by changeInterval, two thresholds of 50.0
 * and 67.5, and a paused flag. Interval changes are logged at info level under the amp_manager tag
 * with a "log: " prefix.
 */
package unnamed;

import kotlin.Unit;
import com.vallenix.android.zebraenglish.record.util.AmplitudeGenerator;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AmplitudeManager implements AmplitudeListener {
    @Nullable
    public AmplitudeGenerator amplitudeGenerator;
    @Nullable
    public Function1<? super Integer, Unit> amplitudeListener;
    @NotNull
    public final FixedLongValue timer = new FixedLongValue(1000L);
    @NotNull
    public final ArrayList<Double> thresholds = 
    CollectionUtils3.arrayListOf(new Double[]{Double.valueOf(50.0), Double.valueOf(67.5)});
    public boolean paused;

    public AmplitudeManager(@Nullable AmplitudeGenerator amplitudeGenerator,
            @Nullable Function1<? super Integer, Unit> function1) {
        this.amplitudeGenerator = amplitudeGenerator;
        this.amplitudeListener = function1;
    }

    public final void changeInterval(long newInterval) {
        log("changeInterval : newInterval " + newInterval);
        timer.value = newInterval;
    }

    public final void log(String text) {
        Logger4.withTag("amp_manager").info(ComposeUtils.concat("log: ", text));
    }

}
