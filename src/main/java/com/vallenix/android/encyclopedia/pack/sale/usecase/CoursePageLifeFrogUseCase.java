/*
 * Lifecycle observer that reports page enter and exit events and time spent on the course sale
 * page. onCreate and onDestroy send the Enter and Exit events with the carp parameters. onResume
 * stamps enterPageTime, and onPause reports the time since that stamp with the frog parameters.
 * paramsUseCase must be set through setParamsUseCase before the owner reaches onCreate, because
 * every reporting path dereferences it.
 */
package com.vallenix.android.encyclopedia.pack.sale.usecase;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.LifecycleOwner;

import com.vallenix.android.zebraenglish.util.CarpUtilsKt;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

import unnamed.Analytics;
import unnamed.ArgList;
import unnamed.BizTagProvider;
import unnamed.CourseCarpOrFrogParamsUseCase;
import unnamed.CoursePagLifecycleFrogUseCase;
import unnamed.LifecycleObserverDefaults;
import unnamed.PlaybackListener2;
import unnamed.StringBuilderFactory;

@StabilityInferred(parameters = 0)
public final class CoursePageLifeFrogUseCase implements CoursePagLifecycleFrogUseCase, BizTagProvider {
    /**
     * Wall-clock millis of the last resume. It stays 0 until recordEnterTime first runs.
     */
    public long enterPageTime;
    public CourseCarpOrFrogParamsUseCase paramsUseCase;

    @Override
    @NotNull
    public PlaybackListener2 getBizTag() {
        // The lambda returns this class name as the tag that buildTag uses for the log lines
        // below.
        return () -> "CoursePageLifeFrogUseCase";
    }

    @Override
    public void onCreate(@NotNull LifecycleOwner lifecycleOwner) {
        LifecycleObserverDefaults.onCreate(this, lifecycleOwner);
        Pair<String, String>[] params = this.paramsUseCase.getCarpParams();
        // Arrays.copyOf hands the varargs call a fresh copy of the parameter array.
        CarpUtilsKt.sendWithExtras("Pedia/Course/Sale/Enter", Arrays.copyOf(params, params.length));
    }

    @Override
    public void onDestroy(@NotNull LifecycleOwner lifecycleOwner) {
        Pair<String, String>[] params = this.paramsUseCase.getCarpParams();
        // The Exit event is sent before the default onDestroy delegation.
        CarpUtilsKt.sendWithExtras("Pedia/Course/Sale/Exit", Arrays.copyOf(params, params.length));
        LifecycleObserverDefaults.onDestroy(this, lifecycleOwner);
    }

    @Override
    public void onPause(@NotNull LifecycleOwner lifecycleOwner) {
        LifecycleObserverDefaults.onPause(this, lifecycleOwner);
        // Pairs with recordEnterTime in onResume, so each resume-to-pause span is reported
        // separately.
        reportDuration();
    }

    @Override
    public void onResume(@NotNull LifecycleOwner lifecycleOwner) {
        LifecycleObserverDefaults.onResume(this, lifecycleOwner);
        recordEnterTime();
    }

    @Override
    public void recordEnterTime() {
        StringBuilder message = StringBuilderFactory.create("currentTime： ");
        message.append(System.currentTimeMillis());
        BizTagProvider.Companion.buildTag(this).log(message.toString());
        // The timestamp is read again here, so it can differ slightly from the logged value.
        this.enterPageTime = System.currentTimeMillis();
    }

    @Override
    public void reportDuration() {
        StringBuilder sb = StringBuilderFactory.create("currentTime:");
        sb.append(System.currentTimeMillis());
        sb.append(",enterPageTime:");
        sb.append(this.enterPageTime);
        sb.append(",duration:");
        // For example, enterPageTime 1000 and a current time of 6000 give a duration of 5000.
        sb.append(System.currentTimeMillis() - this.enterPageTime);
        BizTagProvider.Companion.buildTag(this).log(sb.toString());
        ArgList argList = new ArgList(2);
        ((ArrayList) argList.items).add(new Pair<>("duration", String.valueOf(System.currentTimeMillis() - this.enterPageTime)));
        // The frog parameters follow the duration pair in the event's argument order.
        argList.addSpread(this.paramsUseCase.getFrogParams());
        Analytics.track("/time/CommerceIntroWechat/duration", (Pair[]) ((ArrayList) argList.items).toArray(new Pair[argList.size2()]));
    }

    @Override
    public void setParamsUseCase(@NotNull CourseCarpOrFrogParamsUseCase courseCarpOrFrogParamsUseCase) {
        this.paramsUseCase = courseCarpOrFrogParamsUseCase;
    }

    @Override
    public void onStart(LifecycleOwner lifecycleOwner) {
        LifecycleObserverDefaults.onStart(this, lifecycleOwner);
    }

    @Override
    public void onStop(LifecycleOwner lifecycleOwner) {
        LifecycleObserverDefaults.onStop(this, lifecycleOwner);
    }
}
