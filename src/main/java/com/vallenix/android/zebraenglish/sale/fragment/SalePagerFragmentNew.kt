package com.vallenix.android.zebraenglish.sale.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.vallenix.android.zebraenglish.home.databinding.FragmentPagerSaleNewBinding
import com.vallenix.android.zebraenglish.sale.data.SaleTab
import unnamed.SalePagerScrollListener
import unnamed.SystemTimeSource.withArguments

/**
 * One page of the sale tab's pager: the content of one sale tab, given as the "tabInfo" argument.
 */
class SalePagerFragmentNew : Fragment() {

    lateinit var binding: FragmentPagerSaleNewBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentPagerSaleNewBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // While this list is dragged the parent pager does not swipe.
        binding.recyclerView.addOnScrollListener(SalePagerScrollListener(this))
    }

    companion object {
        fun newInstance(saleTab: SaleTab): SalePagerFragmentNew = SalePagerFragmentNew().withArguments("tabInfo" to saleTab)
    }
}
