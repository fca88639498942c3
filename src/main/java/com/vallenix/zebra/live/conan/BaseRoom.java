/*
 * Keeps a room's keynote deck as lookup tables and tracks which page is current. A new KeynoteInfo
 * instance triggers reGenerateData, which clears the tables and lets buildData refill
 * sectionDataMap, pageDataMap, webAppInfoMap and the ordered pageList from the top-level sections.
 * Navigation reads pageList order and curPageIdR, and turn2Page posts RoomAction events to load
 * the page and refresh room status. Automatic page loads wait for updateDownloadResource, so
 * whichever of deck build and resource download happens second posts the load. Subclasses supply
 * updateAppResouceUrl, and appResourceUrl is read when the deck is built.
 */
package com.vallenix.zebra.live.conan;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.vallenix.zebra.live.common.data.BaseData;
import com.vallenix.zebra.live.common.util.LogUtils;
import com.vallenix.zebra.live.engine.conan.ActiveStage;
import com.vallenix.zebra.live.engine.conan.KeynoteInfo;
import com.vallenix.zebra.live.engine.conan.Page;
import com.vallenix.zebra.live.engine.conan.PageState;
import com.vallenix.zebra.live.engine.conan.Section;
import com.vallenix.zebra.live.engine.conan.Stage;
import com.vallenix.zebra.live.engine.conan.large.Membership;
import com.vallenix.zebra.live.engine.conan.widget.WidgetConfig;
import com.vallenix.zebra.live.engine.conan.widget.WidgetState;
import com.vallenix.zebra.live.engine.interfaces.IRoomInfo;
import com.vallenix.zebra.live.engine.interfaces.IStage;
import com.vallenix.zebra.live.frog.ICLogger;
import com.vallenix.zebra.live.frog.LiveClogFactory;
import com.vallenix.zebra.live.module.keynote.mvp.KeynoteContract;
import com.vallenix.zebra.live.module.webapp.WebAppInfo;
import com.vallenix.zebra.live.room.RoomAction;
import com.vallenix.zebra.live.room.roominterface.IRoom;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseRoom extends BaseData implements IRoom, KeynoteContract.IPageHandler {
    @Nullable
    public IRoomInfo roomInfo;
    @Nullable
    private KeynoteInfo keynoteInfo;

    /**
     * Parent id given to top-level sections; pages instead record their own section's id.
     */
    private static final int NULL_PARENT_SECTION_ID = 0;

    private Map<Integer, SectionData> sectionDataMap = new HashMap<>();
    @Nullable
    private Map<Integer, PageData> pageDataMap = new HashMap();
    private Map<Integer, WebAppInfo> webAppInfoMap = new HashMap();
    /**
     * Page ids in deck order, section by section; navigation and sibling counts work on positions
     * here. A repeated page id appears twice here but once in pageDataMap, where the last one
     * wins.
     */
    private List<Integer> pageList = new ArrayList();
    private ICLogger liveLogger = LiveClogFactory.createBaseLog("baseLargeRoom");
    /**
     * Only ever set to true in this class, never cleared; it gates every post in sendAction.
     */
    private boolean isResourceDownload = false;
    public String appResourceUrl = null;

    /**
     * Current page id, 0 until set; updateCurrentPageId stores any value without checking it
     * against pageList.
     */
    private int curPageIdR = 0;

    @Override
    public String getKeynoteH5PlayerFilename() {
        return "OneToOne.zip";
    }

    public abstract void updateAppResouceUrl();

    /**
     * Marks resources ready, then posts a load of the current page, or the resources-empty action
     * when the current id has no page, including before any deck is built.
     */
    public void updateDownloadResource() {
        isResourceDownload = true;
        sendAction();
    }

    /**
     * Posts the room info as a status update, then asks the subclass to refresh appResourceUrl.
     */
    public void updateRoomStatus() {
        if (null == roomInfo) {
            return;
        }
        RoomAction.create().action(RoomAction.ROOM_ACTION_LARGE_UPDATE_ROOM_STATUS).data(roomInfo).post();
        updateAppResouceUrl();
    }

    /**
     * Ignored without roomInfo; otherwise stores the membership and republishes room status.
     */
    public void updateMemberShip(Membership member) {
        if (null != roomInfo) {
            roomInfo.setMembership(member);
            updateRoomStatus();
        }
    }

    /**
     * Sets the current page before storing the state, so keynoteInfo's current page follows
     * pageState.pageId; the id is not checked against the deck, unlike turn2Page.
     */
    public void updatePageState(@Nullable PageState pageState) {
        if (null == roomInfo || null == pageState) {
            return;
        }

        updateCurrentPageId(pageState.pageId);
        roomInfo.setPageState(pageState);
    }

    /**
     * Rebuilds only for a different instance: null is ignored, and passing the same object again,
     * even if its contents changed, keeps the old tables.
     */
    public void updateKeynoteInfo(@Nullable KeynoteInfo keynoteInfo) {
        if (keynoteInfo != null && this.keynoteInfo != keynoteInfo) {
            this.keynoteInfo = keynoteInfo;
            reGenerateData();
        }
    }

    @Nullable
    public List<WidgetConfig> getWidgetConfigList(int pageId) {
        LogUtils.i("getWidgetConfig pageID = " + pageId);
        PageData pageData = pageDataMap.get(pageId);
        if (pageData != null) {
            return pageData.page.getWidgetConfig();
        }
        return null;
    }

    /**
     * Merges into every existing widget state with the same key; a key with no match is dropped,
     * not added.
     */
    public void updateWidgetState(WidgetState widgetState) {
        if (roomInfo != null && widgetState != null && roomInfo.getPageState() != null) {
            for (WidgetState state : roomInfo.getPageState().getWidgetState()) {
                if (widgetState.getWidgetKey().equals(state.getWidgetKey())) {
                    state.updateWidgetState(widgetState);
                }
            }
        }
    }

    @Nullable
    public PageData getPage(int pageId) {
        return pageDataMap.get(pageId);
    }

    @Override
    public int getCurrentPageId() {
        return getCurrentPageIdR();
    }

    @Override
    public void updateCurrentPageId(int pageId) {
        updateCurrentPageIdR(pageId);
    }

    public String getWebAppResource() {
        return appResourceUrl;
    }

    /**
     * Goes from page to section through parentSectionId, then looks up that section's web app;
     * null for unknown pages or sections without a web app.
     */
    @Nullable
    public WebAppInfo getWebAppInfo(int pageId) {
        PageData pageData = getPage(pageId);
        if (pageData != null) {
            SectionData sectionData = sectionDataMap.get(pageData.parentSectionId);
            if (sectionData != null) {
                return webAppInfoMap.get(sectionData.section.getId());
            }
        }
        return null;
    }

    public int getPageCount() {
        return pageList.size();
    }

    public int getCurrentPageIdR() {
        return curPageIdR;
    }

    /**
     * Falls back to LESSON when stage info is missing or the active index is outside the stage
     * list, for example index 3 in a list of 3.
     */
    public IStage.StageType getCurrentStageType() {
        if (roomInfo != null && roomInfo.getStageInfo() != null
                && roomInfo.getStageInfo().getActiveStageIndex() >= 0
                && roomInfo.getStageInfo().getActiveStageIndex() < roomInfo.getStageInfo().getStageList().size()) {
            IStage activeStage = (IStage) roomInfo.getStageInfo().getStageList().get(roomInfo.getStageInfo().getActiveStageIndex());
            return activeStage.getStageType();
        }
        return IStage.StageType.LESSON;
    }

    /**
     * Clamps at the last page, so on the final page this returns the current id. An unknown
     * current page falls back to the first page, and a keynote with no pages gives 0.
     */
    public int getNextPageId() {
        if (keynoteInfo == null || pageList.isEmpty()) {
            return 0;
        }
        int curPageId = getCurrentPageIdR();
        int index = pageList.indexOf(curPageId);
        if (index < 0) {
            return pageList.get(0);
        }
        index = index + 1;
        //如果当前是最后一页，则不能再Next了
        index = Math.min(index, pageList.size() - 1);
        return pageList.get(index);
    }

    /**
     * Clamps at index 0, so on the first page this returns the current id; an unknown current page
     * falls back to the first page, and a keynote with no pages gives 0.
     */
    public int getPrePageId() {
        if (keynoteInfo == null || pageList.isEmpty()) {
            return 0;
        }
        int curPageId = getCurrentPageIdR();
        int index = pageList.indexOf(curPageId);
        if (index < 0) {
            return pageList.get(0);
        }
        index = index - 1;
        //如果当前是第一页，则不能再pre了
        index = Math.max(index, 0);
        return pageList.get(index);
    }

    @Override
    public void turn2Page(int pageId) {
        innerSetCurrentPageId(pageId);
    }

    private void updateCurrentPageIdR(int pageId) {
        curPageIdR = pageId;

        updateCurrentPageInfo();
    }

    /**
     * The stage info performs the switch and returns the new stage. LESSON posts start-class with
     * the activation time, and RECESS, QA and POST_CLASS post end-class. A null result or any
     * other type posts nothing.
     */
    public void activeStage(ActiveStage activeStage) {
        liveLogger.i("activeStage", "activeStage", activeStage);
        if (roomInfo == null || roomInfo.getStageInfo() == null) {
            return;
        }
        Stage stage = roomInfo.getStageInfo().activeStage(activeStage);
        if (null == stage) {
            return;
        }
        liveLogger.i("activeStage", "index", activeStage.getStageIndex());
        liveLogger.i("activeStage", "stageType", stage.getStageType());

        switch (stage.getStageType()) {
            case LESSON:
                //上课
                RoomAction.create()
                        .action(RoomAction.ROOM_ACTION_LARGE_START_CLASS)
                        .data(activeStage.getActiveTime())
                        .post();
                break;
            case RECESS:
            case QA:
            case POST_CLASS:
                //下课
                RoomAction.create().action(RoomAction.ROOM_ACTION_LARGE_END_CLASS).post();
                break;
            default:
                break;
        }
    }

    /**
     * Adds each given section and its pages. Pages take their section's id as parent and inherit
     * the section's type. It ends with sendAction, so a deck built after the download loads its
     * current page.
     */
    private void buildData(@Nullable List<Section> sections, int parentId) {
        if (sections == null) {
            return;
        }
        for (Section section : sections) {
            SectionData sectionData = new SectionData();
            sectionData.section = section;
            sectionData.parentSectionId = parentId;
            sectionDataMap.put(section.id, sectionData);

            if (section.isWebAppAvailable()) {
                // Only sections reporting an available web app get an entry, built with the
                // appResourceUrl held at this moment.
                webAppInfoMap.put(section.id, WebAppInfo.createWebAppInfo(section, appResourceUrl));
            }

            // page
            for (Page page : sectionData.section.getPages()) {
                PageData pageData = new PageData();
                pageData.page = page;
                pageData.parentSectionId = section.getId();
                pageDataMap.put(page.getId(), pageData);
                pageList.add(page.getId());

                //这里给page 设置一下子ppt 页面 type
                pageData.page.type = section.type;
            }

        }

        sendAction();
    }

    /**
     * Posts nothing until resources are downloaded; after that, LOAD_PAGE when the current id maps
     * to a page, otherwise RESOURCES_EMPTY.
     */
    private void sendAction() {
        if (isResourceDownload) {
            if (getCurrentPage() != null) {
                RoomAction.create()
                        .action(RoomAction.ROOM_ACTION_LARGE_LOAD_PAGE)
                        .data(getCurrentPage().page)
                        .post();
            }  else {
                RoomAction.create()
                        .action(RoomAction.ROOM_ACTION_LARGE_ON_KEYNOTE_RESOURCES_EMPTY)
                        .post();
            }
        }
    }

    private int[] getIndexAndTotalPageForQuestion() {
        int[] ret = {0, 1};
        if (pageDataMap == null || pageList == null) {
            return ret;
        }
        int curPageId = getCurrentPageId();
        int index = pageList.indexOf(curPageId);
        ret[0] = getIndexInParent(index);
        ret[1] = getChildCountOfParent(index);
        return ret;
    }


    /**
     * Returns the current page's position within its section and the number of pages in that
     * section. Example: pageList [10,11,12,20], where 10 to 12 share a section and 11 is current.
     * That is index 1, with one sibling before and one after, so the result is {1,3}. An id not in
     * pageList gives {0,0}.
     */
    public int[] getIndexAndTotalPageForQuestionR() {
        int[] ret = {0, 1};
        if (pageDataMap == null || pageList == null) {
            return ret;
        }
        int curPageId = getCurrentPageIdR();
        int index = pageList.indexOf(curPageId);

        ret[0] = getIndexInParent(index);
        ret[1] = getChildCountOfParent(index);
        return ret;
    }

    /**
     * Checks the child count first because it is 0 for an out-of-range index, which keeps
     * getSiblingCountBefore from calling pageList.get(-1).
     */
    private int getIndexInParent(int index) {
        // single page
        int totalPageForStat = getChildCountOfParent(index);
        if (totalPageForStat <= 0) {
            return 0;
        }
        else {
            return getSiblingCountBefore(index);
        }
    }

    private int getChildCountOfParent(int index) {
        if (index < 0 || index >= pageList.size()) {
            return 0;
        }
        int curPageId = pageList.get(index);

        PageData curPage = getPage(curPageId);
        if (curPage == null) {
            return 0;
        }

        return getSiblingCountAfter(index) + getSiblingCountBefore(index) + 1;

    }

    @Nullable
    public PageData getCurrentPage() {
        if (pageDataMap == null) {
            return null;
        }
        PageData currentPage = pageDataMap.get(getCurrentPageId());

        return currentPage;
    }

    @Override
    public String getCurrentPageResourceId() {
        if (getCurrentPage() != null && getCurrentPage().page != null) {
            return getCurrentPage().page.getResourceId();
        }
        return null;
    }

    /**
     * Scans forward until a page of another section. Entries with no PageData are skipped but
     * still counted. If the scan reaches the end, i equals the list size, so every remaining page
     * counts.
     */
    private int getSiblingCountAfter(int index) {
        int curPageId = pageList.get(index);
        PageData curPage = getPage(curPageId);
        if (curPage == null) {
            return 0;
        }

        int i;
        for (i = index + 1; i < pageList.size(); ++i) {
            PageData next = getPage(pageList.get(i));
            if (next == null) {
                continue;
            }
            if (next.parentSectionId != curPage.parentSectionId) {
                break;
            }
        }

        return i - index - 1;
    }

    /**
     * Mirrors getSiblingCountAfter backward. Reaching the start leaves i at -1, so index 2 gives 2
     * - (-1) - 1 = 2.
     */
    private int getSiblingCountBefore(int index) {
        int curPageId = pageList.get(index);
        PageData curPage = getPage(curPageId);
        if (curPage == null) {
            return 0;
        }

        int i;
        for (i = index - 1; i >= 0; --i) {
            PageData next = getPage(pageList.get(i));
            if (next == null) {
                continue;
            }
            if (next.parentSectionId != curPage.parentSectionId) {
                break;
            }
        }

        return index - i - 1;
    }

    /**
     * Skipped when no deck is loaded or the current id has no page.
     */
    private void updateCurrentPageInfo() {
        if (keynoteInfo != null && getCurrentPage() != null) {
            keynoteInfo.setCurrentPage(getCurrentPage().page);
        }
    }

    /**
     * Loads the keynote from roomInfo on first use so the lookup can succeed. A page is blank when
     * its resourceId is null or empty, and an unknown page id is not blank.
     */
    public boolean isBlankPage(int pageId) {
        if (this.keynoteInfo == null && roomInfo != null) {
            updateKeynoteInfo(roomInfo.getKeynoteInfo());
        }
        PageData pageData = getPage(pageId);
        if (pageData != null && pageData.page != null && TextUtils.isEmpty(pageData.page.resourceId)) {
            return true;
        }
        return false;
    }

    /**
     * Ignores the request without a deck or for an id absent from pageList. It copies the page
     * state's degrade flag onto the page before loading it, and posts LOAD_PAGE even before
     * resources are downloaded, unlike sendAction.
     */
    private void innerSetCurrentPageId(int targetPageId) {
        if (keynoteInfo == null) {
            return;
        }
        if (pageList.indexOf(targetPageId) < 0) {
            return;
        }
        PageData pageData = pageDataMap.get(targetPageId);
        if (pageData == null) {
            return;
        }

        if (pageData.page != null && roomInfo != null && roomInfo.getPageState() != null) {
            pageData.page.setDegrade(roomInfo.getPageState().getDegrade());
        }

        updateCurrentPageIdR(targetPageId);

        RoomAction.create()
                .action(RoomAction.ROOM_ACTION_LARGE_LOAD_PAGE)
                .data(pageData.page)
                .post();
        this.updateRoomStatus();
    }

    /**
     * Clearing first matters because buildData only appends to pageList and adds map entries, so
     * leftovers of the previous deck would remain. keynoteInfo is non-null here, since
     * updateKeynoteInfo only calls this after storing a non-null value.
     */
    private void reGenerateData() {
        sectionDataMap.clear();
        pageDataMap.clear();
        webAppInfoMap.clear();
        pageList.clear();

        buildData(keynoteInfo.sections, NULL_PARENT_SECTION_ID);
    }

}
