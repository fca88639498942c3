/*
 * Bridge request for the current user's info, with its failure codes kept in the 900 block.
 */
package com.bramenia.android.common.webview.bean

import com.bramenia.android.common.webview.base.JsBridgeBean

/**
 * 获取用户信息
 */
class GetUserInfoBean : JsBridgeBean() {

    companion object ErrorCode {

        //用户未登录
        const val ERROR_NOT_LOGIN = 901

        //试听用户，暂未登录
        const val ERROR_TRIAL_USER = 902

        //其他错误
        const val ERROR_OTHER = 900
    }
}
