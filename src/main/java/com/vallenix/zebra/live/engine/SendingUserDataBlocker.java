/*
 * Keeps an ordered list of block strategies and decides whether an outgoing user-data item should
 * be suppressed. shouldBlock asks each strategy in insertion order and answers true as soon as one
 * of them does, without asking the rest. Strategies can be added, removed or cleared between
 * checks, and with an empty list nothing is blocked.
 */
package com.vallenix.zebra.live.engine;

import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;

import java.util.ArrayList;
import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

// 集中控制要屏蔽发送的userdata
public final class SendingUserDataBlocker {

    /**
     * 屏蔽策略
     */
    @NotNull
    private final ArrayList<IBlockStrategy> blockStrategies = new ArrayList();

    /**
     * 添加屏蔽策略
     */
    public final void addBlockStrategy(@NotNull IBlockStrategy blockStrategy) {
        Intrinsics.checkNotNullParameter(blockStrategy, "blockStrategy");
        this.blockStrategies.add(blockStrategy);
    }

    /**
     * 清除屏蔽策略
     */
    public final void clear() {
        this.blockStrategies.clear();
    }

    /**
     * 移除屏蔽策略
     */
    public final void removeBlockStrategy(@NotNull IBlockStrategy blockStrategy) {
        Intrinsics.checkNotNullParameter(blockStrategy, "blockStrategy");
        // ArrayList.remove drops only the first equal entry, so a strategy added twice must be
        // removed twice before it stops taking part.
        this.blockStrategies.remove(blockStrategy);
    }

    public final boolean shouldBlock(@NotNull IUserData userData) {
        Intrinsics.checkNotNullParameter(userData, "userData");
        Iterator it = this.blockStrategies.iterator();

        boolean res;
        do {
            if (!it.hasNext()) {
                return false;
            }

            IBlockStrategy blockStrategy = (IBlockStrategy) it.next();
            res = blockStrategy.shouldBlock(userData);
        } while (!res);

        return true;
    }
}
