/*
 * Contract for a presenter that attaches to a coroutine scope, receives loaded card lists
 * (possibly null) with two numbers, and can be reset.
 */
package unnamed;

import com.vallenix.android.bizencyclopedia.handbook.model.EncyclopediaCardList;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface EncyclopediaCardPresenter {

    void onCardsLoaded(long j2, int i2, @Nullable EncyclopediaCardList encyclopediaCardList);

    void attach(@NotNull CoroutineScope coroutineScope);

    void reset();

}
