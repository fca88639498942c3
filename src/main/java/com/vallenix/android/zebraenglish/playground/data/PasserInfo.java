/*
 * Pairs a nullable list of Profile entries with an int score, starting as null and 0.
 */
package com.vallenix.android.zebraenglish.playground.data;

import com.vallenix.android.zebraenglish.account.data.Profile;
import com.zensazo.android.common.data.BaseData;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class PasserInfo extends BaseData {
    @Nullable
    private List<Profile> profiles;
    private int score;
}
