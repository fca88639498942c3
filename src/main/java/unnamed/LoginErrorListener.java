/*
 * Receives login failures, either as LoginErrorData or as a bare integer code.
 */
package unnamed;

import com.vallenix.android.zebraenglish.util.LoginErrorData;

import org.jetbrains.annotations.NotNull;

public interface LoginErrorListener {
    void onLoginError(@NotNull LoginErrorData ssoError);
    void onLoginErrorCode(int i);
}
