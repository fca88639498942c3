/*
 * Has no fields, so only its type carries meaning.
 */
package com.bramenia.android.common.webview.bean

import com.bramenia.android.common.webview.base.JsBridgeBean

class SetOnVisibilityChangeBean : JsBridgeBean()
