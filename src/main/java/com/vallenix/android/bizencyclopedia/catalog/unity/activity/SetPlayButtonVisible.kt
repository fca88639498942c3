/*
 * Shows the play button or removes it from layout with GONE.
 */
package com.vallenix.android.bizencyclopedia.catalog.unity.activity

import android.view.View

private fun PediaCatalogDetailVideoActivity.setPlayButtonVisible(show: Boolean) {
    binding.btnPlay.visibility = if (show) View.VISIBLE else View.GONE
}
