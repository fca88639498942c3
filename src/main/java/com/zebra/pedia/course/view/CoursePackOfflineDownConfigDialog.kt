/*
 * Shows a bottom-anchored dialog where the user picks a video quality, a language and whether
 * cellular data may be used before a course pack is downloaded offline. It reads an
 * OfflineVideoInfo from the fragment arguments and preselects options from stored preferences with
 * fixed fallbacks. It builds two-column button grids whose clicks update the selection fields and
 * restyle the buttons. Done writes the choices to OfflineVideoRepository, calls onConfirm and
 * dismisses. The binding is assigned in innerCreateDialog and must exist before afterViewsInflate
 * reads it.
 */
package com.zebra.pedia.course.view

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.vallenix.android.bizencyclopedia.databinding.DialogCoursePackOfflineDownloadConfigBinding
import com.zebra.android.common.util.ProductConfigManager
import com.zebra.pedia.course.data.OfflineLanguageOption
import com.zebra.pedia.course.data.OfflineQualityOption
import com.zebra.pedia.course.data.OfflineVideoInfo
import unnamed.Analytics
import unnamed.BaseDialogFragment
import unnamed.BizTagProvider
import unnamed.CoursePackDownloadClickListener
import unnamed.DialogWindowUtil
import unnamed.Layout2
import unnamed.OfflineVideoRepository
import unnamed.PlaybackListener2
import unnamed.ResourceStyles
import unnamed.ViewClickBinder
import unnamed.ViewUtils2

class CoursePackOfflineDownConfigDialog : BaseDialogFragment(), BizTagProvider {

    /**
     * Evaluated once, on first access; it is null when there are no arguments or the key is
     * absent, and then both sections are hidden, both selections stay null and Done never calls
     * onConfirm.
     */
    private val videoInfoLazy by lazy {
        arguments?.getParcelable<OfflineVideoInfo>("arg_offline_video_info")
    }

    private lateinit var binding: DialogCoursePackOfflineDownloadConfigBinding

    /**
     * Both selections are filled only while null, so values already set on this instance survive a
     * later afterViewsInflate call.
     */
    private var selectedQuality: OfflineQualityOption? = null
    private var selectedLanguage: OfflineLanguageOption? = null
    private val prefs = OfflineVideoRepository()

    /**
     * Only called from the Done handler, and only when both quality and language are non-null.
     */
    var onConfirm: ((OfflineQualityOption, OfflineLanguageOption, onlyWifi: Boolean) -> Unit)? =
        null

    internal class CoursePackOfflineDownConfigBizTag : PlaybackListener2 {

        override fun getTag(): String {
            return "CoursePackOfflineDownConfigDialog"
        }

    }

    /**
     * A new tag object is built on every access.
     */
    override val bizTag: PlaybackListener2 get() {
        return CoursePackOfflineDownConfigBizTag()
    }

    override fun getDialogStyle(): Int {
        return ResourceStyles.PreOrderNoticeDialog_Theme_Dim70
    }

    /**
     * Returning false leaves the close button and Done as the ways this dialog dismisses itself.
     */
    override fun cancelable(): Boolean {
        return false
    }

