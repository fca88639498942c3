/*
 * Holds one shared composable lambda that renders TabBarView, reused instead of being rebuilt.
 */
package com.zebra.pedia.home.hd.fragment

import androidx.compose.runtime.Composable

internal object ComposableSingletonsHomeHDWrapperFragmentKt {
  @JvmField
  var composableLambda: @Composable () -> Unit = {
    TabBarView()
  }
}
