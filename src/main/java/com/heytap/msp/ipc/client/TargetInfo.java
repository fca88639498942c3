/*
 * Describes a target service in another app, identified by its package name plus either an intent
 * action or a content provider authority, with an optional process name and display name. The
 * factory methods return null when the package name or the chosen key is empty, so any non-null
 * result they return passes isValid when created. The fields are public and can be changed
 * afterwards. Equality and hashing use name, packageName, authority and action together.
 */
package com.heytap.msp.ipc.client;

import android.text.TextUtils;

import java.util.Objects;

/**
 * 目标服务
 */
public class TargetInfo {
    /**
     * 目标应用包名
     */
    public String packageName;
    /**
     * 目标应用进程名称
     */
    public String processName;
    /**
     * 目标应用名称
     */
    public String name;
    /**
     * 目标应用的action
     */
    public String action;
    /**
     * 目标应用的authorities
     */
    public String authority;

    /**
     * Private, so new instances come only from the factories or the copy constructor.
     */
    private TargetInfo() {

    }

    /**
     * Leaves processName and name null.
     */
    public static TargetInfo fromAction(String packageName, String action) {
        return fromAction(packageName, null, action, null);
    }

    public static TargetInfo fromAction(String packageName, String processName, String action, String name) {
        // Returns null instead of throwing, so callers must null-check the result.
        if (TextUtils.isEmpty(packageName) || TextUtils.isEmpty(action))
            return null;

        TargetInfo target = new TargetInfo();
        target.packageName = packageName;
        target.action = action;
        target.processName = processName;
        target.name = name;
        return target;
    }

    /**
     * Leaves processName and name null.
     */
    public static TargetInfo fromAuth(String packageName, String authority) {
        return fromAuth(packageName, null, authority, null);
    }

    public static TargetInfo fromAuth(String packageName, String processName, String authority, String name) {
        if (TextUtils.isEmpty(packageName) || TextUtils.isEmpty(authority))
            return null;

        TargetInfo target = new TargetInfo();
        target.packageName = packageName;
        target.authority = authority;
        target.processName = processName;
        target.name = name;
        return target;
    }

    public TargetInfo(TargetInfo info) {
        this.name = info.name;
        this.packageName = info.packageName;
        this.authority = info.authority;
        this.action = info.action;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getAction() {
        return action;
    }

    public String getName() {
        return name;
    }

    public String getAuthority() {
        return authority;
    }

    public boolean isValid() {
        // Needs a package plus at least one key; for example, package "a.b" with action "x" and a
        // null authority is valid, while an empty package is invalid whatever the keys.
        return !TextUtils.isEmpty(packageName) && (!TextUtils.isEmpty(action) || !TextUtils.isEmpty(authority));
    }

    @Override
    public boolean equals(Object target) {
        if (this == target) return true;
        if (target == null || getClass() != target.getClass()) return false;
        TargetInfo service = ((TargetInfo) target);
        // Yields false as soon as any of the four fields differs; Objects.equals treats two nulls
        // as equal.
        return !Objects.equals(name, service.name) || !Objects.equals(packageName, service.packageName)
                || !Objects.equals(authority, service.authority)
                || !Objects.equals(action, service.action)
                ? false : true;
    }

    @Override
    public int hashCode() {
        // Uses the same four fields as equals, so equal targets get equal hashes.
        return Objects.hash(name, packageName, authority, action);
    }

    @Override
    public String toString() {
        return "TargetInfo{" +
                "name='" + name + '\'' +
                ", packageName='" + packageName + '\'' +
                ", authorities='" + authority + '\'' +
                ", action='" + action + '\'' +
                '}';
    }
}
