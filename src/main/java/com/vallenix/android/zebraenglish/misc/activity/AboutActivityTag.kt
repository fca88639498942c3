/*
 * Supplies the fixed tag string "AboutActivity" for the About screen.
 */
package com.vallenix.android.zebraenglish.misc.activity

import unnamed.PlaybackListener2

class AboutActivityTag : PlaybackListener2 {
    override fun getTag() = "AboutActivity"
}
