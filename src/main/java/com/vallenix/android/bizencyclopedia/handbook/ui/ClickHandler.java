/*
 * Routes clicks from three unrelated screens through one listener: the action fixed at
 * construction picks the branch, and the target is cast to the type that branch needs. Action 0
 * handles the return tap on the card detail fragment. It closes the fragment's web view when there
 * is one, plays the fragment's show animation with a callback, and then logs the tap twice, once
 * as a Frog event and once through PediaCardClogHelper. Action 1 flips the phone-login guide's
 * protocol checkbox, and every other action passes the target and the clicked view to
 * DownloadStatusDialog.a.
 */
package com.vallenix.android.bizencyclopedia.handbook.ui;

import android.view.View;
import android.widget.CheckBox;

import com.vallenix.android.bizencyclopedia.catalog.api.utils.PediaCardClogHelper;
import com.vallenix.android.bizencyclopedia.handbook.model.EncyclopediaCard;
import com.vallenix.android.bizencyclopedia.handbook.vm.PediaDetailViewModel;
import com.vallenix.android.zebraenglish.login.phone.LoginPhoneGuideHDFragment;
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter;
import com.oplus.pay.opensdk.download.ui.DownloadStatusDialog;
import com.bramenia.android.frog.Frog;
import com.bramenia.android.frog.model.FrogData;
import com.zebra.service.privacy.PrivacyServiceApi;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;

import unnamed.PediaCardsetTracker;
import unnamed.RefactorableWebFragment;

public final class ClickHandler implements View.OnClickListener {

    /**
     * Branch selector read on every click; it is final, so one listener always handles the same
     * kind of click.
     */
    public final int action;

    /**
     * Receiver for the chosen branch, held as Object and cast only inside onClick.
     */
    public final Object target;

    /**
     * The target must match the action: 0 needs a PediaHandbookDetailFragment, 1 a
     * LoginPhoneGuideHDFragment (2, the settings screen's protocol row, now lives in SettingActivity), and any other value a DownloadStatusDialog,
     * or the cast throws ClassCastException.
     */
    public ClickHandler(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int status;
        Number number;
        // i starts as the action, and case 0 later overwrites it with the model-type mapping; this
        // works because every branch returns right after.
        int i = this.action;
        Object obj = this.target;
        Number number2 = null;
        // One listener shared by several screens; the action selects which click is handled.
        switch (i) {
            case 0:
                PediaHandbookDetailFragment pediaHandbookDetailFragment = (PediaHandbookDetailFragment) obj;
                PediaHandbookWebFragmentRefactor pediaHandbookWebFragmentRefactor = pediaHandbookDetailFragment.webFragment;
                // A web fragment that is not a RefactorableWebFragment is treated like an absent
                // one, so closeWebViewWhenResumed runs only on that subtype.
                if (!(pediaHandbookWebFragmentRefactor instanceof RefactorableWebFragment)) {
                    pediaHandbookWebFragmentRefactor = null;
                }
                if (pediaHandbookWebFragmentRefactor != null) {
                    pediaHandbookWebFragmentRefactor.closeWebViewWhenResumed();
                }
                pediaHandbookDetailFragment.playShowAnimation(true, new PediaHandbookDetailFragment$initView$3$1$1(pediaHandbookDetailFragment));
                EncyclopediaCard encyclopediaCard = pediaHandbookDetailFragment.card;
                if (encyclopediaCard != null) {
                    number = encyclopediaCard.getId();
                } else {
                    number = null;
                }
                EncyclopediaCard encyclopediaCard2 = pediaHandbookDetailFragment.card;
                if (encyclopediaCard2 != null) {
                    number2 = encyclopediaCard2.getCardSetId();
                }
                Boolean bool = pediaHandbookDetailFragment.isOldDevice;
                // Keys are added only for values that are present, so a card without an id, a set
                // id or the device flag sends fewer params. The linked map keeps the order cardid,
                // cardsetid, islow, and islow is "1" or "0".
                Map<String, String> linkedHashMap = new LinkedHashMap<>();
                if (number != null) {
                    String put = linkedHashMap.put("cardid", String.valueOf(number.longValue()));
                }
                if (number2 != null) {
                    String put2 = linkedHashMap.put("cardsetid", String.valueOf(number2.longValue()));
                }
                if (bool != null) {
                    linkedHashMap.put("islow", bool.booleanValue() ? "1" : "0");
                }
                FrogData frogData = new FrogData(PediaCardsetTracker.appId, PediaCardsetTracker.sessionId, "/click/PediaCardsetDetail/return", 13928L, linkedHashMap);
                frogData.setCurrentPage("PediaCardsetDetail");
                frogData.setEventAction("click");
                frogData.setEventName("return");
                Frog.log(frogData);
                PediaCardClogHelper pediaCardClogHelper = PediaCardClogHelper.INSTANCE;
                Pair[] pairArr = new Pair[2];
                PediaDetailViewModel.ModelType modelType = pediaHandbookDetailFragment.getViewModel().modelType;
                // Status is taken from the model type through the fragment's switch map. A mapped
                // 1 gives 0 and a mapped 2 gives 1. A null type (i = -1) or any other mapping
                // gives 2.
                if (modelType == null) {
                    i = -1;
                } else {
                    i = PediaHandbookDetailFragment.ModelTypeMapping.$EnumSwitchMapping$0[modelType.ordinal()];
                }
                if (i == 1) {
                    status = 0;
                } else if (i != 2) {
                    status = 2;
                } else {
                    status = 1;
                }
                pairArr[0] = new Pair("status", status);
                // playAudio is 1 while the view model reports playing, else 0.
                pairArr[1] = new Pair("playAudio", pediaHandbookDetailFragment.getViewModel().playing ? 1 : 0);
                pediaCardClogHelper.withParams(pairArr).log("Catalog/CardDetail/Close");
                return;
            case 1:
                LoginPhoneGuideHDFragment loginPhoneGuideHDFragment = (LoginPhoneGuideHDFragment) obj;
                CheckBox checkBox = loginPhoneGuideHDFragment.binding.userProtocolCb;
                // Inverts whatever state the checkbox holds, so each tap toggles it without
                // reading any other field.
                checkBox.setChecked(!checkBox.isChecked());
                return;
            default:
                DownloadStatusDialog.a((DownloadStatusDialog) obj, view);
                return;
        }
    }
}
