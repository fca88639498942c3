/*
 * Holds the state and analytics for a large encyclopedia card shown in a Unity scene, and builds
 * the JSON messages sent to Unity through UnityCatalogApi. The page is in one of two modes:
 * function mode, the default, reports through the base class stat parameters, and structure mode
 * reports the current card, the low flag and the selected zone's card name. currentCardId, the
 * title flow, the selected zone and the two timestamps are plain fields changed by the mode
 * switches and navigation methods. Both lookup maps are rebuilt from the card's child tree on
 * every call.
 */
package com.vallenix.android.bizencyclopedia.catalog.unity.viewmodel;

import kotlin.collections.CollectionsKt;

import com.vallenix.android.bizencyclopedia.catalog.unity.UnityCatalogDownloaderUseCase;

import com.vallenix.android.bizencyclopedia.handbook.model.EncyCardModelGroupInfoVO;
import com.vallenix.android.bizencyclopedia.handbook.model.EncyclopediaBigCardChildrenVO;
import com.vallenix.android.bizencyclopedia.handbook.model.EncyclopediaCard;
import com.vallenix.android.bizencyclopedia.handbook.model.ModelGroupItemVO;
import com.vallenix.android.bizencyclopedia.handbook.model.ModelGroupVO;
import com.vallenix.android.bizencyclopedia.handbook.model.RelatedCardsParam;
import com.vallenix.android.bizencyclopedia.catalog.unity.api.UnityCatalogApi;
import com.zebra.service.account.AccountServiceApi;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.ArrayDeque;
import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.Analytics;
import unnamed.Logger4;
import unnamed.PediaCardsetTracker;

/**
 * Timestamps here are wall-clock milliseconds. A zero in currentCardId or structureStartTimeMillis
 * means "root card" or "not in a structure session".
 */
public final class BigCatalogViewModel extends CatalogViewModel {
    @NotNull
    public final LogTagProvider commonTag2 = new LogTagProvider();

    /**
     * Chooses which analytics events the track methods send. FUNCTION is set at construction and
     * by both function-mode methods; STRUCTURE is set only by switchToStructureMode.
     */
    public enum CatalogMode {
        FUNCTION,   // 功能模式
        STRUCTURE   // 结构模式
    }


    // MARK: - 当前层级节点id（用于统计上报）
    public long currentCardId;
    /**
     * The writable side of the title. It starts as the root card name and is set back to it by
     * resetToFunctionMode and sendBackupFirstNode.
     */
    @NotNull
    public final MutableStateFlow<String> mutableTitleFlow;
    /**
     * The same flow object as mutableTitleFlow, exposed as read-only so observers cannot change
     * the title.
     */
    @NotNull
    public final StateFlow<String> titleFlow;

    // MARK: - Properties
    @NotNull
    public CatalogMode catalogMode;

    /**
     * Set by markEnterTime. reportStayDuration subtracts it from the current time, so
     * markEnterTime must run first for the duration to mean anything.
     */
    public long enterTimeMillis;
    /**
     * Zero means no structure session is being timed. switchToStructureMode sets it and
     * resetToFunctionMode clears it, but switchToFunctionMode leaves it unchanged.
     */
    public long structureStartTimeMillis;
    @Nullable
    public String selectedZoneName;

    /**
     * Seeds currentCardId and the title from the passed card, so the page starts at the root in
     * function mode.
     */
    public BigCatalogViewModel(
            @NotNull EncyclopediaCard cardDetail,
            @Nullable String userNo,
            @Nullable List<String> cardSets,
            @Nullable String entrance,
            @Nullable String sessionId,
            boolean isLow,
            @NotNull RelatedCardsParam relatedCardsGroup,
            @Nullable String additionalJson,
            @Nullable String modelFileName,
            int pageFrom
    ) {
        // The 11th parameter is the default downloader, given here as Java has no default arguments
        super(
                cardDetail,
                userNo,
                cardSets,
                entrance,
                sessionId,
                isLow,
                relatedCardsGroup,
                additionalJson,
                modelFileName,
                pageFrom,
                new UnityCatalogDownloaderUseCase()
        );
        this.currentCardId = cardDetail.getId();
        // The flow is created once and stored in both fields below, so writes through
        // mutableTitleFlow are seen by titleFlow.
        MutableStateFlow<String> stateFlow = StateFlowKt.MutableStateFlow(cardDetail.getName());
        this.mutableTitleFlow = stateFlow;
        this.titleFlow = stateFlow;
        this.catalogMode = CatalogMode.FUNCTION;
    }

