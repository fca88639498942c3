/*
 * Implements the videocache Logger.a methods by routing them to app logging. a forwards named
 * events with their parameters to SlsClog.logToConan, but only while the video cache config
 * enables clog. b writes an error log line and then always reports a "videoCache/Error" event. c
 * maps the library's log level onto the matching logger method. Every log line is tagged with the
 * MapBuilder provider's tag and the native container tag, each followed by '-'.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import android.util.Pair;

import com.danikula.videocache.Logger;
import com.vallenix.android.zebraenglish.log.SlsClog;
import com.zebra.android.lib.videoCache.VideoCacheConfigManager;
import com.zebra.lib.log.tags.ContainerTag;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class VideoCacheLogger implements Logger.a {
    @Override
    public void a(@Nullable String eventName, @NotNull Pair<String, Object>... params) {
        Intrinsics.checkNotNullParameter(params, "params");
        VideoCacheConfigManager manager = VideoCacheConfigManager.INSTANCE;
        // When clog is disabled, the method returns before any conversion, so no event is sent.
        if (!VideoCacheConfigManager.getVideoCacheConfig().getEnableClog()) {
            return;
        }
        Iterable paramList = ArraysKt.K(params);
        // Each android.util.Pair becomes a kotlin.Pair with the same first and second values, in
        // order, because logToConan takes kotlin pairs.
        Collection converted = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(paramList, 10));
        for (Pair pair : (Iterable<Pair>) paramList) {
            converted.add(new kotlin.Pair<>(pair.first, pair.second));
        }
        kotlin.Pair[] pairArr = (kotlin.Pair[]) converted.toArray(new kotlin.Pair[0]);
        // A null event name drops the event after conversion, so nothing is sent for it.
        if (eventName != null) {
            SlsClog.Companion companion = SlsClog.companion;
            SlsClog.Companion.logToConan(eventName, Arrays.copyOf(pairArr, pairArr.length));
        }
    }

    @Override
    public void b(@NotNull Logger.LoggerLevel level, @Nullable String msg, @Nullable Throwable e) {
        Intrinsics.checkNotNullParameter(level, "level");
        TagProvider provider = new MapBuilder();
        // the container tag always resolves to the native container
        ContainerTag tag;
        if ((6 & 2) != 0) {
            tag = ContainerTag.NativeContainer;
        } else {
            tag = null;
        }
        // The tag text (provider tag, '-', container tag, '-') is appended to the builder from
        // ContainerTagBuilder, and msg with e is then logged at error level.
        TagBuilder.create(ContainerTagBuilder.build$default(tag, "containerTag").append(provider.getTag()).append('-').append(tag.getTag()).append('-'), null, "tag(\"${bizTag.tag}$TAG_S\u2026EPARATOR${funcTag?.tag}\")").error(e, msg);
        SlsClog.Companion companion = SlsClog.companion;
        // errorDesc is msg joined by joinWith with ", ", followed by e's message, or the text
        // "null" when e is null. Unlike a, this event skips the enableClog switch and any
        // event-name check.
        String tips = StringBuilderFactory.joinWith(msg, ", ").append(e == null ? null : e.getMessage()).toString();
        SlsClog.Companion.logToConan("videoCache/Error", new kotlin.Pair[]{new kotlin.Pair<>("errorDesc", tips)});
    }

    @Override
    public void c(@NotNull Logger.LoggerLevel level, @Nullable String msg) {
        Intrinsics.checkNotNullParameter(level, "level");
        // Levels other than DEBUG, INFO and WARN log the message at error level.
        switch (level) {
            // DEBUG, INFO and WARN go to the logger method of the same name; c never sends an
            // event, unlike b.
            case DEBUG: {
                TagProvider provider = new MapBuilder();
                ContainerTag tag;
                // As in b, (6 & 2) is the constant 2, so this test is always true and tag is never
                // null when getTag is called.
                if ((6 & 2) != 0) {
                    tag = ContainerTag.NativeContainer;
                } else {
                    tag = null;
                }
                TagBuilder.create(ContainerTagBuilder.build$default(tag, "containerTag").append(provider.getTag()).append('-').append(tag.getTag()).append('-'), null, "tag(\"${bizTag.tag}$TAG_S\u2026EPARATOR${funcTag?.tag}\")").debug(msg);
                break;
            }
            case INFO: {
                TagProvider provider = new MapBuilder();
                ContainerTag tag;
                if ((6 & 2) != 0) {
                    tag = ContainerTag.NativeContainer;
                } else {
                    tag = null;
                }
                TagBuilder.create(ContainerTagBuilder.build$default(tag, "containerTag").append(provider.getTag()).append('-').append(tag.getTag()).append('-'), null, "tag(\"${bizTag.tag}$TAG_S\u2026EPARATOR${funcTag?.tag}\")").info(msg);
                break;
            }
            case WARN: {
                TagProvider provider = new MapBuilder();
                ContainerTag tag;
                if ((6 & 2) != 0) {
                    tag = ContainerTag.NativeContainer;
                } else {
                    tag = null;
                }
                TagBuilder.create(ContainerTagBuilder.build$default(tag, "containerTag").append(provider.getTag()).append('-').append(tag.getTag()).append('-'), null, "tag(\"${bizTag.tag}$TAG_S\u2026EPARATOR${funcTag?.tag}\")").warn(msg);
                break;
            }
            default: {
                TagProvider provider = new MapBuilder();
                ContainerTag tag;
                if ((6 & 2) != 0) {
                    tag = ContainerTag.NativeContainer;
                } else {
                    tag = null;
                }
                TagBuilder.create(ContainerTagBuilder.build$default(tag, "containerTag").append(provider.getTag()).append('-').append(tag.getTag()).append('-'), null, "tag(\"${bizTag.tag}$TAG_S\u2026EPARATOR${funcTag?.tag}\")").error(msg);
                break;
            }
        }
    }
}
