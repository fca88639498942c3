/*
 * Keeps a per-page cache of finished strokes from incoming user-data records and draws them on the
 * view while strokes are shown. onUserData unwraps nested records, stores each finished stroke
 * under its page id, and forwards live stroke start and progress records to the view without
 * caching them. A StrokeVisibilityEvent from EventBus switches the shared shouldShowCurrentStroke
 * flag. Showing replays one page's cached strokes through applyPageStrokes, and hiding clears the
 * view. EventBus delivery starts in attach and stops in detach, so events only reach a presenter
 * that has a view.
 */
package com.vallenix.zebra.live.module.stroke;

import android.util.SparseArray;

import androidx.annotation.NonNull;

import com.vallenix.zebra.live.common.mvp.BaseP;
import com.vallenix.zebra.live.conan.BaseRoom;
import com.vallenix.zebra.live.conan.PageData;
import com.vallenix.zebra.live.data.PageType;
import com.vallenix.zebra.live.data.stroke.IStroke;
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;
import com.vallenix.zebra.live.engine.conan.PageState;
import com.vallenix.zebra.live.engine.conan.RealTimeStroke;
import com.vallenix.zebra.live.engine.conan.RealTimeStrokeHeader;
import com.vallenix.zebra.live.engine.conan.Stroke;
import com.vallenix.zebra.live.engine.conan.StrokeInfo;
import com.vallenix.zebra.live.engine.conan.large.RoomInfo;
import com.vallenix.zebra.live.module.general.cornerstone.CornerStoneContract;
import com.vallenix.zebra.live.service.RoomServiceProvider;
import com.vallenix.zebra.live.service.impl.StrokeService;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@RoomServiceProvider(StrokeService.class)
public abstract class StrokePresenter extends BaseP<StrokeContract.IView> implements StrokeContract.IPresenter, CornerStoneContract.IUserDataHandler, StrokeService {
    /**
     * The width and height pairs go to setComposerSize in applyPageStrokes. A PRONUNCIATION page
     * gets 1661x789 and any other page gets 1052x789.
     */
    public static final int SCALE_WIDTH = 1052;
    public static final int SCALE_WIDTH_PRONUNCIATION = 1661;
    public static final int SCALE_HEIGHT = 789;
    public static final int SCALE_HEIGHT_PRONUNCIATION = 789;

    /**
     * Maps a page id to its strokes in arrival order. A page with no entry returns null, which
     * applyPageStrokes treats as nothing to draw.
     */
    private SparseArray<List<Stroke>> pageStrokeInfoCache = new SparseArray<>();

    /**
     * Starts true. It gates only what reaches the view. Strokes are cached whatever its value.
     */
    private boolean shouldShowCurrentStroke = true;

    /**
     * Dispatches on getType() and casts to the class each code is handled as. Codes not listed are
     * ignored.
     */
    @Override
    public void onUserData(IUserData userData) {
        if (userData == null) {
            return;
        }

        switch (userData.getType()) {
            // A page state carries an optional StrokeInfo, which is handled again as its own
            // record by the 30015 branch.
            case 30009: {
                PageState pageState = (PageState) userData;
                if (pageState.getStrokeInfo() != null) {
                    onUserData(pageState.getStrokeInfo());
                }
                break;
            }
            // Replaces the page's whole cached list with the list from the record. Later appends
            // for that page go into that same list object.
            case 30015: {
                StrokeInfo strokeInfo = (StrokeInfo) userData;
                setStrokeInfoToCache(strokeInfo);
                break;
            }
            case 30016: {
                Stroke stroke = (Stroke) userData;
                appendStrokeToCache(stroke);
                // The stroke is cached before this check, so a stroke that arrives while hidden
                // still appears when the page is shown again.
                if (shouldShowCurrentStroke()) {
                    getV().applyStroke(stroke);
                }
                break;
            }
            // Live stroke records are never cached, so a hide and re-show loses any stroke that is
            // still being drawn.
            case 30017: {
                if (shouldShowCurrentStroke()) {
                    getV().onRealTimeStrokeBegin((RealTimeStrokeHeader)userData);
                }
                break;
            }
            case 30018: {
                if (shouldShowCurrentStroke()) {
                    getV().onRealTimeStrokeProgress((RealTimeStroke)userData);
                }
                break;
            }
            // Unwraps to the page state and recurses. A null pageState ends in the null check at
            // the top.
            case 40003: {
                RoomInfo roomInfo = (RoomInfo) userData;
                onUserData(roomInfo.pageState);
                break;
            }
        }
    }

