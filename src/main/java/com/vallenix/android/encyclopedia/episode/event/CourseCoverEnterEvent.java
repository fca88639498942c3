/*
 * Event type that declares no fields of its own, only what BaseData holds.
 */
package com.vallenix.android.encyclopedia.episode.event;

import androidx.compose.runtime.internal.StabilityInferred;

import com.zensazo.android.common.data.BaseData;

@StabilityInferred(parameters = 0)
public final class CourseCoverEnterEvent extends BaseData {
    public static final int $stable = 0;
}