    /**
     * Builds a logger each call, using the fixed tag from commonTag2.
     */
    private Logger4.Logger2 getLogger2() {
        return Logger4.tag(commonTag2.getTag());
    }

    // MARK: - Frog 上报逻辑
    @Override
    public void trackReset() {
        // In structure mode the reported card name is that of the child whose id matches
        // currentCardId. If no child matches, for example when currentCardId is still the root id,
        // the root card's name is used.
        if (catalogMode == CatalogMode.STRUCTURE) {
            EncyclopediaBigCardChildrenVO currentNode = getChildById(String.valueOf(currentCardId));
            String currentName = currentNode != null ? currentNode.getCardName() : null;
            if (currentName == null) {
                EncyclopediaCard firstValue = (EncyclopediaCard) cardDetail.getValue();
                currentName = firstValue.getName();
            }
            Integer userId = AccountServiceApi.INSTANCE.getUserLogic().getUserId();
            EncyclopediaCard cardForId = (EncyclopediaCard) cardDetail.getValue();
            Long cardId = cardForId.getId();
            EncyclopediaCard cardForSetId = (EncyclopediaCard) cardDetail.getValue();
            Long cardSetId = cardForSetId.getCardSetId();
            // isLow is mapped to 1 for true and 0 for false. A null flag is reported as null
            // rather than as a number.
            Boolean bool = isLow;
            Integer isLowInt = null;
            if (bool != null) {
                isLowInt = bool.booleanValue() ? 1 : 0;
            }
            Analytics.track("/click/PediaCardsetDetailModel/reset",
                    new Pair("userid", userId),
                    new Pair("cardid", cardId),
                    new Pair("cardsetid", cardSetId),
                    new Pair("islow", isLowInt),
                    new Pair("cardname", currentName)
            );
            getLogger2().i("onResetModelFrog: STRUCTURE mode, reset clicked, cardname=" + currentName);
        } else {
            // Function mode sends the base class parameters unchanged and writes no log line.
            Pair<String, Object>[] cardStatParams = this.getCardStatParams();
            Analytics.track("/click/PediaCardsetDetail/reset", cardStatParams);
        }
    }

    @Override
    public void trackReturn() {
        // Same name lookup and parameters as trackReset, but this records the return click under
        // its own event.
        if (catalogMode == CatalogMode.STRUCTURE) {
            EncyclopediaBigCardChildrenVO currentNode = getChildById(String.valueOf(currentCardId));
            String currentName = currentNode != null ? currentNode.getCardName() : null;
            if (currentName == null) {
                EncyclopediaCard firstValue = (EncyclopediaCard) cardDetail.getValue();
                currentName = firstValue.getName();
            }
            Integer userId = AccountServiceApi.INSTANCE.getUserLogic().getUserId();
            EncyclopediaCard cardForId = (EncyclopediaCard) cardDetail.getValue();
            Long cardId = cardForId.getId();
            EncyclopediaCard cardForSetId = (EncyclopediaCard) cardDetail.getValue();
            Long cardSetId = cardForSetId.getCardSetId();
            Boolean bool = isLow;
            Integer isLowInt = null;
            if (bool != null) {
                isLowInt = bool.booleanValue() ? 1 : 0;
            }
            Analytics.track("/click/PediaCardsetDetailModel/return",
                    new Pair("userid", userId),
                    new Pair("cardid", cardId),
                    new Pair("cardsetid", cardSetId),
                    new Pair("islow", isLowInt),
                    new Pair("cardname", currentName)
            );
            getLogger2().i("onExitUnityFrog: STRUCTURE mode, return clicked, cardname=" + currentName);
        } else {
            Pair<String, Object>[] cardStatParams = this.getCardStatParams();
            Analytics.track("/click/PediaCardsetDetail/return", cardStatParams);
        }
    }

