/*
 * Defines the monitor service as an ARouter IProvider, exposing an audio monitor builder, an audio
 * monitor factory, a metrics reporter and a video monitor factory. All four getters are declared
 * non-null, so implementations must not return null.
 */
package com.vallenix.android.zebraenglish.monitor.api;

import com.alibaba.android.arouter.facade.template.IProvider;

import org.jetbrains.annotations.NotNull;

import unnamed.AudioMonitorBuilder;
import unnamed.MetricsReporter;

public interface IMonitorService extends IProvider {
    @NotNull
    AudioMonitorBuilder getAudioMonitorBuilder();

    @NotNull
    AudioMonitorFactory getAudioMonitorFactory();

    @NotNull
    MetricsReporter getMetricsUtil();

    @NotNull
    VideoMonitorFactory getVideoMonitorFactory();
}