    /**
     * Creates the page's list on the first stroke for that page, then appends, keeping arrival
     * order.
     */
    public void appendStrokeToCache(Stroke stroke) {
        int pageId = stroke.getCurrentPageId();
        List<Stroke> strokes = pageStrokeInfoCache.get(pageId);
        if (strokes == null) {
            strokes = new ArrayList<>();
            pageStrokeInfoCache.put(pageId, strokes);
        }
        strokes.add(stroke);
    }

    public void setStrokeInfoToCache(StrokeInfo strokeInfo) {
        pageStrokeInfoCache.put(strokeInfo.pageId, strokeInfo.strokes);
    }

    /**
     * The argument is used as the page key of the cache.
     */
    private List<Stroke> getStrokeInfoFromCache(int strokeId) {
        return pageStrokeInfoCache.get(strokeId);
    }

    private boolean shouldShowCurrentStroke() {
        return shouldShowCurrentStroke;
    }


    /**
     * Registers for events only after the base class has the view, so onEvent can call getV().
     */
    @Override
    public void attach(@NonNull StrokeContract.IView view) {
        super.attach(view);
        EventBus.getDefault().register(this);
    }

    /**
     * Unregisters before the view is released, so no visibility event reaches a detached
     * presenter.
     */
    @Override
    public void detach() {
        EventBus.getDefault().unregister(this);
        super.detach();
    }

    /**
     * Showing sets the flag and rebuilds the given page from the cache. Hiding clears the flag
     * first, so any stroke that arrives afterwards is cached but not drawn.
     */
    @Subscribe
    public void onEvent(StrokeContract.StrokeVisibilityEvent event) {
        if (event.isVisible()) {
            setShouldShowCurrentStroke(true);
            applyPageStrokes(event.getStrokePageId());
        } else {
            setShouldShowCurrentStroke(false);
            clearStrokes();
        }
    }

    /**
     * Empties every page's list. Strokes drawn on the view stay until clearStrokes or the next
     * applyPageStrokes.
     */
    public void clearStrokeInfoCache() {
        pageStrokeInfoCache.clear();
    }

    public void clearStrokes() {
        getV().clearStrokes();
    }

    public void setComposerSize(int width, int height) {
        getV().setComposerSize(width, height);
    }

    @Override
    public Class<StrokeContract.IView> getViewClass() {
        return StrokeContract.IView.class;
    }

    /**
     * Turns showing back on, wipes the view, sizes the composer, then redraws the cached strokes
     * for pageId in arrival order.
     */
    @Override
    public void applyPageStrokes(int pageId) {
        shouldShowCurrentStroke = true;
        clearStrokes();
        // The size is chosen from the room's current page, not from pageId. With no current page
        // the default 1052x789 is used.
        PageData pageData = ((BaseRoom) getRoomInterface().getRoom()).getCurrentPage();
        if (pageData != null && pageData.page.type == PageType.PRONUNCIATION.toInt()) {
            setComposerSize(SCALE_WIDTH_PRONUNCIATION, SCALE_HEIGHT_PRONUNCIATION);
        } else {
            setComposerSize(SCALE_WIDTH, SCALE_HEIGHT);
        }
        List<Stroke> pageStrokeInfo = getStrokeInfoFromCache(pageId);
        if (pageStrokeInfo != null) {
            for (IStroke stroke : pageStrokeInfo) {
                getV().applyStroke(stroke);
            }
        }
    }

    @Override
    public void setShouldShowCurrentStroke(boolean shouldShow) {
        shouldShowCurrentStroke = shouldShow;
    }
}
