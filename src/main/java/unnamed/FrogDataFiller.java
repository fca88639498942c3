package unnamed;

import com.zensazo.android.common.frog.data.FrogData;

/**
 * Adds its fields to an event before it is logged (FrogUtilsKt.addFrogData).
 */
public interface FrogDataFiller {
    void fillFrogData(FrogData frogData);
}