    override fun afterViewsInflate(dialog: Dialog) {
        super.afterViewsInflate(dialog)
        DialogWindowUtil.configureWindow(dialog, false, false)?.let { window ->
            window.attributes?.apply {
                // Special devices get a fixed 375dp sheet centred at the bottom; others span the
                // full width at the bottom.
                if (ProductConfigManager.isSpecialDevice()) {
                    width = ViewUtils2.dpToPx(375)
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                    gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
                } else {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                    gravity = Gravity.BOTTOM
                }
            }
            window.setWindowAnimations(ResourceStyles.PreOrderNoticeDialogAnimation)
        }
        val videoInfo = videoInfoLazy
        BizTagProvider.logger(this@CoursePackOfflineDownConfigDialog).info("initView: packId=${videoInfo?.packId} qualities=${videoInfo?.supportedQualities?.map { it.key }} languages=${videoInfo?.supportedLanguages?.map { it.key }}")


        // 初始化选中状态
        if (selectedQuality == null) {
            // Fallback order is the saved key, then "1080", then the last listed option; for
            // supported keys 480 and 720 and a saved 360, neither lookup matches and 720 is
            // chosen.
            val savedQuality = prefs.getSelectedQuality()
            selectedQuality = videoInfo?.supportedQualities?.firstOrNull {
                it.key == savedQuality
            } ?: videoInfo?.supportedQualities?.firstOrNull { it.key == "1080" } ?: videoInfo?.supportedQualities?.lastOrNull()
        }
        if (selectedLanguage == null) {
            val savedLanguage = prefs.getSelectedLanguage()
            // Same fallback as quality with "zh" as the preferred default; with only one language
            // it still gets selected even though its row is hidden.
            selectedLanguage = videoInfo?.supportedLanguages?.firstOrNull {
                it.key == savedLanguage
            } ?: videoInfo?.supportedLanguages?.firstOrNull { it.key == "zh" } ?: videoInfo?.supportedLanguages?.lastOrNull()
        }

        // 填充清晰度（有数据才显示）
        val qualities = videoInfo?.supportedQualities
        // With no qualities both the label and the grid are removed, and selectedQuality remains
        // null.
        if (qualities.isNullOrEmpty()) {
            binding.tvQualityLabel.visibility = View.GONE
            binding.flQualityOptions.visibility = View.GONE
        } else {
            // Button text is the description and the label joined with no separator.
            fillOptionsGrid(
                binding.flQualityOptions,
                qualities.map { it.description + it.label },
                selectedIndex = { qualities[it].key == selectedQuality?.key },
                onSelect = { index ->
                    val from = selectedQuality
                    val to = qualities[index]
                    BizTagProvider.logger(this@CoursePackOfflineDownConfigDialog).info("selectQuality: from=${from?.key} to=${to.key}")
                    if (from?.key != to.key) {
                        // The event fires only when the key actually changes; a missing pack id is
                        // reported as 0.
                        Analytics.track(
                            "/click/DownloadSetting/quality", "packageid" to (videoInfoLazy?.packId
                                ?: 0L), "qualityfrom" to from?.key, "qualityto" to to.key
                        )
                    }
                    selectedQuality = to
                    updateSelectedState(
                        binding.flQualityOptions,
                        selectedIndex = { qualities[it].key == selectedQuality?.key },
                    )
                })
        }

        // 填充语言（多于1项才显示）
        val languages = videoInfo?.supportedLanguages
        // Requires at least two languages; a single language is kept and still passed to onConfirm
        // but never shown.
        val showLanguage = languages != null && languages.isNotEmpty() && languages.size > 1
        binding.tvLanguageLabel.visibility = if (showLanguage) View.VISIBLE else View.GONE
        binding.flLanguageOptions.visibility = if (showLanguage) View.VISIBLE else View.GONE
        if (showLanguage) {
            fillOptionsGrid(
                binding.flLanguageOptions,
                languages!!.map { it.description ?: "" },
                selectedIndex = { languages[it].key == selectedLanguage?.key },
                onSelect = { index ->
                    val from = selectedLanguage
                    val to = languages[index]
                    BizTagProvider.logger(this@CoursePackOfflineDownConfigDialog).info("selectLanguage: from=${from?.key} to=${to.key}")
                    if (from?.key != to.key) {
                        Analytics.track(
                            "/click/DownloadSetting/version", "packageid" to (videoInfoLazy?.packId
                                ?: 0L), "versionfrom" to from?.key, "versionto" to to.key
                        )
                    }
                    selectedLanguage = to
                    updateSelectedState(
                        binding.flLanguageOptions,
                        selectedIndex = { languages[it].key == selectedLanguage?.key },
                    )
                })
        }

        // 初始化蜂窝网络开关（checked=true 时即开启 use4g）
        val use4g = !prefs.isOnlyWifiEnabled()
        // Checked means cellular downloads are allowed, the inverse of the stored only-Wi-Fi flag.
        binding.wifiSwitch.isChecked = use4g
        binding.wifiSwitch.autoToggle = false
        binding.wifiSwitch.setOnClickListener(CoursePackDownloadClickListener(this, videoInfo))

        // 关闭按钮
        ViewClickBinder.bind(binding.ivClose) {
            // Closing saves nothing and does not call onConfirm.
            dismissAllowingStateLoss()
        }

        // 完成按钮
        ViewClickBinder.bind(binding.tvDone) {
            val onlyWifi = !binding.wifiSwitch.isChecked
            BizTagProvider.logger(this@CoursePackOfflineDownConfigDialog).info("done: quality=${selectedQuality?.key} language=${selectedLanguage?.key} onlyWifi=$onlyWifi")
            // A null selection is written as an empty string.
            prefs.videoStorage.putString("last_selected_quality", selectedQuality?.key ?: "")
            prefs.videoStorage.putString("last_selected_language", selectedLanguage?.key ?: "")
            // Stored before onConfirm runs, so the saved flag matches the value passed to it.
            prefs.setOnlyWifiEnabled(onlyWifi)

            val quality = selectedQuality
            val language = selectedLanguage
            if (quality != null && language != null) {
                // The third argument is the onlyWifi value just computed and stored, which is the
                // inverse of the switch state.
                onConfirm?.invoke(quality, language, onlyWifi)
            }

            // Dismisses even when onConfirm was skipped because a selection was null.
            dismissAllowingStateLoss()
        }

        // 埋点
        Analytics.track(
            "/expose/DownloadSetting/pop",
            "packageid" to (videoInfo?.packId ?: 0L),
            "quality" to selectedQuality?.key,
            "version" to selectedLanguage?.key,
            "cellular" to (if (use4g) 1 else 0)
        )
    }

