package com.vallenix.android.bizencyclopedia.handbook.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.vallenix.android.bizencyclopedia.handbook.model.EncyclopediaCard
import com.vallenix.android.bizencyclopedia.handbook.model.EncyclopediaCardList
import com.vallenix.android.bizencyclopedia.handbook.model.EncyclopediaPopVo
import com.vallenix.android.bizencyclopedia.handbook.model.PopSceneType
import com.vallenix.android.bizencyclopedia.handbook.net.EncyclopediaHandBookApi
import com.vallenix.android.bizencyclopedia.handbook.ui.CardsClickHandleEvent
import com.vallenix.android.bizencyclopedia.handbook.util.PediaHandbookCardListHelper
import com.zebra.android.network.retrofit.flow.FlowExtension
import com.zebra.lib.log.tags.BizTag
import com.zebra.lib.log.tags.ContainerTag
import com.zebra.service.account.AccountServiceApi
import com.zebra.service.media.ZebraMediaServiceApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import unnamed.CardSetState
import unnamed.CardState
import unnamed.GsonUtils
import unnamed.KvStorage
import unnamed.Logger

/**
 * The handbook's card list of one card set: the cached list shows first, then the server's; a card click
 * marks the card read and hands its detail data to the page. The card set's resources download through
 * [cardResourceDownload] once the list is in.
 */
