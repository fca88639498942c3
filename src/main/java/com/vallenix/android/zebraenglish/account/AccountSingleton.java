/*
 * Exposes one shared AccountProvider object through two static fields that both hold the same
 * instance.
 */
package com.vallenix.android.zebraenglish.account;

import org.jetbrains.annotations.NotNull;

import unnamed.AccountProvider;

public final class AccountSingleton implements AccountProvider {

    @NotNull
    public static final AccountSingleton INSTANCE = new AccountSingleton();
    @NotNull
    public static final AccountSingleton instance = INSTANCE;
}
