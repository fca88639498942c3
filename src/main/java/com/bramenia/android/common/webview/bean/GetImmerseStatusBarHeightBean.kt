/*
 * Request bean with no fields of its own for getting the immersive status bar height.
 */
package com.bramenia.android.common.webview.bean

import com.bramenia.android.common.webview.base.JsBridgeBean

class GetImmerseStatusBarHeightBean : JsBridgeBean()
