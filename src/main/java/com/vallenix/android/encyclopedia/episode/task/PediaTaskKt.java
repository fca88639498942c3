/*
 * Holds the logger setup for the task code and a wrapper that fills in defaults for omitted
 * task-runner arguments before calling executeTasks. The wrapper reads the bits of mask to decide
 * which arguments to replace with shared default instances. It returns Unit when the run finishes
 * without suspending.
 */
package com.vallenix.android.encyclopedia.episode.task;

import com.zebra.lib.log.tags.BizTag;
import com.zebra.lib.log.tags.ContainerTag;

import java.util.List;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;


import kotlin.coroutines.Continuation;
import unnamed.Logger;
import kotlin.Unit;

public final class PediaTaskKt {

    /**
     * Builds a new tagged logger tree on each call, named PediaTask, whose tag joins the
     * Encyclopedia business tag and the native container tag with hyphens.
     */
    public static final Logger.Tree createLogConfig() {
        BizTag bizTag = BizTag.Encyclopedia;
        ContainerTag containerTag = ContainerTag.NativeContainer;
        // The function tag is null, so the tag ends in "-null".
        return new Logger.Tagged("PediaTask", Logger.INSTANCE.tag(bizTag.getTag() + '-' + containerTag.getTag() + '-' + null));
    }

    /**
     * 在协程作用域内执行任务列表，mask 中标记的参数使用默认实现
     */
    public static Object executeTasks$default(List tasks, boolean isolated, Function1 onStart, Function3 taskBlock, Function2 errorHandler, Function1 onFinished, Continuation continuation, int mask) {
        // Bit 1, for tasks, is never checked, so the task list is always taken as given; bits 2 to
        // 32 each replace one later argument.
        if ((mask & 2) != 0) {
            isolated = false;
        }
        if ((mask & 4) != 0) {
            onStart = ExecuteTasks2.INSTANCE;
        }
        if ((mask & 8) != 0) {
            taskBlock = ExecuteTasks3.INSTANCE;
        }
        if ((mask & 16) != 0) {
            errorHandler = ExecuteTasks4.INSTANCE;
        }
        if ((mask & 32) != 0) {
            onFinished = ExecuteTasks5.INSTANCE;
        }
        // executeTasks runs in coroutineScope, which waits for every child started before it finishes.
        Object result = ExecuteTasks6Kt.executeTasks(tasks, isolated, onStart, taskBlock, errorHandler, onFinished, continuation);
        // A result that did not suspend is discarded and Unit is returned; the suspension marker
        // is passed up so the caller's continuation resumes later.
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
    }

}
