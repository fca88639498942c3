/*
 * Enumerates four tags whose strings equal their constant names and are exposed through
 * TagProvider.getTag. Renaming a constant without changing its string would make the two differ.
 */
package com.zebra.android.change.user;

import org.jetbrains.annotations.NotNull;

import unnamed.TagProvider;

public enum AccountTag implements TagProvider {
    CorrectCookie("CorrectCookie"),
    ReplaceCookie("ReplaceCookie"),
    ChangeKidRoute("ChangeKidRoute"),
    BackupCookieStore("BackupCookieStore");

    @NotNull
    private final String tag;

    AccountTag(String tag) {
        this.tag = tag;
    }

    @Override
    @NotNull
    public String getTag() {
        return tag;
    }
}
