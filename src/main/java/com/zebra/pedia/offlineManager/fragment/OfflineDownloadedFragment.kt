package com.zebra.pedia.offlineManager.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.vallenix.android.bizencyclopedia.databinding.FragmentOfflineDownloadedBinding
import unnamed.EditableTab

/**
 * The offline manager's 已下载 tab: the course packs downloaded in full. While editing, its delete
 * bar shows, and each switch is reported to the listener the pager adapter sets.
 */
class OfflineDownloadedFragment : Fragment(), EditableTab {
    private var binding: FragmentOfflineDownloadedBinding? = null
    private var editing = false
    private var onEditingChanged: ((Boolean) -> Unit)? = null

    override fun setOnEditingChangedListener(listener: (Boolean) -> Unit) {
        onEditingChanged = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentOfflineDownloadedBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.bottomBar.visibility = if (editing) View.VISIBLE else View.GONE
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun isEditing(): Boolean = editing

    override fun setEditing(editing: Boolean) {
        if (this.editing == editing) return
        this.editing = editing
        binding?.bottomBar?.visibility = if (editing) View.VISIBLE else View.GONE
        onEditingChanged?.invoke(editing)
    }
}