    override fun innerCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The binding is inflated without a parent and set as the whole content view of the
        // dialog.
        binding = DialogCoursePackOfflineDownloadConfigBinding.inflate(layoutInflater, null, false)
        val dialog = Dialog(requireActivity(), ResourceStyles.PreOrderNoticeDialog_Theme_Dim70)
        dialog.setContentView(binding.root)
        return dialog
    }

    /**
     * Clears the container and lays out the items two per row; the index passed to the callbacks
     * is rowIndex * 2 + colIndex, so with three items the third is row 1, column 0, index 2.
     */
    private fun fillOptionsGrid(
        container: LinearLayout,
        items: List<String>,
        selectedIndex: (index: Int) -> Boolean,
        onSelect: (index: Int) -> Unit
    ) {
        container.removeAllViews()
        // 每两个一行
        items.chunked(2).forEachIndexed { rowIndex, rowItems ->
            val row = LinearLayout(requireContext()).apply {
                orientation = LinearLayout.HORIZONTAL
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    // Only rows after the first get the 16dp gap above them.
                    if (rowIndex > 0) topMargin = ViewUtils2.dpToPx(16)
                }
            }
            rowItems.forEachIndexed { colIndex, itemText ->
                val globalIndex = rowIndex * 2 + colIndex
                val isSelected = selectedIndex(globalIndex)
                val btn = LayoutInflater.from(requireContext())
                    .inflate(Layout2.item_course_pack_offline_download_option, null, false) as TextView
                btn.text = itemText
                btn.isSelected = isSelected
                // The click reports the item's position in the flat list, not its position inside
                // the row.
                ViewClickBinder.bind(btn) { onSelect(globalIndex) }
                // Width 0 with weight 1 splits the row evenly between the two cells, with a 12dp
                // gap before the second.
                val params = LinearLayout.LayoutParams(
                    0, ViewUtils2.dpToPx(48), 1f
                ).apply {
                    if (colIndex > 0) marginStart = ViewUtils2.dpToPx(12)
                }
                row.addView(btn, params)
            }
            // 如果只有一个，占位
            if (rowItems.size < 2) {
                // The placeholder has no text, and updateSelectedState relies on that empty text
                // to leave it out of the index count.
                val placeholder = TextView(requireContext())
                val params = LinearLayout.LayoutParams(0, ViewUtils2.dpToPx(48), 1f).apply {
                    marginStart = ViewUtils2.dpToPx(12)
                }
                placeholder.layoutParams = params
                row.addView(placeholder)
            }
            container.addView(row)
        }
    }

    /**
     * Recomputes the selected flags in place instead of rebuilding the grid, walking rows in order
     * and counting only TextViews with text, which reproduces the numbering fillOptionsGrid used
     * as long as every option label is non-empty.
     */
    private fun updateSelectedState(
        container: LinearLayout, selectedIndex: (index: Int) -> Boolean
    ) {
        var globalIndex = 0
        for (i in 0 until container.childCount) {
            // Children that are not LinearLayout rows are skipped and do not affect the index.
            val row = container.getChildAt(i) as? LinearLayout ?: continue
            for (j in 0 until row.childCount) {
                val btn = row.getChildAt(j) as? TextView ?: continue
                if (btn.text.isNotEmpty()) {
                    btn.isSelected = selectedIndex(globalIndex)
                    globalIndex++
                }
            }
        }
    }
}