class PediaCardListViewModel(
    val cardSetId: Long,
    val cardSetType: Int,
    val source: Int,
    val showCardId: Long
) : ViewModel() {

    private val logger: Logger.Tree
        get() = Logger.create(BizTag.Encyclopedia, ContainerTag.NativeContainer)

    private val mutableState = MutableStateFlow(CardSetState(PageState.LOADING, emptyList(), null, "", 0))
    val state: StateFlow<CardSetState> = mutableState.asStateFlow()

    /** Emits once the server's list is in, for the page to preload the card detail container. */
    private val mutablePreloadFlag = MutableSharedFlow<Boolean>(replay = 1)
    val preloadFlag: SharedFlow<Boolean> = mutablePreloadFlag.asSharedFlow()

    private val mutablePops = MutableSharedFlow<EncyclopediaPopVo>(extraBufferCapacity = 4)
    val encyclopediaPops: SharedFlow<EncyclopediaPopVo> = mutablePops.asSharedFlow()

    val cardResourceDownload = CardResourceDownloadUseCase()

    /** The set's background (image and colours), once the server's list is in. */
    val cardListBackgroundUseCase = CardListBackgroundUseCase()

    /** Asks the page to show a card in its carousel or grid. */
    val cardClickFlow: SharedFlow<CardsClickHandleEvent> = MutableSharedFlow()

    /** The last list loaded, from the cache or the server. */
    var cardList: EncyclopediaCardList? = null
        private set

    private val cacheKey: String
        get() = "encyclopedia_card_list_v3_userId_${AccountServiceApi.userLogic.userId}_cardSetId_${cardSetId}_cardType_${cardSetType}"

    fun loadData() {
        if (!AccountServiceApi.userLogic.isLogin()) {
            mutableState.value = mutableState.value.copyWith(PageState.NOT_LOGIN)
            return
        }
        viewModelScope.launch {
            val cached = readCache()
            if (cached != null) {
                showList(cached, PageState.LOADED_CACHE)
            } else {
                mutableState.value = mutableState.value.copyWith(PageState.LOADING)
            }
            val fromServer = runCatching {
                PediaHandbookCardListHelper.requestAndSavePediaCardListData(
                    cardSetId, cardSetType, source, if (showCardId > 0) showCardId else null
                )
            }.onFailure { logger.e("load card list failed: $it") }.getOrNull()
            if (fromServer != null) {
                showList(fromServer, PageState.LOADED_NETWORK)
                cardResourceDownload.onCardsLoaded(cardSetId, cardSetType, fromServer)
                cardListBackgroundUseCase.updateCardListBgInfo(fromServer, viewModelScope)
                attach(viewModelScope)
                mutablePreloadFlag.emit(true)
            } else if (cached == null) {
                mutableState.value = mutableState.value.copyWith(PageState.FAILED)
            }
        }
    }

    private fun readCache(): EncyclopediaCardList? = runCatching {
        KvStorage.getStorage("encyclopedia_card", null).getString(cacheKey, "")
            .takeIf { it.isNotEmpty() }?.let { GsonUtils.getGson().fromJson(it, EncyclopediaCardList::class.java) }
    }.getOrNull()

    private fun showList(list: EncyclopediaCardList, pageState: PageState) {
        cardList = list
        mutableState.value = CardSetState(
            pageState,
            list.cards.orEmpty().map { it.toCardState() },
            list.cardUpdateGuideUrl,
            list.cardSetName ?: mutableState.value.cardSetName,
            list.encyCardSetType
        )
    }

    /** A card as the list shows it: its lit image (an unlit card shows it under the lock tag), name and tags. */
    private fun EncyclopediaCard.toCardState() = CardState(id, name ?: "", lightImageUrl ?: "", unRead, light)

    private fun CardSetState.copyWith(pageState: PageState) =
        CardSetState(pageState, cardStateList, cardUpdateGuideUrl, cardSetName, encyCardSetType)

    /** Starts the card set's resource download in [scope] (again after a reset). */
    fun attach(scope: CoroutineScope) {
        cardResourceDownload.attach(scope)
    }

    /**
     * The card at [index] is opened: it is marked read (here and on the server) and [open] gets the card,
     * the detail container url, the old-device flag, the card set's 3D scene config, the card's background
     * image and colours (the card's own, else the set's), whether the set uses a light background, the page
     * source and the page the card is opened from (this list's source).
     */
    fun onCardClicked(
        index: Int,
        open: (card: EncyclopediaCard, containerUrl: String, isOldDevice: Boolean, unityConfigUrl: String?, backgroundImageUrl: String?,
               bgStartColor: String?, bgEndColor: String?, useLightBgColor: Boolean, source: Int, pageFrom: Int) -> Unit
    ) {
        val list = cardList ?: return
        val card = list.cards?.getOrNull(index) ?: return
        if (card.unRead) {
            updateCardUnread(card.id)
            viewModelScope.launch {
                (EncyclopediaHandBookApi.INSTANCE.service as EncyclopediaHandBookApi.EncyclopediaCardService)
                    .postCardClick(card.id, AccountServiceApi.userLogic.userId.toLong(), cardSetType)
                    .catch { logger.e("post card click failed: $it") }
                    .collect()
            }
        }
        open(
            card, list.encyclopediaCardCocosConfig ?: "", list.oldDevice, list.encyclopediaCardUnityConfig,
            card.bgResource?.bgImageUrl ?: list.backgroundImageUrl, card.bgResource?.bgStartColor ?: list.bgStartColor,
            card.bgResource?.bgEndColor ?: list.bgEndColor, list.useLightBgColor, source, source
        )
    }

    /** The card with [cardId] is read now: its new tag goes. */
    fun updateCardUnread(cardId: Long) {
        val card = cardList?.cards?.firstOrNull { it.id == cardId } ?: return
        card.unRead = false
        val current = mutableState.value
        mutableState.value = CardSetState(
            current.pageState,
            current.cardStateList.map { if (it.cardId == cardId) CardState(it.cardId, it.name, it.imageUrl, false, it.light) else it },
            current.cardUpdateGuideUrl, current.cardSetName, current.encyCardSetType
        )
    }

    /** The card's status as the enter event reports it: 2 unread, 1 lit, 0 neither. */
    fun getCardStatus(unRead: Boolean, light: Boolean): Int = when {
        unRead -> 2
        light -> 1
        else -> 0
    }

    fun reportCardSetClick(cardSetId: Long, cardSetType: Int) {
        viewModelScope.launch {
            (EncyclopediaHandBookApi.INSTANCE.service as EncyclopediaHandBookApi.EncyclopediaCardService)
                .postCardSetClick(cardSetId, AccountServiceApi.userLogic.userId.toLong(), cardSetType)
                .catch { logger.e("post card set click failed: $it") }
                .collect()
        }
    }

    /** Asks the server for the card list's pops; each one found goes to [encyclopediaPops]. */
    fun fetchEncyclopediaPop() {
        viewModelScope.launch {
            val pops = runCatching {
                with(FlowExtension) {
                    (EncyclopediaHandBookApi.INSTANCE.service as EncyclopediaHandBookApi.EncyclopediaCardService)
                        .getEncyclopediaPop(PopSceneType.CARD_LIST.type, cardSetId, AccountServiceApi.userLogic.userId)
                        .await()
                }
            }.getOrNull()
            pops?.forEach { mutablePops.emit(it) }
        }
    }

    fun stopAudio() {
        ZebraMediaServiceApi.getAudioPlayerUtils().stopAll()
    }

    fun onVoiceClose() {
        stopAudio()
    }
}
