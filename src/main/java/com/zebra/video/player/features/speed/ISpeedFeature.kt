package com.zebra.video.player.features.speed

import androidx.annotation.ColorRes
import androidx.lifecycle.LiveData
import com.zensazo.android.common.data.BaseData
import kotlinx.coroutines.flow.Flow
import unnamed.ColorResources
import unnamed.FeatureStateSource
import unnamed.uiPtToPx

interface ISpeedFeature : FeatureStateSource {

  fun getSpeedText(): LiveData<String>

  fun resetSpeed()

  fun getSpeedTextFlow(): Flow<String>

  fun refreshSpeedPanel()

  /**
   * Nullable, so callers must handle a missing speed list.
   */
  fun getSpeedValues(): IntArray?

  /**
   * 倍速界面的ui配置
   *
   * @param speedPanelWidthDp 面板宽度，默认122dp
   * @param titleHeight 标题高度，单位dp，默认34dp
   * @param titleTextSizeWithComplexUnitDip 标题文字大小，单位dp，默认12dp
   * @param titleTextColor 标题文字颜色，默认[ColorResources.text_005]
   * @param lineColor 分割线颜色，默认[ColorResources.bg_040]
   * @param itemTextSizeWithComplexUnitDip 倍速列表文字大小，dp，默认16dp
   * @param itemVerticalPaddingDp 每一项的上下padding，dp，默认14dp
   * @param itemSelectedColor 选中时字体颜色，默认[ColorResources.zvp_speed_selected_color]
   * @param itemUnSelectedColor 非选中时字体颜色，默认[ColorResources.white]
   * @param normalSpeedText 正常倍速的文字，默认“1.0X”
   * @param showDefaultSpeedButtonText 是否显示默认的倍速文字，默认为true
   * @param isItemTextBold 每项的文字是否需要加粗，默认为false
   * @param bottomMargin 底部间距，默认0
   */
  data class SpeedUIConfig(
    val speedPanelWidthDp: Int = 122.uiPtToPx(),//  单位dp
    val titleHeight: Int = 34.uiPtToPx(),

    val titleTextSizeWithComplexUnitDip: Float = 12f, // 单位dp
    @ColorRes val titleTextColor: Int = ColorResources.text_005,
    @ColorRes val lineColor: Int = ColorResources.bg_040,

    val itemTextSizeWithComplexUnitDip: Float = 16f,    // 单位dp
    val itemVerticalPaddingDp: Int = 14.uiPtToPx(),

    @ColorRes val itemSelectedColor: Int = ColorResources.zvp_speed_selected_color,
    @ColorRes val itemUnSelectedColor: Int = ColorResources.white,

    val normalSpeedText: String = "1.0X",
    var showDefaultSpeedButtonText: Boolean = true, // 是否显示默认展示的倍速文字
    val isItemTextBold: Boolean = false, // 文字是否加粗
    val bottomMargin: Int = 0.uiPtToPx() // 底部边距，默认为0
  ) : BaseData()

}
