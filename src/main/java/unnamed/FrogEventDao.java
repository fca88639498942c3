/*
 * Room data-access class: Room supplies insertEvents, run as one transaction, while the concrete
 * helpers build and log event records.
 */
package unnamed;

import androidx.room.Dao;
import androidx.room.Transaction;

import com.zensazo.android.common.frog.data.FrogData;

import java.util.List;

import org.jetbrains.annotations.NotNull;

@Dao
public abstract class FrogEventDao {

    public void log(FrogData frogData) {
        frogData.log();
    }

    @Transaction
    public abstract void insertEvents(@NotNull CarpHeaderItem carpHeaderItem, @NotNull List frogEventList);

    public void logEvent(String eventId, String text) {
        // Logging is skipped unless both the id and the text pass the non-empty check.
        if (StringUtils.isNotEmpty(eventId) && StringUtils.isNotEmpty(text)) {
            log(new FrogData(
                    "/event",
                    eventId,
                    text));
        }
    }
}