    @Override
    public void trackPanel(float offset) {
        // The offset is compared exactly: only 0.0 and 1.0 send an event. Any value between them
        // sends nothing in either mode.
        if (catalogMode == CatalogMode.STRUCTURE) {
            EncyclopediaBigCardChildrenVO currentNode = getChildById(String.valueOf(currentCardId));
            String currentName = currentNode != null ? currentNode.getCardName() : null;
            if (currentName == null) {
                EncyclopediaCard firstValue = (EncyclopediaCard) cardDetail.getValue();
                currentName = firstValue.getName();
            }
            int userId = AccountServiceApi.INSTANCE.getUserLogic().getUserId();
            // In structure mode an offset of 0.0 counts as the detail panel being exposed, and an
            // offset of 1.0 counts as a swipe-close.
            if (offset == 0.0f) {
                Integer boxedUserId = userId;
                EncyclopediaCard card = (EncyclopediaCard) cardDetail.getValue();
                Long cardId = card.getId();
                card = (EncyclopediaCard) cardDetail.getValue();
                Long cardSetId = card.getCardSetId();
                Boolean lowFlag = isLow;
                Integer isLowInt = null;
                if (lowFlag != null) {
                    isLowInt = lowFlag.booleanValue() ? 1 : 0;
                }

                // The hot name is the card name of the child matching the zone clicked when
                // structure mode began. It is null if no zone was stored or no child has that
                // name.
                String hotName = this.getSelectedZoneName();
                Pair[] ids = new Pair[]{
                        new Pair<>("userid", boxedUserId),
                        new Pair<>("cardid", cardId),
                        new Pair<>("cardsetid", cardSetId),
                        new Pair<>("islow", isLowInt),
                        new Pair<>("hotname", hotName)
                };
                Analytics.track("/expose/PediaCardsetDetail/detail", ids);
                getLogger2().i("onPanelStateChanged: STRUCTURE mode, detail exposed, cardName=" + currentName);
            } else if (offset == 1.0f) {
                Integer boxedUserId = userId;
                EncyclopediaCard card = (EncyclopediaCard) cardDetail.getValue();
                Long cardId = card.getId();
                card = (EncyclopediaCard) cardDetail.getValue();
                Long cardSetId = card.getCardSetId();
                Boolean lowFlag = isLow;
                Integer isLowInt = null;
                if (lowFlag != null) {
                    isLowInt = lowFlag.booleanValue() ? 1 : 0;
                }

                String hotName = this.getSelectedZoneName();
                Pair[] ids = new Pair[]{
                        new Pair<>("userid", boxedUserId),
                        new Pair<>("cardid", cardId),
                        new Pair<>("cardsetid", cardSetId),
                        new Pair<>("islow", isLowInt),
                        new Pair<>("hotname", hotName)
                };
                Analytics.track("/click/PediaCardsetDetail/swipeClose", ids);
                getLogger2().i("onPanelStateChanged: STRUCTURE mode, slidelr clicked, cardName=" + currentName);
            }
        } else {
            // In function mode, 0.0 is reported as the panel moving up and 1.0 as the panel moving
            // down.
            if (offset == 0.0f) {
                Pair<String, Object>[] statParams = this.getCardStatParams();
                Analytics.track("/click/PediaCardsetDetail/upPanel", statParams);
            } else if (offset == 1.0f) {
                Pair<String, Object>[] statParams = this.getCardStatParams();
                Analytics.track("/click/PediaCardsetDetail/downPanel", statParams);
            }
        }
    }

    public final void reportStructureDuration() {
        // Nothing is sent unless a structure session was started and not yet cleared by
        // resetToFunctionMode.
        if (this.structureStartTimeMillis > 0L) {
            // For example, a session started at 1,000,000 ms and reported at 1,045,000 ms gives a
            // duration of 45000.
            long duration = System.currentTimeMillis() - this.structureStartTimeMillis;
            EncyclopediaBigCardChildrenVO currentNode = this.getChildById(String.valueOf(this.currentCardId));
            String currentName = currentNode != null ? currentNode.getCardName() : null;
            if (currentName == null) {
                EncyclopediaCard firstValue = (EncyclopediaCard) cardDetail.getValue();
                currentName = firstValue.getName();
            }

            Integer userId = AccountServiceApi.INSTANCE.getUserLogic().getUserId();
            EncyclopediaCard cardForId = (EncyclopediaCard) cardDetail.getValue();
            Long cardId = cardForId.getId();
            EncyclopediaCard cardForSetId = (EncyclopediaCard) cardDetail.getValue();
            Long cardSetId = cardForSetId.getCardSetId();
            Boolean bool = isLow;
            Integer isLowInt = null;
            if (bool != null) {
                isLowInt = bool.booleanValue() ? 1 : 0;
            }
            Analytics.track("/time/PediaCardsetDetailModel/duration",
                    new Pair("userid", userId),
                    new Pair("cardid", cardId),
                    new Pair("cardsetid", cardSetId),
                    new Pair("islow", isLowInt),
                    new Pair("duration", duration),
                    new Pair("cardname", currentName)
            );
            getLogger2().i("reportStructDuration: duration=" + duration + " ms, cardname=" + currentName);
        }
    }

