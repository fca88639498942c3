package com.vallenix.android.encyclopedia.episode.task;

import com.zebra.lib.log.tags.BizTag;
import com.zebra.lib.log.tags.ContainerTag;

import java.util.List;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScopeKt;

import unnamed.Continuation;
import unnamed.LogTags;
import unnamed.Logger;
import unnamed.TagBuilder;
import unnamed.TagFactory;
import unnamed.TagFormatter;
import kotlin.Unit;

public final class PediaTaskKt {

    /**
     * Builds a log builder named "PediaTask" whose tag joins the Encyclopedia and NativeContainer
     * tags with '-'.
     */
    public static final Logger.Tree createLogConfig() {
        BizTag bizTag = BizTag.Encyclopedia;
        ContainerTag containerTag = ContainerTag.NativeContainer;
        StringBuilder builder = TagBuilder.start(bizTag, "bizTag", containerTag, "containerTag");
        TagFormatter.append(bizTag, builder, '-', containerTag, '-');
        LogTags.Tag tag = TagFactory.create(builder, null, "tag(\"${bizTag.tag}$TAG_S\u2026EPARATOR${funcTag?.tag}\")");
        return new Logger.Tagged("PediaTask", tag);
    }

    /**
     * 在协程作用域内执行任务列表，mask 中标记的参数使用默认实现
     */
    public static Object executeTasks$default(List tasks, boolean isolated, Function1 onStart, Function3 taskBlock, Function2 errorHandler, Function1 onFinished, Continuation continuation, int mask) {
        // Each set bit in mask swaps the passed argument for its default; bit 1 is never checked,
        // so tasks is always used as given.
        if ((mask & 2) != 0) {
            isolated = false;
        }
        if ((mask & 4) != 0) {
            onStart = PediaTaskKt$executeTasks$2.INSTANCE;
        }
        if ((mask & 8) != 0) {
            taskBlock = new PediaTaskKt$executeTasks$3(null);
        }
        if ((mask & 16) != 0) {
            errorHandler = new PediaTaskKt$executeTasks$4(null);
        }
        if ((mask & 32) != 0) {
            onFinished = PediaTaskKt$executeTasks$5.INSTANCE;
        }
        // coroutineScope waits for every child started by the block before this call finishes.
        Object result = CoroutineScopeKt.coroutineScope(new PediaTaskKt$executeTasks$6(isolated, onStart, tasks, onFinished,
                taskBlock, errorHandler, null), continuation);
        // COROUTINE_SUSPENDED is passed back unchanged so the caller suspends; any other result
        // means the work already finished and returns Unit.
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
    }

}
