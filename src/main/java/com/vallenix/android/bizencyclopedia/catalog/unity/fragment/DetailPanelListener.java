/*
 * Relays a detail panel's callbacks from the hosting PediaBigCatalogDetailFragment to the Unity
 * scene, the view model and the tag fragment. State changes are reduced to start-of-move or
 * end-of-move messages for Unity. Slide offsets become pixel offsets for the NativeMove message.
 * Back and view-detail clicks move the view model's currentCardId up or down the card tree while
 * updating the title flow and the back button. Every method works through fields of the one
 * fragment passed in, such as detailPanelState, detailPanelOffset, pendingZoneName and
 * pendingMoveStops.
 */
package com.vallenix.android.bizencyclopedia.catalog.unity.fragment;

import android.view.View;
import android.view.ViewGroup;

import com.vallenix.android.bizencyclopedia.catalog.unity.view.HDKnowledgePanelContainer;
import com.vallenix.android.bizencyclopedia.catalog.unity.viewmodel.BigCatalogViewModel;
import com.vallenix.android.bizencyclopedia.handbook.model.EncyclopediaBigCardChildrenVO;
import com.unity3d.player.UnityPlayer;
import com.vallenix.android.bizencyclopedia.catalog.unity.api.UnityCatalogApi;
import com.zebra.service.account.AccountServiceApi;

import java.util.Map;

import kotlin.Pair;

import kotlinx.coroutines.flow.MutableStateFlow;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import unnamed.Analytics;
import unnamed.ContainerCloseRunnable;
import unnamed.CatalogCallback;
import unnamed.Logger;
import unnamed.ViewUtils;

public final class DetailPanelListener implements CatalogCallback {
    /**
     * The fragment whose fields and views every callback reads and changes; it cannot be replaced
     * after construction.
     */
    public final PediaBigCatalogDetailFragment fragment;

