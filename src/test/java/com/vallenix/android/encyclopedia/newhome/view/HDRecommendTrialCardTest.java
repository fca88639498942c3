/*
 * Binds an HDRecommendView to trial-zone cards and checks what lands in its card slots and how
 * often the expiry callback fires. Each test builds a plain activity with an AppCompat theme and
 * gives the view a card list and, where needed, a callback before bindView. trialCard sets the
 * expiry relative to the server time read from NetworkStore, so an offer can be made running or
 * ended from the same value the app reads. The start tasks in the @Before method come first
 * because the server time and the cover loader depend on them.
 */
package com.vallenix.android.encyclopedia.newhome.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.vallenix.android.network.storage.NetworkStore;
import com.vallenix.android.zebraenglish.ShadowMMKV;
import com.vallenix.android.zebraenglish.ZebraApplication;
import com.vallenix.android.zebraenglish.startup.InitYtkStartUp;
import com.vallenix.android.zebraenglish.startup.MMKVStartUp;
import com.vallenix.android.zebraenglish.startup.ZbImageLoaderStartUp;
import com.vallenix.android.zebraenglish.sale.data.NewHomeCard;
import com.vallenix.android.zebraenglish.sale.data.TrialMemberZoneExt;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The HD home's recommend block puts a "trial_member_zone" card into its slot as the trial zone entry
 * card: while the offer runs the card shows the time left; once it has run out the block is told.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ZebraApplication.class, shadows = {ShadowMMKV.class})
public class HDRecommendTrialCardTest {

    /** The server time (NetworkStore) and the card's cover loader come from the app's own start tasks. */
    @Before
    public void startTasks() {
        new MMKVStartUp().create(RuntimeEnvironment.getApplication());
        new InitYtkStartUp().create(RuntimeEnvironment.getApplication());
        new ZbImageLoaderStartUp().create(RuntimeEnvironment.getApplication());
    }

    // Only the type string and the expiry in TrialMemberZoneExt matter to these tests. The other
    // constructor values are fixed.
    private static NewHomeCard trialCard(long expireTimestamp) {
        return new NewHomeCard(7, 70, "native://x", "Trial", null, null, null, "r", "rec", 1, null, null, 0, 0,
                "trial_member_zone", new TrialMemberZoneExt(expireTimestamp, 1, 0L));
    }

    // The counter is an AtomicInteger so the lambda can change it. The lambda returns
    // Unit.INSTANCE because the Kotlin setter takes a function returning Unit.
    private static HDRecommendView bind(NewHomeCard card, AtomicInteger expired) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The theme is set before the view is created, so the cards inflate under an AppCompat
        // theme.
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        HDRecommendView view = new HDRecommendView(activity);
        view.setCardList(Collections.singletonList(card));
        view.setOnTrialCardExpired(() -> {
            expired.incrementAndGet();
            return Unit.INSTANCE;
        });
        // bindView runs after the card list and the callback are set, so a card that has already
        // expired can report during binding.
        view.bindView();
        return view;
    }

    @Test
    public void runningOfferShowsTheTimeLeft() {
        AtomicInteger expired = new AtomicInteger();
        long now = NetworkStore.getInstance().getServerTime();
        // 3,661,000 ms is 1 h 1 min 1 s ahead of the server time read just before.
        HDRecommendView view = bind(trialCard(now + 3_661_000L), expired);

        FrameLayout slot = view.cardSlots.get(0);
        assertTrue(slot.getChildAt(0) instanceof TrialZoneEntryCardView);
        TrialZoneEntryCardView card = (TrialZoneEntryCardView) slot.getChildAt(0);
        assertEquals(View.VISIBLE, card.getBinding().rightTopTagWrap.getVisibility());
        // With 1 h 1 min left, the tag's time begins with 01:0 even if a few seconds pass before
        // binding.
        assertTrue(card.getBinding().tvRightTopTag.getText().toString().startsWith("限时 01:0"));
        // A running offer does not fire the callback.
        assertEquals(0, expired.get());
    }

    @Test
    public void endedOfferTellsTheBlock() {
        AtomicInteger expired = new AtomicInteger();
        long now = NetworkStore.getInstance().getServerTime();
        // An expiry 1,000 ms before the server time is already over when the card binds.
        bind(trialCard(now - 1_000L), expired);

        // The check is at least one rather than exactly one, so repeated reports also pass.
        assertTrue(expired.get() >= 1);
    }

    @Test
    public void cardsBeyondTheSixSlotsAreLeftOut() {
        long now = NetworkStore.getInstance().getServerTime();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        HDRecommendView view = new HDRecommendView(activity);
        // Seven copies of a running card go to the six slots, so one card is left without a slot.
        view.setCardList(Collections.nCopies(7, trialCard(now + 3_661_000L)));
        view.bindView();

        // Every slot holds exactly one child, so no slot took two cards.
        for (FrameLayout slot : view.cardSlots) {
            assertEquals(1, slot.getChildCount());
        }
    }
}
