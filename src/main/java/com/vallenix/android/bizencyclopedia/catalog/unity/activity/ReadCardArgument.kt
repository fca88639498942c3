/*
 * Returns the card extra under key; a missing intent, extras or value makes the cast throw.
 */
package com.vallenix.android.bizencyclopedia.catalog.unity.activity

import android.app.Activity
import com.vallenix.android.bizencyclopedia.handbook.model.EncyclopediaCard

private inline fun Activity.readCardArgument(key: String): EncyclopediaCard {
    return intent?.extras?.get(key) as EncyclopediaCard
}
