/*
 * Renders the captured screen, which arrives in an external OES texture fed by a SurfaceTexture,
 * onto the current EGL surface as one textured quad read from a vertex buffer that holds positions
 * followed by texture coordinates. configureCapture picks crop values in the static vertexCoords
 * and textureCoords arrays. onCreate then builds the GL program, VBO, texture and optional
 * watermark, YUV and FBO helpers. onRenderChange fits the quad to the output size and rotation
 * through mvpMatrix, and each frame needs updateTexImage followed by draw, which passes the same
 * texture and transform on to the FBO renderer and YUV converter when they exist.
 */
package com.hpplay.component.screencapture.glutils;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.GLES30;
import android.opengl.Matrix;
import android.os.Build;
import android.view.Surface;

import com.hpplay.component.common.screencupture.IScreenCaptureCallbackListener;
import com.hpplay.component.common.utils.CLog;
import com.hpplay.component.screencapture.encode.CaptureSizeUtils;

import java.nio.FloatBuffer;

@SuppressLint("NewApi")
public class MirrorTextureRender implements OnEglRenderListener {
    private static final String TAG = "MirrorTextureRender";
    //顶点坐标
    public static float[] vertexCoords = { -1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f };
    //纹理坐标
    public static float[] textureCoords = { 0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f };
    //纹理、模型矩阵
    public float[] mvpMatrix = new float[16];
    /**
     * Overwritten in place by the SurfaceTexture transform on every updateTexImage; setTexMatrix
     * swaps the array itself, so a caller-supplied array is then the one written to and read by
     * draw.
     */
    public float[] texMatrix = new float[16];
    //程序引用
    public int program;
    public int vertexShader;
    public int fragmentShader;
    //VBO
    public int vbo;
    //属性声明
    public int mvpMatrixLocation;
    public int texMatrixLocation;
    //顶点
    public int positionLocation;
    //纹理坐标
    public int texCoordLocation;
    /**
     * surfaceTexture renderer
     */
    public int textureId;
    /**
     * Consumes frames into textureId; producers write into surface, and frameListener is told when
     * a new frame is ready.
     */
    public SurfaceTexture surfaceTexture;
    public Surface surface;
    public int width, height;
    public int mRotation;
    /**
     *
     * fbo control
     */
    public MirrorFboControl fboControl;
    public MirrorFboRender fboRender;
    public boolean fboEnabled = false;
    /**
     * Set only in the two rotated branches of configureCapture and null otherwise; index 0 is used
     * as the captured width and index 1 as its height in the crop maths.
     */
    public int[] verticalSize;
    public int counter = 0;
    public String mMimeType = "video/avc";

    /**
     * Only stores sizes and rotation; no GL call happens here, while onCreate needs a current GL
     * context.
     */
    public MirrorTextureRender(int width, int height, int rotation) {
        this.mRotation = rotation;
        this.width = width;
        this.height = height;
    }

    public void setTexMatrix(float[] texMatrix) {
        this.texMatrix = texMatrix;
    }

    public void setTextureId(int id) {
        textureId = id;
    }

    @Override
    public void onCreate() {
        // Order matters: initGl copies vertexCoords and textureCoords into the VBO, so
        // configureCapture has to run before onCreate, and createYuvRender passes the textureId
        // that createSurfaceTexture has just made. The watermark and YUV helpers are only set up
        // if enableWatermark or setCaptureCallback were called before this.
        initGl();
        createSurfaceTexture();
        updateWatermark();
        createYuvRender();
        // fboEnabled starts false, so the framebuffer path only exists if the field is set true
        // before onCreate.
        if (fboEnabled) {
            fboControl = new MirrorFboControl();
            fboControl.prepareFramebuffer(width, height);
            fboRender = new MirrorFboRender(width, height, mRotation);
            fboRender.onCreate();
        }
    }

