/*
 * CameraCaptureContext pairs a render filter with the WebRTC SurfaceTextureHelper for one capture
 * session; both are fixed at construction and exposed only through getters.
 */
package com.vallenix.engine.camera;

import com.vallenix.engine.render.filter.BaseFilter;

import org.webrtc.SurfaceTextureHelper;

class CameraCaptureContext {
    private BaseFilter m_filter;
    private SurfaceTextureHelper m_texture_helper;

    public CameraCaptureContext(BaseFilter filter, SurfaceTextureHelper helper) {
        m_filter = filter;
        m_texture_helper = helper;
    }

    public BaseFilter filter() {
        return m_filter;
    }

    public SurfaceTextureHelper textureHelper() {
        return m_texture_helper;
    }

}
