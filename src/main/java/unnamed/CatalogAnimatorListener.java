/*
 * Animation listener for the catalog's half-screen show animation. When the animation ends, it
 * writes a tag log line through the held activity and then marks the catalog as shown on that
 * activity.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.vallenix.android.encyclopedia.ai.activity.HDPediaAiWebAppActivity;

import org.jetbrains.annotations.NotNull;

public final class CatalogAnimatorListener extends AnimatorListenerAdapter {
    public final HDPediaAiWebAppActivity activity;

    public CatalogAnimatorListener(HDPediaAiWebAppActivity activity) {
        this.activity = activity;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationEnd(@NotNull Animator animation) {
        // A null animation makes this throw before anything is logged or the flag is set.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animation, "animation");
        HDPediaAiWebAppActivity hDPediaAiWebAppActivity = this.activity;
        hDPediaAiWebAppActivity.createTagLogger().log("showCatalog halfScreen end");
        hDPediaAiWebAppActivity.setCatalogShown(true);
    }
}
