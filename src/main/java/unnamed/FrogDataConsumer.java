package unnamed;

import com.zensazo.android.common.frog.data.FrogData;

/**
 * Gets an event before it is logged (FrogUtilsKt.addFrogSimple).
 */
public interface FrogDataConsumer {
    void onFrogData(FrogData frogData);
}