    public DetailPanelListener(PediaBigCatalogDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onShareClick() {
        fragment.showShareDialog();
    }

    @Override
    public void onDetailPanelStateChanged(@NotNull PanelState newState) {
        // JSONObject.put declares the checked JSONException, so the body is wrapped and anything
        // thrown is rethrown through sneakyThrow.
        try {
            PediaBigCatalogDetailFragment host = fragment;
            host.getLogger().d("notifyDetailPanelStateChange, newState=" + newState + " lastDetailPanelState=" + host.detailPanelState);
            PanelState lastState = host.detailPanelState;
            PanelState collapsed = PanelState.STATE_COLLAPSED;
            JSONObject param;
            // moveState 0: the panel starts moving from rest, 1: the panel comes to rest
            if (lastState != collapsed && lastState != PanelState.STATE_EXPANDED
                    || newState != PanelState.STATE_DRAGGING && newState != PanelState.STATE_SETTLING) {
                // This branch is reached when no move has just started. A message is built only
                // when a drag or settle ends at collapsed or expanded. For example, SETTLING to
                // COLLAPSED gives moveState 1 and panelState 0, while DRAGGING to SETTLING leaves
                // param null and nothing is sent.
                if (lastState != PanelState.STATE_DRAGGING && lastState != PanelState.STATE_SETTLING
                        || newState != collapsed && newState != PanelState.STATE_EXPANDED) {
                    param = null;
                } else {
                    param = new JSONObject();
                    param.put("moveState", 1);
                    param.put("panelState", newState == collapsed ? 0 : 1);
                }
            } else {
                // This branch is reached only when a resting panel (collapsed or expanded) starts
                // dragging or settling. panelState describes where the panel rested, so EXPANDED
                // to DRAGGING gives moveState 0 and panelState 1.
                param = new JSONObject();
                param.put("moveState", 0);
                // detailPanelState still holds the previous state here, because it is overwritten
                // only on the next step; moving that assignment above this line would report the
                // new state instead.
                param.put("panelState", host.detailPanelState == collapsed ? 0 : 1);
            }
            host.detailPanelState = newState;
            // A collapsed detail panel also turns off dragging on the tag fragment's panel.
            if (newState == collapsed) {
                PediaBigCatalogTagFragment tagFragment = host.tagFragment;
                if (tagFragment != null) {
                    tagFragment.setDraggable(false);
                }
            }
            // Collapsing while the view model reports the root card returns the fragment to
            // function mode and refreshes the tag fragment's back button from isRootCard().
            if (host.detailPanelState == collapsed && host.getViewModel().isRootCard()) {
                host.switchBackToFunctionMode(false);
                PediaBigCatalogTagFragment tagFragment = host.tagFragment;
                if (tagFragment != null) {
                    tagFragment.setHideDetailBack(host.getViewModel().isRootCard());
                }
            }
            if (param != null) {
                host.getLogger().d("notifyDetailPanelStateChange, params=" + param);
                // Only state pairs that start or end a move reach Unity and the fragment's
                // onSwitchMoveStop, tagged as the DETAIL panel.
                UnityCatalogApi.INSTANCE.callbackToUnity("nativeMoveState", param.toString());
                host.onSwitchMoveStop(PediaBigCatalogDetailFragment.SwitchMovePanel.DETAIL, param);
            }
            PediaBigCatalogTagFragment tagFragment = fragment.tagFragment;
            // The title position is recomputed on every state change, including ones that send
            // nothing. The offset is 0 when the tag panel is expanded and 1 otherwise, including
            // when there is no tag fragment. This listener passes false where GroupPanelListener
            // passes true.
            float verticalOffset = tagFragment != null && tagFragment.isPanelExpanded() ? 0.0F : 1.0F;
            fragment.updateTitlePosition(verticalOffset, false);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onDetailPanelSlide(float verticalOffset) {
        try {
            PediaBigCatalogDetailFragment host = fragment;
            ViewGroup container = host.tagContainer;
            // Travel in pixels is the tag container's width less 30dp. With no container the width
            // counts as 0, so the result is negative. For example, a 1080 px container at a
            // density where 30dp is 90 px gives 990.
            int totalOffset = (container != null ? container.getWidth() : 0) - ViewUtils.dpToPx(30);
            // Unity, view-model tracking and the content translation are updated only when the
            // offset differs from the one last stored, so a repeated equal offset sends nothing;
            // the title is still repositioned on every call.
            if (verticalOffset != host.detailPanelOffset) {
                host.detailPanelOffset = verticalOffset;
                JSONObject param = new JSONObject();
                // The fraction is scaled to pixels and truncated toward zero, so 990 × 0.5 gives
                // offsetY 495.
                param.put("offsetY", (int) (totalOffset * verticalOffset));
                param.put("totalOffset", totalOffset);
                String paramText = param.toString();
                Logger.Tree unityLogger = Logger.tag("UnityMessenger");
                unityLogger.i("sendMessage: method=NativeMove, param=" + paramText);
                // UnitySendMessage delivers the JSON string to the NativeMove method of the scene
                // object named NativeMessageNode.
                UnityPlayer.UnitySendMessage("NativeMessageNode", "NativeMove", paramText);
                host.getViewModel().trackPanel(verticalOffset);
                host.updateContentTranslation(totalOffset, verticalOffset);
            }
            fragment.updateTitlePosition(verticalOffset, false);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onDetailBackClick() {
        // The current card's entry in the child list supplies its parent id, which decides whether
        // back goes up one level or leaves detail mode.
        EncyclopediaBigCardChildrenVO cardInfo = fragment.getViewModel().getChildById(String.valueOf(fragment.getViewModel().currentCardId));
        HDKnowledgePanelContainer container = null;
        Long zoneId;
        if (cardInfo != null) {
            zoneId = cardInfo.getParentId();
        } else {
            zoneId = null;
        }
        // Going up one level needs a parent id that is not the root card's own id. A missing card,
        // a null parent id, or a parent equal to the root id all fall through to the code that
        // leaves detail mode.
        if (zoneId != null) {
            long rootId = fragment.getCurrentCardDetail().getId();
            if (zoneId.longValue() != rootId) {
                EncyclopediaBigCardChildrenVO zoneCard = fragment.getViewModel().getChildById(zoneId.toString());
                String cardName;
                // A missing parent card or a null name gives an empty zone name.
                if (zoneCard == null || (cardName = zoneCard.getName()) == null) {
                    cardName = "";
                }
                PediaBigCatalogDetailFragment host = fragment;
                host.pendingZoneName = cardName;
                host.getViewModel().showModelLevel(cardName);
                BigCatalogViewModel model = fragment.getViewModel();
                // The duration is reported while currentCardId still names the card being left,
                // and timing restarts only after the parent is selected.
                model.reportStructureDuration();
                Map<String, EncyclopediaBigCardChildrenVO> childMap = model.getChildMapById();
                String currentKey = String.valueOf(model.currentCardId);
                EncyclopediaBigCardChildrenVO currentCard = childMap.get(currentKey);
                long parentId;
                if (currentCard != null) {
                    parentId = currentCard.getParentId();
                } else {
                    // With no entry for the current card, the root card from cardDetail is used as
                    // the parent.
                    parentId = model.cardDetail.getValue().getId();
                }
                EncyclopediaBigCardChildrenVO parentCard = model.getChildById(String.valueOf(parentId));
                String title;
                // The parent's card name becomes the new title, falling back to the root card's
                // name when the parent or its card name is missing.
                if (parentCard == null || (title = parentCard.getCardName()) == null) {
                    title = model.cardDetail.getValue().getName();
                }
                // titleFlow is read before mutableTitleFlow is overwritten, so the report receives
                // the current title first and the parent's title second.
                model.reportBackPrevious(model.titleFlow.getValue(), title);
                model.currentCardId = parentId;
                model.mutableTitleFlow.setValue(title);
                model.structureStartTimeMillis = System.currentTimeMillis();
                PediaBigCatalogTagFragment tagFragment = fragment.tagFragment;
                if (tagFragment != null) {
                    tagFragment.setHideDetailBack(fragment.getViewModel().isRootCard());
                }
                PediaBigCatalogTagFragment expandedFragment = fragment.tagFragment;
                // The collapse is queued in pendingMoveStops only while the tag panel is expanded;
                // nothing collapses here.
                if (expandedFragment != null && expandedFragment.isPanelExpanded()) {
                    // collapse the detail panel once the current move has stopped
                    fragment.pendingMoveStops.add(new PediaBigCatalogDetailFragment.SwitchMoveStop(PediaBigCatalogDetailFragment.SwitchMovePanel.DETAIL, PanelState.STATE_COLLAPSED));
                }
                PediaBigCatalogTagFragment panelFragment = fragment.tagFragment;
                if (panelFragment != null) {
                    // Only a root view of type HDKnowledgePanelContainer is handled. Any other
                    // root view, or none, ends the method with nothing more done.
                    View rootView = panelFragment.rootView;
                    if (rootView instanceof HDKnowledgePanelContainer) {
                        container = (HDKnowledgePanelContainer) rootView;
                    }
                    if (container == null) {
                        return;
                    }
                    // A width above 0 means the container has been measured. It is expanded at
                    // once if it sits at the collapsed position; otherwise it is left as is.
                    if (container.getWidth() > 0) {
                        if (container.isAtCollapsedPosition()) {
                            container.expand();
                        }
                        return;
                    }
                    // not laid out yet, so wait for the next frame
                    container.post(new ContainerCloseRunnable(container));
                }
                return;
            }
        }
        // This fallback applies when there is no parent level below the root. It clears the
        // pending zone name, calls sendBackupFirstNode on the view model, switches back to
        // function mode with true, and hides the back button.
        PediaBigCatalogDetailFragment host = fragment;
        host.pendingZoneName = null;
        host.getViewModel().sendBackupFirstNode();
        fragment.switchBackToFunctionMode(true);
        PediaBigCatalogTagFragment tagFragment = fragment.tagFragment;
        if (tagFragment != null) {
            tagFragment.setHideDetailBack(true);
        }
    }

    @Override
    public void onViewDetail(@NotNull String modelName) {
        fragment.getLogger().i("onViewDetail called: " + modelName);
        PediaBigCatalogDetailFragment host = fragment;
        // The model name is stored as the pending zone name before any panel work. An expanded tag
        // panel queues a DETAIL collapse for when the current move stops.
        host.pendingZoneName = modelName;
        PediaBigCatalogTagFragment tagFragment = host.tagFragment;
        if (tagFragment != null && tagFragment.isPanelExpanded()) {
            fragment.pendingMoveStops.add(new PediaBigCatalogDetailFragment.SwitchMoveStop(PediaBigCatalogDetailFragment.SwitchMovePanel.DETAIL, PanelState.STATE_COLLAPSED));
        }
        Integer userId = AccountServiceApi.INSTANCE.getUserLogic().getUserId();
        Long cardId = fragment.getCurrentCardDetail().getId();
        Long cardSetId = fragment.getCurrentCardDetail().getCardSetId();
        Boolean isLow = fragment.getParams().isOldDevice();
        String hotName = fragment.getViewModel().getSelectedZoneName();
        Pair[] params = new Pair[5];
        params[0] = new Pair<>("userid", userId);
        params[1] = new Pair<>("cardid", cardId);
        params[2] = new Pair<>("cardsetid", cardSetId);
        // isOldDevice becomes 1 or 0, and stays null when the value is unknown.
        Integer lowFlag = isLow != null ? Integer.valueOf(isLow.booleanValue() ? 1 : 0) : null;
        params[3] = new Pair<>("islow", lowFlag);
        params[4] = new Pair<>("hotname", hotName);
        Analytics.track("/click/PediaCardsetDetail/viewDetails", params);
        fragment.getViewModel().showModelLevel(modelName);
        BigCatalogViewModel model = fragment.getViewModel();
        // As in onDetailBackClick, the duration is reported before currentCardId moves to the
        // chosen card, and timing restarts afterwards.
        model.reportStructureDuration();
        EncyclopediaBigCardChildrenVO item = model.getChildMapByName().get(modelName);
        // A model name with no entry in the name map falls back to the root card's id.
        model.currentCardId = item != null ? item.getId() : model.cardDetail.getValue().getId();
        MutableStateFlow<String> titleFlow = model.mutableTitleFlow;
        EncyclopediaBigCardChildrenVO titleItem = model.getChildMapByName().get(modelName);
        String cardName;
        // The title uses the same name lookup, falling back to the root card's name when the entry
        // or its card name is missing.
        if (titleItem == null || (cardName = titleItem.getCardName()) == null) {
            cardName = model.cardDetail.getValue().getName();
        }
        titleFlow.setValue(cardName);
        model.structureStartTimeMillis = System.currentTimeMillis();
        PediaBigCatalogDetailFragment current = fragment;
        PediaBigCatalogTagFragment panelFragment = current.tagFragment;
        if (panelFragment != null) {
            panelFragment.setHideDetailBack(current.getViewModel().isRootCard());
        }
        fragment.getLogger().i("showModelLevel called");
    }

    // rethrows checked exceptions (JSONException) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at runtime, so the original throwable is thrown
        // unchanged. The RuntimeException return type only lets callers write throw
        // sneakyThrow(...) as a statement that ends the block.
        throw (T) thrown;
    }
}
