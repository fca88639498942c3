package com.zebra.android.login.verify.service

import com.vallenix.android.zebraenglish.dialog.BaseHomeDialogFragment

import unnamed.HomeDialogConfig2
import unnamed.KickOutDialog
import unnamed.KvStorage

class KickOut: HomeDialogConfig2 {
    private val kickOutDialogClass by lazy {
        KickOutDialog::class.java
    }

    override fun dialogClass(): Class<out BaseHomeDialogFragment> {
        return kickOutDialogClass
    }

    override fun isKickOutPending(): Boolean {
        // Missing key reads as false, so the dialog counts as not shown until setKickOutPending stores a
        // value.
        return KvStorage.getStorage("STORAGE_KICK_OUT", null).getBoolean("KEY_SHOW_KICK_OUT_DIALOG", false)
    }

    override fun setKickOutPending(show: Boolean) {
        // Must use the same storage name and key as isKickOutPending, or the flag written here is never
        // read back.
        KvStorage.getStorage("STORAGE_KICK_OUT", null).putBoolean("KEY_SHOW_KICK_OUT_DIALOG", show)
    }

}
