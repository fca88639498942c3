/*
 * Decides whether a given user data message should be blocked.
 */
package com.vallenix.zebra.live.engine;

import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;

import org.jetbrains.annotations.NotNull;

public interface IBlockStrategy {

    boolean shouldBlock(@NotNull IUserData message);
}
