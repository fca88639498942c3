/*
 * Keeps the room's current page in step with incoming user data, and hides and then re-applies
 * strokes, stickers and PDF stickers around an app being shown. The three services are looked up
 * lazily from the room mediator. `init` must run first: it casts the room to the page handler and
 * wraps it in a `SetPageHandler`. Every page change goes through `setCurrentPageId`, which records
 * the new id at once. It then either turns the page directly or posts a delayed `WHAT_SET_PAGE`
 * message carrying the id in `arg1`. `detach` nulls both handler references, after which those
 * calls fall through their safe calls.
 */
package com.vallenix.zebra.live.module.page

import android.os.Handler
import android.os.Message

import com.vallenix.zebra.live.common.mvp.BaseP
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData
import com.vallenix.zebra.live.engine.conan.PageState
import com.vallenix.zebra.live.engine.conan.large.RoomInfo
import com.vallenix.zebra.live.module.general.cornerstone.CornerStoneContract
import com.vallenix.zebra.live.module.keynote.mvp.KeynoteContract
import com.vallenix.zebra.live.room.large.SetPageHandler
import com.vallenix.zebra.live.room.roominterface.IRoom
import com.vallenix.zebra.live.service.RoomServiceProvider
import com.vallenix.zebra.live.service.impl.PageService
import com.vallenix.zebra.live.service.impl.StickerService
import com.vallenix.zebra.live.service.impl.StrokeService
import com.vallenix.zebra.live.service.impl.VideoStickerService

@RoomServiceProvider(PageService::class)
open class PagePresenter : BaseP<PageContract.IView>(), PageContract.IPresenter, CornerStoneContract.IUserDataHandler,
    PageService {

    /**
     * Resolved on first use and may be null; every use below is null-safe, so a missing service
     * just skips its step.
     */
    private val strokeService: StrokeService? by lazy {
        getRoomInterface<IRoom>().roomMediator.service(StrokeService::class.java)
    }

    private val stickerService: StickerService? by lazy {
        getRoomInterface<IRoom>().roomMediator.service(StickerService::class.java)
    }

    private val videoStickerService: VideoStickerService? by lazy {
        getRoomInterface<IRoom>().roomMediator.service(VideoStickerService::class.java)
    }

    /**
     * Delay in milliseconds before a non-immediate page turn is delivered.
     */
    private val PAGE_TO_EVENT_DELAY_IN_MS = 200

    /**
     * The room itself cast to the page handler; null before `init` and after `detach`.
     */
    var pageHandler: KeynoteContract.IPageHandler? = null
    /**
     * Target of the delayed `WHAT_SET_PAGE` messages, created in `init` around `pageHandler`.
     */
    private var setPageHandler: Handler? = null

    override fun getViewClass(): Class<PageContract.IView> = PageContract.IView::class.java

    override fun attach(view: PageContract.IView) {

    }

    override fun detach() {
        setPageHandler = null
        pageHandler = null
    }

    /**
     * Must be called before any page change takes effect, since both handlers stay null until
     * here.
     */
    fun init() {
        pageHandler = getRoomInterface<IRoom>().room as KeynoteContract.IPageHandler
        setPageHandler = SetPageHandler(pageHandler)
    }

    /**
     * Null data and any type code other than the three below are ignored. Two of the codes
     * re-apply the id read back from `pageHandler`; the `PageState` code applies the id it
     * carries. All three go through the delayed path.
     */
    override fun onUserData(data: IUserData?) {
        data ?: return

        when (data.type) {
            30008 -> {
                val pageId = pageHandler?.getCurrentPageId()
                setCurrentPageId(pageId, false)
            }
            30009 -> {
                data as PageState
                setCurrentPageId(data.pageId, false)
            }
            40003 -> {
                data as RoomInfo
                val pageId = pageHandler?.getCurrentPageId()
                setCurrentPageId(pageId, false)
            }
        }
    }

    /**
     * Paired with `afterAppShow`: it hides the current stroke and both kinds of stickers, and
     * `pageId` is not used here.
     */
    override fun beforeAppShow(pageId: Int) {
        strokeService?.setShouldShowCurrentStroke(false)
        stickerService?.dontShowSticker()
        videoStickerService?.dontShowPdfSticker()
    }

    /**
     * Re-applies the strokes of `pageId` and restores both kinds of stickers hidden in
     * `beforeAppShow`.
     */
    override fun afterAppShow(pageId: Int) {
        strokeService?.applyPageStrokes(pageId)
        stickerService?.applySticker()
        videoStickerService?.applyPdfSticker()
    }

    /**
     * A null `pageId` does nothing. Example: calls with 3 and then 5 within 200 ms record 3 and
     * then 5, and only the message for 5 survives to be delivered.
     */
    fun setCurrentPageId(pageId: Int?, immediate: Boolean) {
        pageId ?: return
        // Dropping any pending set-page message means only the last of several quick page changes
        // turns the page, 200 ms after the final call.
        setPageHandler?.removeMessages(SetPageHandler.WHAT_SET_PAGE)
        // Stored before any turn, including a delayed one, so the recorded id is already the new
        // one while the turn is pending.
        pageHandler?.updateCurrentPageId(pageId)
        if (immediate) {
            pageHandler?.turn2Page(pageId)
        } else {
            // Takes a pooled message addressed to `setPageHandler` and puts the page id in `arg1`
            // for it.
            val message = Message.obtain(setPageHandler, SetPageHandler.WHAT_SET_PAGE)
            message.arg1 = pageId
            setPageHandler?.sendMessageDelayed(message, PAGE_TO_EVENT_DELAY_IN_MS.toLong())
        }
    }
}
