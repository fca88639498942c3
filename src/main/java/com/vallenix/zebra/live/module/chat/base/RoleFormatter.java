/*
 * Wraps a Team that may be null; the private constructor makes newInstance the only way to create
 * one and set it.
 */
package com.vallenix.zebra.live.module.chat.base;

import androidx.annotation.Nullable;

import com.vallenix.zebra.live.common.data.Team;

/**
 * 角色格式化器，持有所属 Team
 *
 */
public class RoleFormatter {

    private Team team;

    private RoleFormatter() {
    }

    public static RoleFormatter newInstance(@Nullable Team team) {
        final RoleFormatter roleFormatter = new RoleFormatter();
        roleFormatter.team = team;
        return roleFormatter;
    }

}
