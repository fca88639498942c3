/*
 * Dialog base holding two replaceable callbacks, both no-ops by default.
 */
package com.vallenix.android.encyclopedia.dialog

import unnamed.BaseDialogFragment

abstract class IPreOrderNoticeDialog : BaseDialogFragment() {
    open var gotoNotifySetting = {}
    open var onClose = {}
}
