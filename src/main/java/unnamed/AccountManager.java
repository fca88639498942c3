/*
 * Declares account operations: initialization with an Application, optionally with a directory,
 * plus reset, login and logout.
 */
package unnamed;

import android.app.Application;

import java.io.File;

import org.jetbrains.annotations.NotNull;

/**
 * 账号管理统一接口，用于处理账号登录、登出等操作。
 */
public interface AccountManager {

	void init(@NotNull Application application);

	void reset();

	void initWithDir(@NotNull Application application, @NotNull File kantlibDir);

	void login();

	void logout();

}
