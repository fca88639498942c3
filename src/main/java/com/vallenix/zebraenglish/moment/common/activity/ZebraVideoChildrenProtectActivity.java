/*
 * Shows a full-screen children-protect lock that the child cannot simply back out of. onCreate
 * reads the "is_night_protect" and "is_normal_protect" extras to pick the icon, tip text and which
 * of two sound clips to play. It then hands the night flag to the parent-unlock listener and logs
 * a lock event. The screen closes either through finish from the unlock flow or when a FinishEvent
 * is posted on the default EventBus. Both players are stopped in onStop and released in onDestroy.
 */
package com.vallenix.zebraenglish.moment.common.activity;

import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.vallenix.android.zebraenglish.frog.FrogUtilsKt;
import com.vallenix.android.zebraenglish.picbook.util.SoundUtils;
import com.zensazo.android.common.data.BaseData;
import com.zebra.android.common.base.YtkActivity;
import com.zebra.service.account.AccountServiceApi;

import kotlin.Pair;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ActivitySpeedTracker;
import unnamed.CommonHelper;
import unnamed.DispatchingClickListener;
import unnamed.DrawableIds4;
import unnamed.LayoutResources5;
import unnamed.ParentUnlockClickListener;
import unnamed.SoundResources;
import unnamed.ViewFinderHost;
import unnamed.ViewIds;

public final class ZebraVideoChildrenProtectActivity extends YtkActivity implements ViewFinderHost {

    /**
     * View lookups go through this cache via findView.
     */
    @NotNull
    public com.cytavel.kace.ViewCache viewFinder;

    /**
     * Overtime clip, created in onCreate and started only for the daytime overtime case; released
     * and nulled in onDestroy.
     */
    @Nullable
    public MediaPlayer overtimePlayer;

    /**
     * Rest-time clip, started for night protect and for normal protect.
     */
    @Nullable
    public MediaPlayer restPlayer;

    /**
     * Posting an instance on the default EventBus makes every registered protect screen finish.
     */
    public static final class FinishEvent extends BaseData {
    }

    public ZebraVideoChildrenProtectActivity() {
        // all five constructor arguments take their defaults
        super();
        this.viewFinder = new com.cytavel.kace.ViewCache();
    }

