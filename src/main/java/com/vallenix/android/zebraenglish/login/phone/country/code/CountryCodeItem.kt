/*
 * Builds one fixed-height row of the country code list by inflating its layout into itself. On
 * special devices it also widens the start margin of the name view and the end margin of the code
 * view.
 */
package com.vallenix.android.zebraenglish.login.phone.country.code

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.zebraenglish.account.biz.databinding.CountryCodeItemBinding
import com.vallenix.android.zebraenglish.login.country.data.CountryRegionData
import com.vallenix.android.zebraenglish.ui.layout.YtkFrameLayout
import com.zebra.android.common.util.ProductConfigManager
import unnamed.ViewUtils2

class CountryCodeItem @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    YtkFrameLayout(context, attrs, defStyleAttr) {
    /**
     * Click callback that receives the row view, its region data and its position. It stays null
     * until assigned.
     */
    var onClick: ((view: View, data: CountryRegionData, position: Int) -> Unit)? = null

    @JvmField
    val binding: CountryCodeItemBinding = CountryCodeItemBinding.inflate(
        LayoutInflater.from(context), this
    )

    init {
        // A width of -1 is MATCH_PARENT. The height of 56dp matches the per-row height
        // CountryCodeDialog uses to size its list.
        layoutParams = RecyclerView.LayoutParams(-1, ViewUtils2.dpToPx(56f))

        // Special devices get a 16dp margin before the country name and a 20dp margin after the
        // code.
        if (ProductConfigManager.isSpecialDevice()) {
            binding.countryName.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                marginStart = ViewUtils2.dpToPx(16f)
            }
            binding.countryCode.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                marginEnd = ViewUtils2.dpToPx(20f)
            }
        }
    }
}
