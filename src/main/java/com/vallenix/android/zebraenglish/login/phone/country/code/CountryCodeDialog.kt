/*
 * Presents a bottom-anchored list of the country regions passed in the arguments and reports the
 * code of the tapped entry to a callback set by the caller. afterViewsInflate positions the window
 * and adjusts padding and margins on special devices. It also caps the list height and connects
 * the adapter, whose item clicks call onSelect and then dismiss.
 */
package com.vallenix.android.zebraenglish.login.phone.country.code

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.LinearLayoutManager
import com.vallenix.android.zebraenglish.account.biz.databinding.DialogCountryCodeBinding
import com.vallenix.android.zebraenglish.util.ui.findLifecycleScope
import com.zebra.android.common.util.ProductConfigManager
import kotlinx.coroutines.launch
import kotlin.math.min
import unnamed.BaseDialogFragment
import unnamed.CountryCodeAdapter
import unnamed.DialogWindowUtil
import unnamed.DrawableIds14
import unnamed.ScreenMetrics
import unnamed.ThemeRes
import unnamed.ViewUtils2

class CountryCodeDialog : BaseDialogFragment() {
    lateinit var binding: DialogCountryCodeBinding

    private var onSelect: (code: Int) -> Unit = {}

    /**
     * Read once from the countryRegions argument and empty when that is absent. An empty list
     * gives the list a height of zero below.
     */
    private val countryRegions: List<CountryRegionVo> by lazy {
        arguments?.getParcelableArrayList("countryRegions") ?: emptyList()
    }

    /**
     * Built lazily, so it wraps the same list on its first use in afterViewsInflate.
     */
    private val countryCodeAdapter by lazy { CountryCodeAdapter(countryRegions) }

    override fun innerCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = DialogCountryCodeBinding.inflate(layoutInflater, null, false)

        val dialog = Dialog(requireActivity(), ThemeRes.LoginDialog_Theme_Dialog)
        dialog.setContentView(binding.root)
        return dialog
    }

    override fun afterViewsInflate(dialog: Dialog) {
        super.afterViewsInflate(dialog)
        val window = DialogWindowUtil.configureWindow(dialog, true, true)
        window?.let {
            val attributes = it.attributes
            // On special devices the sheet is half the screen width, centered horizontally and
            // raised 20dp from the bottom. Otherwise only bottom gravity is set.
            if (ProductConfigManager.isSpecialDevice()) {
                attributes.width = ScreenMetrics.screenWidth / 2
                attributes.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                attributes.y = ViewUtils2.dpToPx(20f)
            } else {
                attributes.gravity = Gravity.BOTTOM
            }
            it.attributes = attributes
        }
        if (ProductConfigManager.isSpecialDevice()) {
            binding.root.setBackgroundResource(DrawableIds14.country_code_hd_bg)
            binding.title.setPadding(
                ViewUtils2.dpToPx(32f),
                binding.title.paddingTop,
                binding.title.paddingRight,
                binding.title.paddingBottom
            )
            binding.close.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                marginEnd = ViewUtils2.dpToPx(32f)
            }
        }

        // The list height is the smaller of 53% of the screen height minus 58dp and 56dp per
        // region. For example, with a screenHeight of 2000px and 3px per dp, the cap is 1060 − 174
        // = 886. Ten regions need 1680, so 886 is used, while three regions need only 504.
        val height = ScreenMetrics.screenHeight * 0.53f - ViewUtils2.dpToPx(58f)
        val count = countryRegions.size * ViewUtils2.dpToPx(56f)
        binding.recyclerView.updateLayoutParams<ViewGroup.LayoutParams> {
            this.height = min(height.toInt(), count)
        }

        binding.close.setOnClickListener {
            dismiss()
        }

        // If no lifecycle scope is found for the tapped view, neither the callback nor dismiss
        // runs. When a scope is found, the callback gets the region code before the dialog is
        // dismissed.
        countryCodeAdapter.onItemClickListener = { view, data, _ ->
            view.findLifecycleScope()?.launch {
                onSelect.invoke(data.code)
                dismiss()
            }
        }
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = countryCodeAdapter
        }
        countryCodeAdapter.notifyDataSetChanged()
    }

    /**
     * Replaces any earlier callback. Only the last function set is called on selection.
     */
    fun setOnSelect(onSelect: (code: Int) -> Unit) {
        this.onSelect = onSelect
    }
}
