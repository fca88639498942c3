/*
 * One list row: a full-width, 50 dp tall ZebraText showing the given string, centered, with its
 * font size converted from 18 dp by toSp.
 */
package com.vallenix.android.zebraenglish.compose.ui.activity

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.vallenix.android.zebraenglish.compose.ui.ZebraText
import unnamed.toSp

class ZebraPullRefreshItem(private val itemText: String) {
    @Composable
    fun LazyItemScope.Content() {
        ZebraText(
            text = itemText,
            modifier = Modifier.fillMaxWidth().height(50.dp),
            fontSize = 18.dp.toSp(),
            textAlign = TextAlign.Center,
        )
    }
}
