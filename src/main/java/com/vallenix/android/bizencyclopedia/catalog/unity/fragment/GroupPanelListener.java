/*
 * Relays a group panel's callbacks from PediaBigCatalogDetailFragment to Unity, analytics and the
 * view model. State and slide handling follow the detail panel's logic. This listener keeps its
 * own groupPanelState and groupPanelOffset on the fragment, tags moves as GROUP, and measures
 * travel against groupContainer. Model group clicks and the back button each record an analytics
 * event first. The view model then shows the group's function, or the fragment resets the model.
 */
package com.vallenix.android.bizencyclopedia.catalog.unity.fragment;

import android.view.ViewGroup;

import com.vallenix.android.bizencyclopedia.handbook.model.ModelGroupVO;
import com.unity3d.player.UnityPlayer;
import com.vallenix.android.bizencyclopedia.catalog.unity.api.UnityCatalogApi;
import com.zebra.service.account.AccountServiceApi;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import unnamed.Analytics;
import unnamed.GroupCallback;
import unnamed.Logger;
import unnamed.StringBuilderFactory;
import unnamed.ViewUtils;

public final class GroupPanelListener implements GroupCallback {
    public final PediaBigCatalogDetailFragment fragment;

    public GroupPanelListener(PediaBigCatalogDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onShareClick() {
        fragment.showShareDialog();
    }

    @Override
    public void onPanelStateChanged(@NotNull PanelState newState) {
        // JSONObject.put can throw the checked JSONException, hence the catch that rethrows
        // through sneakyThrow.
        try {
            PediaBigCatalogDetailFragment host = this.fragment;
            Logger.Tree logger = host.getLogger();
            String message = "notifyPanelStateChange, newState=" + newState + " lastPanelState=" + host.groupPanelState;
            logger.d(message);
            PanelState lastState = host.groupPanelState;
            PanelState collapsed = PanelState.STATE_COLLAPSED;
            JSONObject param;
            // moveState 0: the panel starts moving from rest, 1: the panel comes to rest
            if (lastState != collapsed && lastState != PanelState.STATE_EXPANDED
                    || newState != PanelState.STATE_DRAGGING && newState != PanelState.STATE_SETTLING) {
                // This is the move-ended case. A drag or settle that reaches collapsed or expanded
                // reports moveState 1, with panelState taken from the new state. Other pairs, such
                // as DRAGGING to SETTLING, send nothing.
                if (lastState != PanelState.STATE_DRAGGING && lastState != PanelState.STATE_SETTLING
                        || newState != collapsed && newState != PanelState.STATE_EXPANDED) {
                    param = null;
                } else {
                    param = new JSONObject();
                    param.put("moveState", 1);
                    param.put("panelState", newState == collapsed ? 0 : 1);
                }
            } else {
                // This is the move-started case. A resting panel that begins dragging or settling
                // is reported as moveState 0, with panelState from where it rested, so COLLAPSED
                // to SETTLING gives panelState 0.
                param = new JSONObject();
                param.put("moveState", 0);
                // groupPanelState still holds the previous state here; it is overwritten only on
                // the next line.
                param.put("panelState", host.groupPanelState == collapsed ? 0 : 1);
            }
            host.groupPanelState = newState;
            // Only pairs that start or end a move reach Unity and onSwitchMoveStop, tagged as the
            // GROUP panel.
            if (param != null) {
                host.getLogger().d("notifyPanelStateChange, params=" + param);
                UnityCatalogApi.INSTANCE.callbackToUnity("nativeMoveState", param.toString());
                host.onSwitchMoveStop(PediaBigCatalogDetailFragment.SwitchMovePanel.GROUP, param);
            }
            PediaBigCatalogGroupFragment groupFragment = this.fragment.groupFragment;
            // The offset is 0 when the group panel is expanded and 1 otherwise, including when
            // there is no group fragment. This listener passes true where the detail listener
            // passes false.
            float verticalOffset = groupFragment != null && groupFragment.isPanelExpanded() ? 0.0F : 1.0F;
            this.fragment.updateTitlePosition(verticalOffset, true);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onPanelSlide(float verticalOffset) {
        try {
            PediaBigCatalogDetailFragment host = this.fragment;
            ViewGroup container = host.groupContainer;
            // Travel is groupContainer's width minus 30dp in pixels. It is negative when the
            // container is null.
            int totalOffset = (container != null ? container.getWidth() : 0) - ViewUtils.dpToPx(30);
            // Messaging, tracking and translation are skipped for an unchanged offset, but the
            // title is still repositioned on every call.
            if (verticalOffset != host.groupPanelOffset) {
                host.groupPanelOffset = verticalOffset;
                JSONObject param = new JSONObject();
                // offsetY is the pixel share of the travel, truncated toward zero; 0.25 of 990
                // gives 247.
                param.put("offsetY", (int) (totalOffset * verticalOffset));
                param.put("totalOffset", totalOffset);
                String paramText = param.toString();
                Logger.Tree unityLogger = Logger.tag("UnityMessenger");
                unityLogger.i("sendMessage: method=NativeMove, param=" + paramText);
                UnityPlayer.UnitySendMessage("NativeMessageNode", "NativeMove", paramText);
                host.getViewModel().trackPanel(verticalOffset);
                host.updateContentTranslation(totalOffset, verticalOffset);
            }
            this.fragment.updateTitlePosition(verticalOffset, true);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onModelGroupClick(@NotNull ModelGroupVO vo, int position) {
        PediaBigCatalogDetailFragment host = this.fragment;
        host.getLogger().i(StringBuilderFactory.create("Model group clicked: ").append(vo.getGroupName()).append(", position: ").append(position)
                .append(", fileNames: ").append(vo.getModelGroupItems()).toString());
        Integer userId = AccountServiceApi.INSTANCE.getUserLogic().getUserId();
        Long cardId = host.getCurrentCardDetail().getId();
        Long cardSetId = host.getCurrentCardDetail().getCardSetId();
        Boolean isLow = host.getParams().isOldDevice();
        Integer source = host.getParams().getSource();
        String groupName = vo.getGroupName();
        Pair[] params = new Pair[6];
        params[0] = new Pair<>("userid", userId);
        params[1] = new Pair<>("cardid", cardId);
        params[2] = new Pair<>("cardsetid", cardSetId);
        // isOldDevice becomes 1 or 0, or stays null when the value is unknown.
        Integer lowFlag = isLow != null ? Integer.valueOf(isLow.booleanValue() ? 1 : 0) : null;
        params[3] = new Pair<>("islow", lowFlag);
        params[4] = new Pair<>("pagefrom", source);
        params[5] = new Pair<>("panelcardname", groupName);
        Analytics.track("/click/PediaCardsetDetail/panelCard", params);
        // The click event is recorded before the view model is asked to show the clicked group's
        // function.
        host.getViewModel().showModelFunction(vo);
    }

    @Override
    public void onBackClick() {
        PediaBigCatalogDetailFragment host = this.fragment;
        Long cardId = host.getCurrentCardDetail().getId();
        Long cardSetId = host.getCurrentCardDetail().getCardSetId();
        Boolean isLow = host.getParams().isOldDevice();
        Integer source = host.getParams().getSource();
        Pair[] params = new Pair[4];
        params[0] = new Pair<>("cardid", cardId);
        params[1] = new Pair<>("cardsetid", cardSetId);
        Integer lowFlag = isLow != null ? Integer.valueOf(isLow.booleanValue() ? 1 : 0) : null;
        params[2] = new Pair<>("islow", lowFlag);
        params[3] = new Pair<>("pagefrom", source);
        // The numeric event id is passed unchanged alongside the path, and the model is reset only
        // after the event is recorded.
        Analytics.trackWithEventId("/click/InsideCard/functionexit", 51510L, params);
        this.fragment.resetModel();
    }

    // rethrows checked exceptions (JSONException) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