    public final void reportStayDuration() {
        // If markEnterTime has not run, enterTimeMillis is still 0 and this subtracts from zero.
        long duration = System.currentTimeMillis() - this.enterTimeMillis;
        getLogger2().i("dealOnPause: duration=" + duration + " ms");
        // Unlike the other events, this is sent through PediaCardsetTracker, with pageFrom passed
        // as a string.
        PediaCardsetTracker.INSTANCE.reportDurationEvent(((EncyclopediaCard) cardDetail.getValue()).getId(), ((EncyclopediaCard) cardDetail.getValue()).getCardSetId(), isLow, duration, String.valueOf(pageFrom));
    }

    public final void markEnterTime() {
        this.enterTimeMillis = System.currentTimeMillis();
        getLogger2().i("dealOnResume: enterTime=" + enterTimeMillis);
    }

    /**
     * Enters structure mode, starts the duration clock and remembers the zone name used later for
     * hotname. currentCardId and the title are left as they are.
     */
    public final void switchToStructureMode(@NotNull String clickZoneName) {
        getLogger2().i("switchToStructureMode");
        catalogMode = CatalogMode.STRUCTURE;
        structureStartTimeMillis = System.currentTimeMillis();
        selectedZoneName = clickZoneName;
    }

    /**
     * Only flips the mode. The card id, zone and start time are kept, so reportStructureDuration
     * can still report afterwards.
     */
    public final void switchToFunctionMode() {
        getLogger2().i("switchToFunctionMode");
        catalogMode = CatalogMode.FUNCTION;
    }

    /**
     * Returns the whole page to the root: the mode, card id, zone, title and structure timer are
     * all reset together.
     */
    public final void resetToFunctionMode() {
        getLogger2().i("resetToFunctionMode");
        catalogMode = CatalogMode.FUNCTION;
        currentCardId = ((EncyclopediaCard) cardDetail.getValue()).getId();
        selectedZoneName = null;
        mutableTitleFlow.setValue(((EncyclopediaCard) cardDetail.getValue()).getName());
        structureStartTimeMillis = 0L;
    }

    /**
     * Records navigating from currentName back to goalName, with the same card, card set and
     * low-flag parameters used by the other structure events.
     */
    public final void reportBackPrevious(String currentName, String goalName) {
        Integer userId = AccountServiceApi.INSTANCE.getUserLogic().getUserId();
        EncyclopediaCard cardForId = (EncyclopediaCard) cardDetail.getValue();
        Long cardId = cardForId.getId();
        EncyclopediaCard cardForSetId = (EncyclopediaCard) cardDetail.getValue();
        Long cardSetId = cardForSetId.getCardSetId();
        Boolean bool = isLow;
        Integer isLowInt = null;
        if (bool != null) {
            isLowInt = bool.booleanValue() ? 1 : 0;
        }
        Analytics.track("/click/PediaCardsetDetailModel/backPrevious",
                new Pair("userid", userId),
                new Pair("cardid", cardId),
                new Pair("cardsetid", cardSetId),
                new Pair("islow", isLowInt),
                new Pair("cardname", currentName),
                new Pair("goalname", goalName)
        );
        getLogger2().i("toPreStruct: backPrevious clicked, currentName=" + currentName + ", goalName=" + goalName);
    }

    // MARK: - UnityMessenger 相关方法

