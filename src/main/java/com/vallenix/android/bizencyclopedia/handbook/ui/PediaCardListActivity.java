/*
 * Hosts an encyclopedia card-set list as a full-screen routed screen and opens card detail pages
 * over it. onCreate picks the fragment by useCatalogLayout: either a catalog card list, or a
 * PediaCardListFragment wired to cardListener. That listener's openCardDetail adds a
 * PediaHandbookDetailFragment into the same content container. While any detail fragment is
 * attached, back presses are swallowed; otherwise the activity goes back and reports a return
 * event built from the tracker values set in onCreate. A restored instance in catalog mode is sent
 * home and finished instead of rebuilt.
 */
package com.vallenix.android.bizencyclopedia.handbook.ui;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.vallenix.android.bizencyclopedia.catalog.api.PediaCatalogServiceApi;
import com.vallenix.android.bizencyclopedia.catalog.api.utils.PediaCardClogHelper;
import com.vallenix.android.bizencyclopedia.handbook.model.EncyclopediaCard;
import com.vallenix.android.bizencyclopedia.handbook.util.EncyclopediaWebViewReleaser;
import com.vallenix.android.bizencyclopedia.handbook.util.PediaHandBookResourcesDownloader;
import com.vallenix.android.cocos.container.api.CocosContainerServiceApi;
import com.vallenix.android.flutter.api.FlutterServiceApi;
import com.vallenix.android.zebraenglish.activity.base.ZBBaseActivity;
import com.vallenix.android.zebraenglish.log.SlsClog;
import com.bramenia.android.frog.model.FrogData;
import com.zebra.android.common.base.BaseFragment;
import com.zebra.android.common.util.ProductConfigManager;
import com.zebra.lib.log.LogTagKt;
import com.zebra.lib.log.tags.BizTag;
import com.zebra.lib.log.tags.ContainerTag;
import com.zebra.service.account.AccountServiceApi;

import java.util.Iterator;
import java.util.LinkedHashMap;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ActivitySpeedTracker;
import unnamed.CommonHelper;
import unnamed.DeviceUtils;
import unnamed.LayoutIds;
import unnamed.FrogEventUtil;
import unnamed.Logger;
import unnamed.PediaCardsetTracker;
import unnamed.PreloadController;
import unnamed.UserIdHelper;
import unnamed.ViewIds;

@Route(path = "/EncyclopediaRouterGroup/EncyclopediaRouterGroup/EncyclopediaListActivity")
public final class PediaCardListActivity extends ZBBaseActivity {
    public static final int DEFAULT_CODE = 0;
    @Autowired(name = "card_set_id")
    public long cardSetId;
    @Autowired(name = "card_set_type")
    public int cardSetType;
    @Autowired(name = "card_set_name")
    @NotNull
    public String cardSetName = "";
    @Autowired(name = "source")
    public int source;
    @Autowired(name = "reportCardSetClick")
    public boolean reportCardSetClick;
    @Autowired(name = "card_id")
    public long cardId = -1;

    /**
     * Read once when the activity is constructed; it decides both which list fragment is created
     * and whether a restored instance is abandoned.
     */
    public final boolean useCatalogLayout = ProductConfigManager.isInternalEnv();

    /**
     * The last detail fragment this activity added; openCardDetail checks it to keep a second
     * detail page from being added on top.
     */
    @Nullable
    public Fragment currentFragment;
    @NotNull
    public final PediaCardListActivity.CardOpenCallback cardListener = new PediaCardListActivity.CardOpenCallback() {
        @Override
        public void showPreload(@NotNull String path, boolean isOldDevice) {
            final FragmentActivity fragmentActivity = PediaCardListActivity.this;
            PreloadController preloadController = CocosContainerServiceApi.INSTANCE.getInstance("encyclopedia");
            FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
            // The preload view goes into the layoutPediaHandbookPreload container through the
            // controller obtained under the name encyclopedia.
            preloadController.showInFragment(fragmentManager, ViewIds.layoutPediaHandbookPreload, path);
        }

        @Override
        public void openCardDetail(@NotNull EncyclopediaCard card, @NotNull String path, boolean isOldDevice, @NotNull View cardView, int showModule) {
            PediaCardListActivity pediaCardListActivity = PediaCardListActivity.this;
            Fragment fragment;
            FragmentTransaction transaction;
            // When currentFragment is null or no longer attached, this check fails and a new
            // detail page is opened; a repeated tap while one is attached only logs a warning.
            if (pediaCardListActivity.getSupportFragmentManager().getFragments().contains(pediaCardListActivity.currentFragment)) {
                Logger.Tree logEventBuilder = pediaCardListActivity.getLogger();
                String s = "已经包含了详情页，不再进入新的";
                logEventBuilder.warn(s);
            } else {
                fragment = new PediaHandbookDetailFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("card_detail", card);
                bundle.putString("container_url", path);
                bundle.putBoolean("is_old_device", isOldDevice);
                bundle.putInt("source", showModule);
                // The tapped card's window position and size travel with the arguments, so the
                // detail page knows where the card sat on screen.
                bundle.putInt("view_x", pediaCardListActivity.getWindowLocation(cardView).getFirst());
                bundle.putInt("view_y", pediaCardListActivity.getWindowLocation(cardView).getSecond());
                bundle.putInt("view_w", cardView.getWidth());
                bundle.putInt("view_h", cardView.getHeight());
                fragment.setArguments(bundle);
                FragmentManager fragmentManager = pediaCardListActivity.getSupportFragmentManager();
                transaction = fragmentManager.beginTransaction();
                transaction.add(ViewIds.content, fragment);
                transaction.commitAllowingStateLoss();
                pediaCardListActivity.currentFragment = fragment;
                PediaHandBookResourcesDownloader.INSTANCE.cancelDownload();
            }
        }
    };

