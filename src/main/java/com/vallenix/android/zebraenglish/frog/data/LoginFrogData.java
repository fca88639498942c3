/*
 * Frog record with the given tags and one int extra under the key Login.
 */
package com.vallenix.android.zebraenglish.frog.data;

import com.zensazo.android.common.frog.data.FrogData;

@Deprecated
public class LoginFrogData extends FrogData {
    public LoginFrogData(int isLogin, String... tags) {
        super(tags);
        extra("Login", isLogin);
    }
}
