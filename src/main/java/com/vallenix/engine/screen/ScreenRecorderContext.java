/*
 * Bundles the media projection permission result intent, a render filter and a
 * SurfaceTextureHelper into one value, set in the constructor and read back through getters, with
 * no setters.
 */
package com.vallenix.engine.screen;

import android.content.Intent;

import com.vallenix.engine.render.filter.BaseFilter;

import org.webrtc.SurfaceTextureHelper;

class ScreenRecorderContext {
    private Intent m_media_projection_permission_result_data;
    private BaseFilter m_filter;
    private SurfaceTextureHelper m_texture_helper;

    /**
     * Arguments are stored as given, without null checks.
     */
    public ScreenRecorderContext(Intent media_projection_permission_result_data,
                                 BaseFilter filter,
                                 SurfaceTextureHelper texture_helper) {
        this.m_media_projection_permission_result_data = media_projection_permission_result_data;
        this.m_filter = filter;
        this.m_texture_helper = texture_helper;
    }

    public BaseFilter filter() {
        return this.m_filter;
    }

    public Intent mediaProjectionPermissionResultData() {
        return this.m_media_projection_permission_result_data;
    }

    public SurfaceTextureHelper textureHelper() {
        return this.m_texture_helper;
    }
}