    /**
     * Builds a new tagged logger on every call rather than keeping one.
     */
    public final Logger.Tree getLogger() {
        return new Logger.Tagged("PediaCardListActivity", LogTagKt.tag(BizTag.Encyclopedia, ContainerTag.NativeContainer));
    }

    /**
     * Returns the view's top-left corner in window coordinates, as (x, y).
     */
    public final Pair<Integer, Integer> getWindowLocation(View view) {
        int[] iArr = new int[2];
        iArr[0] = 0;
        iArr[1] = 0;
        view.getLocationInWindow(iArr);
        return new Pair<>(iArr[0], iArr[1]);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_pedia_card_list;
    }

    @Override
    public void onBackPressed() {
        // Looks for the first attached PediaHandbookDetailFragment; fragment stays null when none
        // is found.
        Iterable<Fragment> fragments = getSupportFragmentManager().getFragments();
        Iterator it = fragments.iterator();
        Fragment fragment;
        while (true) {
            if (!it.hasNext()) {
                fragment = null;
                break;
            }
            Fragment fragment2 = (Fragment)it.next();
            if (fragment2 instanceof PediaHandbookDetailFragment) {
                fragment = fragment2;
                break;
            }
        }
        // an open detail page consumes the back press
        if (fragment != null) {
            return;
        }
        // Only reached with no detail page open. The return event is reported after the default
        // back handling, and each id goes into the map only when non-null, so a missing user id
        // drops the userid key.
        super.onBackPressed();
        Integer userId = UserIdHelper.getUserId(AccountServiceApi.INSTANCE);
        Integer showModule = this.source;
        Number id = cardSetId;
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        if (userId != null) {
            map.put("userid", String.valueOf(userId));
        }
        if (showModule != null) {
            map.put("source", String.valueOf(showModule));
        }
        if (id != null) {
            map.put("cardsetid", String.valueOf(id.longValue()));
        }
        String pagePath = "/click/PediaCardsetList/return";
        // appId and sessionId here are the product id and version name stored in onCreate.
        FrogData data = new FrogData(PediaCardsetTracker.appId, PediaCardsetTracker.sessionId, pagePath, 13932L, map);
        FrogEventUtil.reportPageEvent(data, "PediaCardsetList", "click", "return", data);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The speed mark starts before any setup and is closed in onResume by reportEnd.
        ActivitySpeedTracker.markStart(this);
        super.onCreate(savedInstanceState);
        // A catalog-mode activity recreated from saved state does not rebuild its list: it logs,
        // opens home and finishes, skipping the rest of onCreate.
        if (savedInstanceState != null && this.useCatalogLayout) {
            getLogger().error("PediaCardListActivity restore");
            SlsClog.Companion.logToConan("pedia/cardList/restore");
            CommonHelper.openHome(this, 0, null, 0, 0, null, null, null);
            finish();
            return;
        }
        // Full screen, matching isFullScreen.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        int productId = ProductConfigManager.getInstance().getProductId();
        String versionName = DeviceUtils.getVersionName();
        // Shared static tracker values, read later when the back-press event is built.
        PediaCardsetTracker.appId = productId;
        PediaCardsetTracker.sessionId = versionName;
        BaseFragment fragment;
        if (useCatalogLayout) {
            fragment = new PediaCatalogCardListFragment();
        } else {
            PediaCardListFragment cardListFragment = new PediaCardListFragment();
            cardListFragment.setListener(cardListener);
            fragment = cardListFragment;
        }
        fragment.setArguments(getIntent().getExtras());
        // On a restore the fragment manager brings back the earlier list fragment, so the one
        // built above is not added; that restored fragment gets its listener in
        // onRestoreFragmentState.
        if (savedInstanceState == null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(ViewIds.content, fragment);
            transaction.commitAllowingStateLoss();
        }
        FlutterServiceApi.INSTANCE.addFlutterEngineConfigurator(EncyclopediaWebViewReleaser.INSTANCE.getConfigurator());
        PediaCardClogHelper.INSTANCE.setCardSetId(this.cardSetId);
        // Starts the log helper with this card set and no card selected.
        PediaCardClogHelper.INSTANCE.setCardId(null);
        PediaCatalogServiceApi.INSTANCE.registerLifecycleForPreload(this);
    }

    @Override
    public void onRestoreFragmentState(@Nullable Fragment fragment, @Nullable Bundle savedInstanceState) {
        super.onRestoreFragmentState(fragment, savedInstanceState);
        // A restored PediaCardListFragment is a new instance without the listener, so cardListener
        // is attached here.
        if (fragment instanceof PediaCardListFragment) {
            PediaCardListFragment listFragment = (PediaCardListFragment)fragment;
            listFragment.setListener(cardListener);
        }
    }

    @Override
    public void setRequestedOrientation(int orientation) {
        // On special devices a request for portrait is ignored and the current orientation kept.
        if (ProductConfigManager.isSpecialDevice() && orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            getLogger().info("ignore requestedOrientation: " + orientation);
            return;
        }
        // Every other orientation, and portrait on devices that are not special, is passed to the
        // base class.
        super.setRequestedOrientation(orientation);
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public boolean isStatusBarLight() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        ActivitySpeedTracker.reportEnd(this);
    }

    /**
     * Implemented by cardListener: showPreload shows the container preload, and openCardDetail
     * opens the detail page for a tapped card.
     */
    public interface CardOpenCallback {
        void openCardDetail(@NotNull EncyclopediaCard card, @NotNull String path, boolean isOldDevice, @NotNull View cardView, int showModule);
        void showPreload(@NotNull String path, boolean isOldDevice);
    }
}