    public void createSurfaceTexture() {
        // frameListener is attached only here, so setOnFrameAvailableListener must be called
        // before onCreate; the buffer size equals the render size so producers write width×height
        // frames.
        textureId = createTexture();
        surfaceTexture = new SurfaceTexture(textureId);
        surfaceTexture.setDefaultBufferSize(width, height);
        surfaceTexture.setOnFrameAvailableListener(frameListener);
        surface = new Surface(surfaceTexture);
    }
    //创建外部OES纹理
    public int createTexture() {
        // Builds the external texture that SurfaceTexture fills: minification uses nearest,
        // magnification linear, and both axes clamp to the edge so sampling at the quad edges does
        // not wrap.
        int[] texture = new int[1];
        GLES20.glGenTextures(1, texture, 0);
        GlUtil.checkGlError("glGenTextures");
        int texId = texture[0];
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, texId);
        GlUtil.checkGlError("glBindTexture " + texId);
        GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES30.GL_TEXTURE_MIN_FILTER, GLES30.GL_NEAREST);
        GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES30.GL_TEXTURE_MAG_FILTER, GLES30.GL_LINEAR);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES30.GL_TEXTURE_WRAP_S, GLES30.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES30.GL_TEXTURE_WRAP_T, GLES30.GL_CLAMP_TO_EDGE);
        GlUtil.checkGlError("glTexParameter");
        return texId;
    }

    public void disableFbo() {
        fboEnabled = false;
    }

    public Surface getSurface() {
        return surface;
    }

    public float[] getTexMatrix() {
        return texMatrix;
    }

    public int getTextureId() {
        return textureId;
    }

    public boolean screenHidden;

    public boolean isScreenHidden() {
        return screenHidden;
    }

    public void initGl() {
        //矩阵初始化
        Matrix.setIdentityM(mvpMatrix, 0);
        // texMatrix stays identity until the first updateTexImage, and mvpMatrix stays identity
        // for rotation 0 because onRenderChange only rewrites it when mRotation is positive.
        Matrix.setIdentityM(texMatrix, 0);
        //创建初始化VBO
        createVbo(GlUtil.createFloatBuffer(vertexCoords), GlUtil.createFloatBuffer(textureCoords));
        //编译顶点/片段
        vertexShader = GlUtil.loadShader(GLES20.GL_VERTEX_SHADER,
                "uniform mat4 uMVPMatrix;\n" +
                        //传递纹理坐标矩阵
                        "uniform mat4 uTexMatrix;\n" +
                        "attribute vec2 aPosition;\n" +
                        "attribute vec2 aTextureCoord;\n" +
                        "varying vec2 vTextureCoord;\n" +
                        "void main() {\n" +
                        "    vec4 vCoord = vec4(aPosition.x, -aPosition.y, 1.0, 1.0);\n" +
                        "    vec4 tCoord = vec4(aTextureCoord.x, aTextureCoord.y, 1.0, 1.0);\n" +
                        "    vec4 t = uMVPMatrix * vCoord;\n" +
                        "    gl_Position = vec4(t.x, -t.y, t.z, t.w);\n" +
                        "    vTextureCoord = (uTexMatrix * tCoord).xy;\n" +
                        "}\n");

        // The vertex shader above negates y before and after the MVP multiply, so mvpMatrix works
        // in a y-flipped space, and it widens texture coordinates to vec4 with z and w of 1 so the
        // 4×4 SurfaceTexture matrix applies. The sampler below is never set, so it reads texture
        // unit 0, which draw binds.
        fragmentShader = GlUtil.loadShader(GLES20.GL_FRAGMENT_SHADER,
                "#extension GL_OES_EGL_image_external : require\n" +
                        "precision mediump float;\n" +
                        "varying vec2 vTextureCoord;\n" +
                        "uniform samplerExternalOES sTexture;\n" +
                        "void main() {\n" +
                        "    gl_FragColor = texture2D(sTexture, vTextureCoord);\n" +
                        "}\n");
        //创建OpenGL ES程序
        program = GlUtil.createProgram(vertexShader, fragmentShader);
        //获取着色器变量位置
        positionLocation = GLES20.glGetAttribLocation(program, "aPosition");
        GlUtil.checkLocation(positionLocation, "aPosition");
        texCoordLocation = GLES20.glGetAttribLocation(program, "aTextureCoord");
        GlUtil.checkLocation(texCoordLocation, "aTextureCoord");
        mvpMatrixLocation = GLES20.glGetUniformLocation(program, "uMVPMatrix");
        GlUtil.checkLocation(mvpMatrixLocation, "uMVPMatrix");
        texMatrixLocation = GLES20.glGetUniformLocation(program, "uTexMatrix");
        GlUtil.checkLocation(texMatrixLocation, "uTexMatrix");
    }

    public void release() {
        //Destroy
        GLES20.glDetachShader(program, vertexShader);
        GLES20.glDeleteShader(vertexShader);
        GLES20.glDetachShader(program, fragmentShader);
        GLES20.glDeleteShader(fragmentShader);
        //删除OpenGl可执行程序
        GLES20.glDeleteProgram(program);
        deleteGlObjects(textureId);
        textureId = -1;
        if (surfaceTexture != null) {
            surfaceTexture.release();
        }
        if (surface != null) {
            surface.release();
        }
        if (fboControl != null) {
            fboControl.releaseResources();
        }
        if (fboRender != null) {
            fboRender.release();
        }
        if (watermarkRender != null) {
            watermarkRender.release();
        }
        if (screenHideRender != null) {
            screenHideRender.release();
        }
        yuvRender = null;
        captureListener = null;
    }

    public void resetScreenHide() {
        screenHidden = false;
    }

    /**
     * Runs the YUV converter's draw when one exists; draw calls this last, after the main quad and
     * any FBO pass.
     */
    public final void releaseYuvRender() {
        if (yuvRender != null) {
            yuvRender.draw();
        }
    }

    public final void createYuvRender() {
        // Only built when setCaptureCallback ran before onCreate; it samples the same textureId,
        // so createSurfaceTexture has to run first.
        if (listenerEnabled) {
            yuvRender = new RgbTransformYuvRender(width, height, textureId);
            yuvRender.setCaptureCallback(captureListener);
            yuvRender.onCreate();
        }
    }

    public void unbindTextures() {
        GLES20.glDisableVertexAttribArray(positionLocation);
        GLES20.glDisableVertexAttribArray(texCoordLocation);
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
        // With an FBO control, unbinding the framebuffer takes the place of the OES texture
        // unbind, matching draw, which only binds the texture when fboControl is null.
        if (fboControl != null) {
            fboControl.unbindFramebuffer();
        } else {
            GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, 0);
        }
    }

    public boolean paused;

    public void pause() {
        this.paused = false;
    }

    public WatermarkRender watermarkRender;

    public final void updateWatermark() {
        // Initialises the watermark once; later calls do nothing while it reports initialised, and
        // a render created by enableWatermark after onCreate waits for this to be called again.
        if (watermarkRender != null) {
            if (!watermarkRender.isInitialized()) {
                watermarkRender.onCreate();
            }
        }
    }

    public void resume() {
        this.paused = true;
    }

    public SurfaceTexture.OnFrameAvailableListener frameListener;

    public void setOnFrameAvailableListener(SurfaceTexture.OnFrameAvailableListener listener) {
        frameListener = listener;
    }

    public boolean flipped;
    public boolean cropEnabled = false;

    public void configureCapture(boolean screenFlipped) {
        flipped = screenFlipped;
        // The coordinate arrays are static, so the values chosen here are shared by every instance
        // and are only used once onCreate copies them into the VBO. flipped and cropEnabled also
        // decide in onRenderChange whether the landscape projection is applied.
        cropEnabled = CaptureSizeUtils.isPortraitScreen() && !CaptureSizeUtils.isExpansionScreen();
        // Rotated, portrait, non-expansion and not flipped: the texture is cropped to the computed
        // captured width and the quad is shrunk to keep the capture aspect.
        if ((mRotation == 90 || mRotation == 270) && cropEnabled && !screenFlipped) {
            verticalSize = CaptureSizeUtils.calculationRotationSize(true, mMimeType);
            // With width 1080 and verticalSize[0] 608, textureCutRatio = 472 / 2 / 1080 ≈ 0.2185,
            // so u runs from about 0.2185 to 0.7815 and only the centred 608-pixel band is
            // sampled.
            float textureCutRatio = (width - verticalSize[0]) / 2f / width;
            textureCoords = new float[]{
                    textureCutRatio, 0,
                    1 - textureCutRatio, 0,
                    textureCutRatio, 1,
                    1 - textureCutRatio, 1
            };
            float renderRatio = (float) width / height;
            float captureRatio = (float) verticalSize[1] / verticalSize[0];
            CLog.i(TAG, "renderRatio: " + renderRatio + ", captureRatio: " + captureRatio);
            //按宽高比裁剪顶点
            float vertexCutRatioX;
            float vertexCutRatioY;
            // With width 1080, height 1920 and verticalSize {608, 1080}: renderRatio 0.5625 is
            // below captureRatio ≈ 1.776, so verticalRelWidth = 342 and vertexCutRatioX = (1920 −
            // 342) / 1920 ≈ 0.822, giving the quad an x range of about ±0.178. Equal ratios leave
            // the quad full size.
            if (renderRatio < captureRatio) {
                float verticalRelWidth = renderRatio * verticalSize[0];
                CLog.i(TAG, "verticalRelWidth: " + verticalRelWidth + ", mWidth: " + width + ", mHeight: " + height);
                vertexCutRatioX = (height - verticalRelWidth) / height;
                vertexCutRatioY = 0;
            } else {
                // Here height is scaled by captureRatio and the leftover fraction of width trims
                // the quad at top and bottom instead.
                if (renderRatio > captureRatio) {
                    float verticalRelWidth = captureRatio * height;
                    CLog.i(TAG, "verticalRelWidth: " + verticalRelWidth + ", mWidth: " + width + ", mHeight: " + height);
                    vertexCutRatioY = (width - verticalRelWidth) / width;
                } else {
                    vertexCutRatioY = 0;
                }
                vertexCutRatioX = 0;
            }
            vertexCoords = new float[]{
                    -1f + vertexCutRatioX, -1f + vertexCutRatioY,
                    1f - vertexCutRatioX, -1f + vertexCutRatioY,
                    -1f + vertexCutRatioX, 1f - vertexCutRatioY,
                    1f - vertexCutRatioX, 1f - vertexCutRatioY
            };
            CLog.i(TAG, "====textureCutRatio==" + textureCutRatio + "=====vertexCutRatio==== ========remain====  vertexCutRatioX: "
                    + vertexCutRatioX + ", vertexCutRatioY: " + vertexCutRatioY);
        } else if (screenFlipped && (mRotation == 90 || mRotation == 270) && !cropEnabled) {
            // Flipped, rotated and without the portrait crop: only the texture is trimmed, to
            // verticalSize[0] from calculationRotationSize(false, …), and the quad stays full
            // size.
            verticalSize = CaptureSizeUtils.calculationRotationSize(false, mMimeType);
            float textureCutRatio = (width - verticalSize[0]) / 2f / width;

            textureCoords = new float[]{
                    textureCutRatio, 0,
                    1 - textureCutRatio, 0,
                    textureCutRatio, 1,
                    1 - textureCutRatio, 1
            };
            CLog.i(TAG, "====textureCutRatio==" + textureCutRatio);
            vertexCoords = new float[]{ -1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f };
        } else {
            // Every other case restores the full-frame defaults, undoing values that an earlier
            // call left in the shared static arrays.
            textureCoords = new float[]{ 0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f };
            vertexCoords = new float[]{ -1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f };
        }
        CLog.i(TAG, "MirrorTextureRender " + width + " " + height + "  mRotation: " + mRotation + "  verticalSize " + verticalSize);
    }

    @Override
    public void draw() {
        // On UPSIDE_DOWN_CAKE and later the colour buffer is cleared each frame, so areas the
        // cropped or scaled quad does not cover are repainted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            //设置清除的颜色并清屏
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
            GLES20.glClearColor(0, 0, 0, 1);
        }
        GlUtil.checkGlError("draw start");
        //告知OpenGl ES 绘制时使用创建号的程序
        GLES20.glUseProgram(program);
        GlUtil.checkGlError("glUseProgram");
        // Without an FBO the external texture is bound to unit 0; with one,
        // bindFramebufferViewport is called instead and no texture is bound here.
        if (fboControl == null) {
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
            //绑定纹理，供后续的纹理操作使用
            GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);
            GlUtil.checkGlError("glBindTexture");
        } else {
            fboControl.bindFramebufferViewport();
        }
        //传递转换矩阵给顶点着色器
        GLES20.glUniformMatrix4fv(mvpMatrixLocation, 1, false, mvpMatrix, 0);
        GlUtil.checkGlError("glUniformMatrix4fv");
        GLES20.glUniformMatrix4fv(texMatrixLocation, 1, false, texMatrix, 0);
        GlUtil.checkGlError("glUniformMatrix4fv");
        // Both attributes read from this one VBO; the four vertices form a two-triangle strip in
        // the order bottom-left, bottom-right, top-left, top-right.
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, vbo);
        enableVertexAttribs(positionLocation, texCoordLocation);
        //绘制矩形
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GlUtil.checkGlError("glDrawArrays");
        unbindTextures();
        GLES20.glUseProgram(0);
        // The FBO renderer gets the same OES texture and the current frame transform, so like the
        // main pass it depends on updateTexImage having run first.
        if (fboRender != null) {
            fboRender.setTexMatrix(getTexMatrix());
            fboRender.setTextureId(getTextureId());
            fboRender.applyViewport();
            fboRender.draw();
        }
        releaseYuvRender();
    }

    public ScreenHideRender screenHideRender;

    public void setScreenHideBitmap(Bitmap bitmap) {
        if (screenHideRender != null) {
            screenHideRender.release();
            screenHideRender = null;
        }
        CLog.i(TAG, "setScreenHideBitmap " + screenHidden);
        // A second call while already hidden replaces the old hide render with a new one using
        // the given bitmap, and the state stays hidden until resetScreenHide.
        screenHidden = true;
        screenHideRender = new ScreenHideRender(width, height, mRotation);
        screenHideRender.setBitmap(bitmap);
    }
    //给顶点和纹理传参数
    public void enableVertexAttribs(int positionLocation, int texCoordLocation) {
        // A stride of 8 bytes is two floats per vertex; the texture offset vertexCoords.length * 4
        // is 32 bytes for the 8-float arrays that every branch of configureCapture assigns,
        // matching the layout createVbo wrote.
        GLES20.glEnableVertexAttribArray(positionLocation);
        GLES20.glEnableVertexAttribArray(texCoordLocation);
        GLES20.glVertexAttribPointer(positionLocation, 2, GLES20.GL_FLOAT, false, 8, 0);
        GLES20.glVertexAttribPointer(texCoordLocation, 2, GLES20.GL_FLOAT, false, 8, vertexCoords.length * 4);
    }

    public void enableWatermark(Bitmap watermark, Rect bounds, float horizontalRatio, float verticalRatio, int interval) {
        CLog.i(TAG, "enableWatermark");
        // Only builds the render; its GL setup happens in updateWatermark, which onCreate calls.
        watermarkRender = new WatermarkRender(width, height, mRotation);
        watermarkRender.setWatermark(watermark, bounds, horizontalRatio, verticalRatio, interval);
    }

    public IScreenCaptureCallbackListener captureListener;
    public RgbTransformYuvRender yuvRender;
    public boolean listenerEnabled;

    public void setCaptureCallback(IScreenCaptureCallbackListener listener) {
        // Also turns on YUV conversion, but only createYuvRender, run from onCreate, reads the
        // flag.
        captureListener = listener;
        listenerEnabled = true;
    }

    @Override
    public void onRenderChange(int width, int height) {

        // Only a positive rotation rebuilds mvpMatrix. mirrorWidth and mirrorHeight are the frame
        // size after rotation, so 90 and 270 swap the output dimensions.
        if (mRotation > 0) {
            Matrix.setIdentityM(mvpMatrix, 0);
            float mirrorWidth = 0, mirrorHeight = 0;
            if (mRotation == 90) {
                mirrorWidth = height;
                mirrorHeight = width;
            } else if (mRotation == 180) {
                mirrorWidth = width;
                mirrorHeight = height;
            } else if (mRotation == 270) {
                mirrorWidth = height;
                mirrorHeight = width;
            }
            CLog.i(TAG, "onRenderChange : mirrorWidth :" + mirrorWidth + " mirrorHeight :" + mirrorHeight
                    + " video w " + this.width + "  video h : " + this.height + "  " + mRotation);
            //横竖屏 以及 比例的自适应算法
            if (width > height) {
                // The projection is set only when cropEnabled equals flipped, otherwise it stays
                // identity. Landscape keeps full height and scales x: output 1920×1080 at rotation
                // 90 gives mirrorWidth 1080, mirrorHeight 1920, sum = 1080 / 1920 × 1080 = 607.5,
                // so x spans ±3.16 and the quad covers about ±0.316 of the width.
                if ((!cropEnabled && !flipped) || (flipped && cropEnabled)) {
                    //横屏
                    float sum = (height / mirrorHeight) * mirrorWidth;
                    float x1 = -width / sum;
                    float x2 = width / sum;
                    float y1 = -1f;
                    float y2 = 1f;
                    Matrix.orthoM(mvpMatrix, 0, x1, x2, y1, y2, -1, 1);
                }
            } else {
                //竖屏
                float sum = (width / mirrorWidth) * mirrorHeight;
                // Portrait keeps full width and scales y by the same rule: output 1080×1920 at
                // rotation 90 gives sum 607.5, so y spans ±3.16.
                float x1 = -1f;
                float x2 = 1f;
                float y1 = -height / sum;
                float y2 = height / sum;
                Matrix.orthoM(mvpMatrix, 0, x1, x2, y1, y2, -1, 1);
            }

            // The rotation is multiplied in after the projection, so vertices are turned about z
            // before being scaled; the second rotateM in each branch uses a zero angle and leaves
            // the matrix unchanged.
            if (mRotation == 90) {
                Matrix.rotateM(mvpMatrix, 0, 90, 0, 0, 1);
                Matrix.rotateM(mvpMatrix, 0, 0, 0, -1, 0);
            } else if (mRotation == 180) {
                Matrix.rotateM(mvpMatrix, 0, 180, 0, 0, 1);
                Matrix.rotateM(mvpMatrix, 0, 0, -1, -1, 0);
            } else if (mRotation == 270) {
                Matrix.rotateM(mvpMatrix, 0, 270, 0, 0, 1);
                Matrix.rotateM(mvpMatrix, 0, 0, -1, 0, 0);
            }
        }

        // The viewport and the helpers are updated for every rotation, including 0.
        GLES20.glViewport(0, 0, width, height);
        if (fboRender != null) {
            fboRender.onRenderChange(width, height);
        }
        if (yuvRender != null) {
            yuvRender.onRenderChange(width, height);
        }
    }

    @Override
    public void updateTexImage() {
        // Latches the newest producer frame into textureId and copies its transform into
        // texMatrix; it has to run on the thread owning the GL context, before draw.
        if (surfaceTexture != null) {
            surfaceTexture.updateTexImage();
            surfaceTexture.getTransformMatrix(texMatrix);
        }
    }

    public void createVbo(FloatBuffer vertices, FloatBuffer texCoords) {
        // The buffer is sized from the current static arrays, with positions first and texture
        // coordinates right after; later changes to the arrays are not seen by this VBO.
        CLog.i(TAG, "createVBO");
        int buffers[] = new int[1];
        //生成一个顶点缓冲对象
        GLES20.glGenBuffers(1, buffers, 0);
        //刚刚生成的vbo索引值绑定到OpenGL ES 2.0
        vbo = buffers[0];
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, vbo);
        GLES20.glBufferData(GLES20.GL_ARRAY_BUFFER, vertexCoords.length * 4 + textureCoords.length * 4, null, GLES30.GL_STATIC_DRAW);
        GLES20.glBufferSubData(GLES20.GL_ARRAY_BUFFER, 0, vertexCoords.length * 4, vertices);
        GLES20.glBufferSubData(GLES20.GL_ARRAY_BUFFER, vertexCoords.length * 4, textureCoords.length * 4, texCoords);
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
    }

    public void deleteGlObjects(int textureId) {
        // Flushes pending commands before deleting, and skips the texture when textureId is
        // negative, as on a second release.
        GLES20.glFlush();
        int textures[] = new int[1];
        if (vbo != -1) {
            textures[0] = vbo;
            GLES20.glDeleteBuffers(1, textures, 0);
        }
        if (textureId >= 0) {
            textures[0] = textureId;
            GLES20.glDeleteTextures(1, textures, 0);
        }
    }

    public void setMimeType(String mime) {
        // Read only by configureCapture, so it has to be set before that call to change the
        // computed size.
        mMimeType = mime;
    }
}
