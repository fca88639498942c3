/*
 * Drives the keynote view from room events, subscribing to the EventBus while attached. A
 * load-page action shows a PDF image page or a blank page, and other page types go to a subclass
 * hook. The page service is told before and after each shown page, and the view is resized to the
 * rendered page's rect. Paired begin and end keynote-loading events are logged, and empty keynote
 * resources are reported to the room message handler. attach must run before events arrive, and
 * init must run before the load dialog callbacks whenever logging is on.
 */
package com.vallenix.zebra.live.module.keynote.mvp;

import android.graphics.Bitmap;
import android.graphics.Rect;

import androidx.annotation.NonNull;

import com.vallenix.zebra.live.common.data.course.Episode;
import com.vallenix.zebra.live.common.mvp.BaseP;
import com.vallenix.zebra.live.conan.BaseRoom;
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;
import com.vallenix.zebra.live.engine.interfaces.IPage;
import com.vallenix.zebra.live.frog.ICLogger;
import com.vallenix.zebra.live.frog.IFrogLogger;
import com.vallenix.zebra.live.frog.LiveClogFactory;
import com.vallenix.zebra.live.room.EnterRoomStep;
import com.vallenix.zebra.live.room.RoomAction;
import com.vallenix.zebra.live.service.impl.PageService;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class KeynotePresenter extends BaseP<KeynoteContract.IView> implements KeynoteContract.IPresenter {

    public Episode episode;
    private PageService pageService;
    public int episodeId;
    private IFrogLogger logger;
    /**
     * Starts true. A begin log sets it to false and only an end log sets it back, so repeated
     * begins or ends are each logged once per pair.
     */
    private boolean isKeynoteAvailable = true;    // 课件可交互标识

    public ICLogger debugLog = LiveClogFactory.createBaseLog(getTag());

    private void loadPage(IPage page) {
        // A null page is logged with -1 as its id, and nothing loads without both a view and a
        // page.
        debugLog.i("derived", "loadPage", page != null ? page.getId() : -1);
        if (getV() == null || page == null) {
            return;
        }
        switch (page.getPageType()) {
            case PDF:
            case VIDEO_PDF:
            case AUDIO_PDF:
                // pageService is null after detach, and then the page hooks are skipped.
                if (pageService != null) {
                    pageService.beforeAppShow(page.getId());
                }
                // The path is empty when the page's PDF could not be turned into an image, and the
                // view still receives it.
                String pdfImagePath = PdfFileHelper.getPdfImageFilePath(page);
                debugLog.i("derived", "loadPage", "PDF", "pdfImagePath", pdfImagePath);
                getV().showPDFPage(pdfImagePath, page.getResourceIndex(), this);
                // The hook runs after the view has been asked to show the page.
                onJumpToPDFPage(page, page.getId());
                break;
            case UNKNOWN:
                if (pageService != null) {
                    pageService.beforeAppShow(page.getId());
                }
                debugLog.i("derived", "loadPage", "BLANK");
                getV().showBlankPage(this);
                break;
            // Other page types skip both the page service and the view, and only the subclass hook
            // sees them.
            default:
                onNonPDFPage(page);
                break;
        }
    }

    public void onJumpToPDFPage(IPage page, int pageId) {
    }

    public void onNonPDFPage(IPage page) {
    }

    private void onKeynoteResourcesEmpty() {
        getRoomInterface().getRoomMessageHandler().sendLogEnterRoomStatusMessage(EnterRoomStep.ENTER_ROOM, false);
        getRoomInterface().getRoomMessageHandler().sendKeynoteResourcesEmpty();
    }

    public abstract String getTag();


    @Override
    public void afterPageShow(String filepath, int index, Rect keynoteRect, Bitmap bitmap) {
        debugLog.i("derived", "afterPageShow", bitmap != null, "file", filepath, "page", index, "rect", keynoteRect);
        // A null or zero-height rect leaves the aspect unchanged.
        if (keynoteRect != null && keynoteRect.height() != 0) {
            getV().setKeynoteAspect(keynoteRect.width(), keynoteRect.height());
        }

        // The page id comes from the room, not from the file path or index passed in, and the cast
        // requires the room to be a BaseRoom.
        int pageId = ((BaseRoom) getRoomInterface().getRoom()).getCurrentPageId();
        if (pageService != null) {
            pageService.afterAppShow(pageId);
        }
    }

    @Override
    public void onKeynoteLoadDialog(boolean begin) {
        // Example: show, show, dismiss logs beginNAKeynote once, skips the second show because the
        // flag is already false, then logs endNAKeynote and sets the flag back to true.
        if (begin) {
            if (shouldLogKeynoteEvent() && isKeynoteAvailable) {
                logger.logEvent("beginNAKeynote")
                        .extra("episodeId", episodeId);
                isKeynoteAvailable = false;
            }
        } else {
            if (shouldLogKeynoteEvent() && !isKeynoteAvailable) {
                logger.logEvent("endNAKeynote")
                        .extra("episodeId", episodeId);
                isKeynoteAvailable = true;
            }
        }
    }

    public abstract boolean shouldLogKeynoteEvent();

    @Override
    public void detach() {
        super.detach();
        // Clearing pageService keeps a late page load from calling the page hooks, and
        // unregistering pairs with the register in attach.
        pageService = null;
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void attach(@NonNull KeynoteContract.IView view) {
        super.attach(view);
        // Pairs with the unregister in detach, because EventBus throws if the same subscriber is
        // registered twice.
        EventBus.getDefault().register(this);
        getV().setPresenter(this);
        pageService = getService(PageService.class);
    }

    @Override
    public Class<KeynoteContract.IView> getViewClass() {
        return KeynoteContract.IView.class;
    }

    public void init(@NonNull IFrogLogger logger) {
        this.episodeId = getRoomInterface().getRoomBundle().getEpisodeId();
        this.episode = getRoomInterface().getRoomBundle().getEpisode();
        this.logger = logger;
    }

    @Subscribe
    public void onEvent(RoomAction roomAction) {
        if (roomAction == null) {
            return;
        }
        List<Object> data = roomAction.getDataList();
        // Actions other than these two are ignored.
        switch (roomAction.getAction()) {
            case RoomAction.ROOM_ACTION_LARGE_LOAD_PAGE:
                // The first data item must be an IPage, or the cast fails.
                IPage page = (IPage) data.get(0);
                loadPage(page);
                break;
            case RoomAction.ROOM_ACTION_LARGE_ON_KEYNOTE_RESOURCES_EMPTY:
                onKeynoteResourcesEmpty();
                break;
        }
    }

    public void onUserData(IUserData iUserData) {
    }


}
