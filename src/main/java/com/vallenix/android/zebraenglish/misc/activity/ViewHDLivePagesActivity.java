/*
 * Debug screen for jumping straight into live pages by typing an id. One button parses a sale id
 * and starts the live commerce sale page. Another turns a cover id into a native oneToN URL with
 * missionId 0, logs it and routes it through ZebraActivityRouter. A third button fills the cover
 * field with a fixed id. The view binding is created once in onCreate and read by each click
 * lambda when it fires.
 */
package com.vallenix.android.zebraenglish.misc.activity;

import android.net.Uri;
import android.os.Bundle;

import com.vallenix.android.zebraenglish.activity.base.ZBBaseActivity;
import com.vallenix.android.zebraenglish.devtools.databinding.LayoutViewHdLivePagesActivityBinding;
import com.vallenix.android.zebraenglish.router.NativeUrlHelperTag;
import com.vallenix.android.zebraenglish.router.NativeUrlTag;
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter;
import com.vallenix.zebra.live.conan.sale.router.LiveCommercePageRouter;

import kotlin.Pair;

import org.jetbrains.annotations.Nullable;

import unnamed.ActivitySpeedTracker;
import unnamed.Logger4;

public final class ViewHDLivePagesActivity extends ZBBaseActivity {
    public static final int STABILITY;
    /**
     * Assigned in onCreate before any listener is set. The lambdas read the field fields through
     * it at click time, not at setup.
     */
    public LayoutViewHdLivePagesActivityBinding binding;

    static {
        STABILITY = 0;
    }

    public ViewHDLivePagesActivity() {
        super();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        ActivitySpeedTracker.markStart(this);
        super.onCreate(savedInstanceState);
        LayoutViewHdLivePagesActivityBinding inflated = LayoutViewHdLivePagesActivityBinding.inflate(getLayoutInflater());
        this.binding = inflated;
        setContentView(inflated.getRoot());
        this.binding.liveSaleEnter.setOnClickListener(v -> {
            try {
                // Integer.parseInt throws on empty or non-numeric text and on values outside the
                // int range. The catch then ignores the click, so nothing starts. The last
                // argument is passed as an empty string.
                LiveCommercePageRouter.startSaleActivity(this, Integer.parseInt(this.binding.liveSaleId.getText().toString()), "");
            } catch (NumberFormatException e) {
                return;
            }
        });
        // Builds a native URL from the cover id typed into the field and routes it.
        this.binding.largeCoverEnter.setOnClickListener(v -> {
            String coverIdText = this.binding.largeCoverId.getText().toString();
            Pair[] pairs = new Pair[2];
            Integer coverId;
            try {
                coverId = Integer.parseInt(coverIdText);
            } catch (NumberFormatException e) {
                // Bad input exits silently: nothing is logged or routed.
                return;
            }
            Pair pair = new Pair("id", coverId);
            // index is 0 and is used twice, first as the missionId value and then as the loop
            // counter.
            int index = 0;
            pairs[0] = pair;
            pairs[1] = new Pair("missionId", index);
            Uri.Builder builder = new Uri.Builder().scheme("native").authority("oneToN");
            while (index < 2) {
                Pair queryPair = pairs[index];
                // Query parameters are added in array order, so id always comes before missionId.
                // Each value is converted with String.valueOf.
                builder.appendQueryParameter((String) queryPair.component1(), String.valueOf(queryPair.component2()));
                index++;
            }
            String uri = builder.build().toString();
            String childTag = NativeUrlHelperTag.NativeUrlHelper.getTag();
            String message = "nativeUrl:" + uri;
            // The line is logged under the NativeUrl tag as "[childTag]:nativeUrl:<uri>" before
            // routing.
            Logger4.tag(NativeUrlTag.NativeUrl.getTag()).i("[" + childTag + "]:" + message);
            ZebraActivityRouter.INSTANCE.routeUrl(uri);
        });
        // This only fills the field. The user still has to press largeCoverEnter to route.
        this.binding.interactiveCoverAutoFill.setOnClickListener(v -> this.binding.largeCoverId.setText("139800631"));
        // interactiveReportAutoFill has no handler: not wired.
    }

    @Override
    public void onResume() {
        super.onResume();
        ActivitySpeedTracker.reportEnd(this);
    }
}
