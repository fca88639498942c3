/*
 * Shows the award dialog in a host activity. Each call first dismisses any AwardDialog tagged
 * "AwardDialog". It then serializes the result to JSON, puts it in a bundle under
 * "arg_award_result", and shows a new AwardDialog with that bundle under the same tag.
 */
package com.vallenix.zebra.live.module.large.award;

import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.vallenix.android.zebraenglish.dialog.util.DialogFragmentKtKt;
import com.vallenix.zebra.live.engine.conan.widget.AwardResult;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

import unnamed.JsonDecoder;

public final class AwardModuleView implements AwardContract.IView {
    @NotNull
    private final FragmentActivity hostActivity;

    public AwardModuleView(@NotNull FragmentActivity hostActivity) {
        this.hostActivity = hostActivity;
    }

    @Override
    public void showAwardDialog(@NotNull AwardResult result) {
        FragmentManager supportFragmentManager = this.hostActivity.getSupportFragmentManager();
        // Dismissing before showing keeps an earlier award dialog from staying under the new one
        // with the same tag.
        DialogFragmentKtKt.dismissDialogForJava(supportFragmentManager, AwardDialog.class, this.hostActivity, "AwardDialog", false);

        // The dialog receives the result as a JSON string, so it must decode it with the same key
        // and format.
        Pair[] pairs = new Pair[]{new Pair<>("arg_award_result", JsonDecoder.toJson(result))};
        Bundle bundle = BundleKt.bundleOf(pairs);
        FragmentManager showFragmentManager = this.hostActivity.getSupportFragmentManager();
        DialogFragmentKtKt.showDialogForJava(showFragmentManager, AwardDialog.class, this.hostActivity, "AwardDialog", true, bundle, null);
    }
}