    // MARK: - callbackToUnity
    public final void showModelFunction(@NotNull ModelGroupVO modelGroup) {
        // JSONObject.put throws a checked JSONException. It is rethrown unchanged through
        // sneakyThrow, so this method does not declare it.
        try {
            getLogger2().i("showModelFunction: " + modelGroup.getGroupName());
            JSONArray jsonArray = new JSONArray();
            // With no items the message is an empty array "[]". Each item otherwise becomes an
            // object holding zone, name and color.
            Iterable<ModelGroupItemVO> itemsToExport = modelGroup.getModelGroupItems();
            if (itemsToExport != null) {
                for (ModelGroupItemVO item : itemsToExport) {
                    JSONObject jsonObj = new JSONObject();
                    List<String> relatedFileNames = item.getRelatedFileNames();
                    // A null file list is sent as an empty zone array rather than being left out.
                    JSONArray zoneArray = new JSONArray(relatedFileNames != null ? relatedFileNames : EmptyList.INSTANCE);
                    jsonObj.put("zone", zoneArray);
                    jsonObj.put("name", item.getModelGroupFileName());
                    jsonObj.put("color", item.getHighlightColor());
                    jsonArray.put(jsonObj);
                }
            }
            String param = jsonArray.toString();
            UnityCatalogApi.INSTANCE.callbackToUnity("showModelFunction", param);
            getLogger2().i("Sent showModelFunction message to Unity: " + jsonArray);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final void showModelLevel(@NotNull String modelName) {
        try {
            // The node is found by name among every descendant. If the name is unknown, or the
            // node's name is null, the key becomes the empty string.
            Map nameMap = this.getChildMapByName();
            JSONObject jsonObj = new JSONObject();
            EncyclopediaBigCardChildrenVO selectedNode = (EncyclopediaBigCardChildrenVO) nameMap.get(modelName);
            String selectedName = "";
            if (selectedNode != null) {
                String name = selectedNode.getName();
                if (name != null) {
                    selectedName = name;
                }
            }

            // A second map is built for the same lookup. An unknown name or a node with no
            // children gives an empty array.
            EncyclopediaBigCardChildrenVO modelNode = (EncyclopediaBigCardChildrenVO) this.getChildMapByName().get(modelName);
            Collection<?> childNames;
            List<EncyclopediaBigCardChildrenVO> childrenList = modelNode != null ? modelNode.getChildren() : null;
            if (childrenList != null) {
                // The list is presized to the child count, or to 10 if the size cannot be read.
                List<String> mappedNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(childrenList, 10));
                for (EncyclopediaBigCardChildrenVO childNode : childrenList) {
                    String childName = childNode.getName();
                    mappedNames.add(childName);
                }
                childNames = mappedNames;
            } else {
                childNames = EmptyList.INSTANCE;
            }

            // The message maps one node name to its direct children's names. For example, node
            // "Arm" with children "Hand" and "Elbow" gives {"Arm":["Hand","Elbow"]}.
            jsonObj.put(selectedName, new JSONArray(childNames));
            String param = jsonObj.toString();
            UnityCatalogApi.INSTANCE.callbackToUnity("showModelLevel", param);
            getLogger2().i("Sent showModelLevel message to Unity: " + jsonObj);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final void sendBackupFirstNode() {
        try {
            // The report runs before the title is reset, so currentName is the title shown before
            // going back and goalName is the root name.
            reportBackPrevious(titleFlow.getValue(), ((EncyclopediaCard) cardDetail.getValue()).getName());
            currentCardId = ((EncyclopediaCard) cardDetail.getValue()).getId();
            mutableTitleFlow.setValue(((EncyclopediaCard) cardDetail.getValue()).getName());
            JSONObject extraInfo = getExtraJson();
            String param = extraInfo.toString();
            // Sends the root-level structure under the same "showModelLevel" message that
            // showModelLevel uses. The mode is not changed here.
            UnityCatalogApi.INSTANCE.callbackToUnity("showModelLevel", param);
            getLogger2().i("Sent backupFirstNode message to Unity: " + extraInfo);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // MARK: - UI 状态判断

    public final Map<String, EncyclopediaBigCardChildrenVO> getChildMapById() {
        // Lists every descendant of the root card, at any depth, keyed by its id as a string. The
        // root card itself is not included.
        List children = ((EncyclopediaCard) cardDetail.getValue()).getChildren();
        Map map = new LinkedHashMap();
        if (children != null && !children.isEmpty()) {
            // The deque is used as a stack because lists are taken from its end, so the nested
            // lists found last are walked first. Every list is still visited exactly once.
            ArrayDeque<List> fifo = new ArrayDeque<>();
            fifo.addLast(children);
            while (!fifo.isEmpty()) {
                List currentList = (List) fifo.removeLast();
                for (Object element : currentList) {
                    EncyclopediaBigCardChildrenVO item = (EncyclopediaBigCardChildrenVO) element;
                    // If two nodes share an id, the one visited later replaces the earlier value,
                    // but the LinkedHashMap keeps the key's first insertion position.
                    map.put(String.valueOf(item.getId()), item);
                    List itemChildren = item.getChildren();
                    if (itemChildren != null && !itemChildren.isEmpty()) {
                        fifo.addLast(itemChildren);
                    }
                }
            }
            return map;
        }
        return map;
    }

    public final Map<String, EncyclopediaBigCardChildrenVO> getChildMapByName() {
        // Works like getChildMapById but keys the nodes by name. Duplicate names collapse to a
        // single entry.
        List children = ((EncyclopediaCard) cardDetail.getValue()).getChildren();
        Map map = new LinkedHashMap();
        if (children != null && !children.isEmpty()) {
            ArrayDeque<List> fifo = new ArrayDeque<>();
            fifo.addLast(children);
            while (!fifo.isEmpty()) {
                List currentList = (List) fifo.removeLast();
                for (Object element : currentList) {
                    EncyclopediaBigCardChildrenVO item = (EncyclopediaBigCardChildrenVO) element;
                    // String.valueOf turns a null name into the key "null".
                    map.put(String.valueOf(item.getName()), item);
                    List itemChildren = item.getChildren();
                    if (itemChildren != null && !itemChildren.isEmpty()) {
                        fifo.addLast(itemChildren);
                    }
                }
            }
            return map;
        }
        return map;
    }

    public final boolean hasModelGroups() {
        EncyCardModelGroupInfoVO modelGroupInfo = ((EncyclopediaCard) cardDetail.getValue()).getModelGroupInfo();
        Collection groups = modelGroupInfo != null ? modelGroupInfo.getGroups() : null;
        // A missing group info, a null group list and an empty group list all count as having no
        // groups.
        return !(groups == null || groups.isEmpty());
    }

    public final boolean isRootCard() {
        long cardId = this.currentCardId;
        // A card id of 0 is treated as the root, just like the root card's own id.
        return cardId == 0L || cardId == ((EncyclopediaCard) this.cardDetail.getValue()).getId();
    }

    @Nullable
    public final EncyclopediaBigCardChildrenVO getChildById(@NotNull String id) {
        // The whole id map is rebuilt on each call, so every lookup walks the full tree.
        return this.getChildMapById().get(id);
    }

    @Nullable
    public final EncyclopediaBigCardChildrenVO getChildByName(@NotNull String name) {
        return this.getChildMapByName().get(name);
    }

    @Nullable
    public final String getSelectedZoneName() {
        EncyclopediaBigCardChildrenVO childInfo;
        // Resolves the stored zone name to a child's card name. Either a null zone name or an
        // unknown name gives null.
        if (selectedZoneName != null) {
            String key = selectedZoneName;
            childInfo = getChildByName(key);
            return childInfo != null ? childInfo.getCardName() : null;
        }
        return null;
    }

    @Override
    @NotNull
    public JSONObject getExtraJson() {
        JSONObject jsonObj = new JSONObject();
        // A null model file name becomes the key "".
        String parentModelName = cardDetail.getValue().getModelFileName();
        if (parentModelName == null) {
            parentModelName = "";
        }
        // Only the root's direct children are listed. For example, file "heart" with children "A"
        // and "B" gives {"heart":["A","B"]}.
        Iterable<EncyclopediaBigCardChildrenVO> childrenToExport = cardDetail.getValue().getChildren();
        Collection<?> childModelNames;
        if (childrenToExport != null) {
            List<String> names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(childrenToExport, 10));
            for (EncyclopediaBigCardChildrenVO child : childrenToExport) {
                names.add(child.getName());
            }
            childModelNames = names;
        } else {
            childModelNames = EmptyList.INSTANCE;
        }
        try {
            jsonObj.put(parentModelName, new JSONArray(childModelNames));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
        return jsonObj;
    }

    @Override
    public int getNineType() {
        // Returns 0 when the card has at least one model group, otherwise 1.
        return hasModelGroups() ? 0 : 1;
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        // The cast is unchecked and erased at runtime, so the original throwable propagates as is.
        // The return type only lets callers write throw sneakyThrow(...).
        throw (E) thrown;
    }

}
