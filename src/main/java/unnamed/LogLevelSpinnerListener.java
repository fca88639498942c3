/*
 * Turns a spinner position into the LogLevel with that ordinal and applies it to the debug view.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.vallenix.android.zebraenglish.debugWindow.log.LogLevel;
import com.vallenix.android.zebraenglish.debugWindow.view.DebugView;

import java.util.NoSuchElementException;

import org.jetbrains.annotations.Nullable;

public final class LogLevelSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final DebugView view;


    public LogLevelSpinnerListener(DebugView view) {
        this.view = view;
    }

    @Override
    public void onItemSelected(@Nullable AdapterView<?> parent, @Nullable View view, int position, long id) {
        // Positions outside 0 to VALUES.length - 1 are ignored; for example, with four levels,
        // position 4 does nothing.
        if (0 <= position) {
            if (position < LogLevel.VALUES.length) {
                DebugView debugView = this.view;
                for (LogLevel level : LogLevel.VALUES) {
                    if (level.ordinal() == position) {
                        // Picking the level that is already set returns without refreshing, so the
                        // logs are rebuilt only on a real change, with refreshLogs(false).
                        if (debugView.getLevel() != level) {
                            debugView.setLevel(level);
                            debugView.refreshLogs(false);
                        }
                        return;
                    }
                }
                // Reached only if no level in VALUES has an ordinal equal to a position that
                // passed the range check.
                throw new NoSuchElementException("Array contains no element matching the predicate.");
            }
        }
    }

    @Override
    public void onNothingSelected(@Nullable AdapterView<?> parent) {
    }
}
