package unnamed

import com.vallenix.android.bizencyclopedia.handbook.model.EncyclopediaCardList
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow

/**
 * The background of a handbook card list: the image and colours a loaded list asks for, and the
 * local file of its background image.
 */
interface CardListBackgroundDelegate {
    val bgInfoFlow: SharedFlow<CardListBgState>

    suspend fun downloadBackgroundImage(url: String?): File?

    fun updateCardListBgInfo(cardList: EncyclopediaCardList, coroutineScope: CoroutineScope)
}
