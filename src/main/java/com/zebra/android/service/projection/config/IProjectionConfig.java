package com.zebra.android.service.projection.config;

import com.vallenix.android.arouter.ZConfig;
import com.vallenix.android.projection.ProjectionType;

import org.jetbrains.annotations.Nullable;

/**
 * Config contract for TV and mirror projection, looked up by its route path.
 */
public interface IProjectionConfig extends ZConfig {

    /**
     * Which projection the app offers (TV or mirror).
     */
    @Nullable
    ProjectionType getProjectionType();

    /**
     * Credentials for the cast SDK; either may be missing.
     */
    @Nullable
    String getAppId();

    @Nullable
    String getAppSecret();

    boolean isLargeScreen();

    @Nullable
    String getMirrorInstructionUrl();

    @Nullable
    String getTvInstructionUrl();
}