    /**
     * super is not called, so back does not pop this screen; it opens home through CommonHelper
     * instead.
     */
    @Override
    public void onBackPressed() {
        CommonHelper.openHome(this, 2, null, 0, 0, null, null, null);
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        // Timing starts before super.onCreate and is reported in onResume.
        ActivitySpeedTracker.markStart(this);
        super.onCreate(bundle);
        ((ImageView) findView(this, ViewIds.backButton)).setOnClickListener(new DispatchingClickListener(this, 2));
        // Stops any picture-book sound so it does not overlap the protect clips.
        SoundUtils.INSTANCE.stopSound();
        this.overtimePlayer = MediaPlayer.create(this, SoundResources.zebra_video_children_protect_sound_one);
        this.restPlayer = MediaPlayer.create(this, SoundResources.zebra_video_children_protect_sound_two);
        // This flag selects the icon, text and clip, and is also the locktype logged here and
        // passed to the unlock listener. Example: night false with normal true shows the overtime
        // icon but the rest text and rest clip.
        final boolean booleanExtra = getIntent().getBooleanExtra("is_night_protect", false);
        if (!booleanExtra) {
            ImageView imageView = (ImageView) findView(this, ViewIds.children_protect_icon);
            if (imageView != null) {
                Drawable drawable = getResources().getDrawable(DrawableIds4.zebra_video_overtime_icon);
                imageView.setImageDrawable(drawable);
            }
            if (getIntent().getBooleanExtra("is_normal_protect", false)) {
                TextView textView = (TextView) findView(this, ViewIds.tipText);
                if (textView != null) {
                    textView.setText("小朋友，现在是休息时间呦");
                }
                MediaPlayer mediaPlayer = this.restPlayer;
                if (mediaPlayer != null) {
                    mediaPlayer.start();
                }
            } else {
                TextView textView2 = (TextView) findView(this, ViewIds.tipText);
                if (textView2 != null) {
                    textView2.setText("小朋友，用斑马拍太长时间了\n休息一下再来吧");
                }
                MediaPlayer mediaPlayer2 = this.overtimePlayer;
                if (mediaPlayer2 != null) {
                    mediaPlayer2.start();
                }
            }
        } else {
            // Night protect ignores "is_normal_protect" and always uses the rest icon, text and
            // clip.
            ImageView imageView2 = (ImageView) findView(this, ViewIds.children_protect_icon);
            if (imageView2 != null) {
                Drawable drawable2 = getResources().getDrawable(DrawableIds4.zebra_video_rest_time_icon);
                imageView2.setImageDrawable(drawable2);
            }
            TextView textView3 = (TextView) findView(this, ViewIds.tipText);
            if (textView3 != null) {
                textView3.setText("小朋友，现在是休息时间呦");
            }
            MediaPlayer mediaPlayer3 = this.restPlayer;
            if (mediaPlayer3 != null) {
                mediaPlayer3.start();
            }
        }
        TextView textView4 = (TextView) findView(this, ViewIds.parent_unlock);
        if (textView4 != null) {
            // The unlock listener gets the same night flag, so the unlock can be recorded as night
            // or daytime.
            textView4.setOnClickListener(new ParentUnlockClickListener(this, booleanExtra));
        }
        // Must pair with the unregister in onDestroy; without it onEvent never receives
        // FinishEvent.
        EventBus.getDefault().register(this);
        Pair[] pairArr = new Pair[2];
        pairArr[0] = new Pair("userid", Long.valueOf(((long) AccountServiceApi.INSTANCE.getUserLogic().getUserId())));
        pairArr[1] = new Pair("locktype", Integer.valueOf(booleanExtra ? 1 : 0));
        FrogUtilsKt.addFrogByPath("/event/ZebraVideoLock/enter", pairArr);
    }

    @Override
    public int getLayoutId() {
        return LayoutResources5.activity_zebra_video_children_protect_layout;
    }

    @Override
    public void onDestroy() {
        // Each player is stopped, then released, then nulled, so later null checks skip it.
        super.onDestroy();
        MediaPlayer mediaPlayer = this.overtimePlayer;
        if (mediaPlayer != null) {
            mediaPlayer.stop();
        }
        MediaPlayer mediaPlayer2 = this.overtimePlayer;
        if (mediaPlayer2 != null) {
            mediaPlayer2.release();
        }
        this.overtimePlayer = null;
        MediaPlayer mediaPlayer3 = this.restPlayer;
        if (mediaPlayer3 != null) {
            mediaPlayer3.stop();
        }
        MediaPlayer mediaPlayer4 = this.restPlayer;
        if (mediaPlayer4 != null) {
            mediaPlayer4.release();
        }
        this.restPlayer = null;
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public final void onEvent(@NotNull FinishEvent finishEvent) {
        finish();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Players are only stopped here, not released; start is called only in onCreate, so a
        // stopped clip does not play again on return.
        MediaPlayer mediaPlayer = this.overtimePlayer;
        if (mediaPlayer != null) {
            mediaPlayer.stop();
        }
        MediaPlayer mediaPlayer2 = this.restPlayer;
        if (mediaPlayer2 != null) {
            mediaPlayer2.stop();
        }
    }

    @Override
    @Nullable
    public final <T extends View> T findView(@NotNull ViewFinderHost host, int id) {
        // Looks the view up in viewFinder, which may return null; callers guard some results, but
        // the back button lookup is used unguarded.
        return this.viewFinder.findViewByIdCached(host, id);
    }

    @Override
    public void onResume() {
        super.onResume();
        ActivitySpeedTracker.reportEnd(this);
    }
}
