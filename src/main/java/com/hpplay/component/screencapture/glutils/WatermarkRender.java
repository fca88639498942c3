/*
 * Draws a bitmap as an overlay quad into a sub-rectangle of the output frame, either at a fixed
 * spot or bouncing horizontally across landscape frames. setWatermark stores the bitmap, the
 * region size and the position fractions. onCreate must then run on the GL thread to build the
 * program, texture and vertex buffer, and it fits the projection to the region. Each draw measures
 * the frame rate, moves offsetX and offsetY, and sets the viewport to the region before drawing
 * the quad with blending.
 */
package com.hpplay.component.screencapture.glutils;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import android.opengl.Matrix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import unnamed.LogSink3;

public class WatermarkRender extends MirrorTextureRender {
    public Bitmap bitmap;

    //drawTexture
    public float[] titleCoords = {-1.0F, -1.0F, 1.0F, -1.0F, -1.0F, 1.0F, 1.0F, 1.0F};
    /**
     * u is mirrored against x, and v grows downward. The two half turns in the projection negate
     * x, so the bitmap comes out unmirrored and upright.
     */
    public float[] textureCoords = {1.0F, 1.0F, 0.0F, 1.0F, 1.0F, 0.0F, 0.0F, 0.0F};

    public final float[] projectionMatrix = new float[16];

    /**
     * Size of the draw region in pixels, with left as its width and top as its height. draw uses
     * it as the viewport size, and the scroll range is the frame width minus left.
     */
    public Rect rect;
    //bitmap Resolution
    public float bitmapWidth = 442;
    public float bitmapHeight = 82;

    //scroll offset  水印绘制位置的横轴/竖轴偏移量
    public int offsetX = 0;
    /**
     * Viewport origin in pixels, measured from the frame's bottom-left corner. offsetY is
     * recomputed on every draw from offsetYFraction.
     */
    public int offsetY = 0;

    public boolean initialized = false;
    //drawTexture
    public int positionLocation2;
    public int texCoordLocation2;
    public int textureLocation;
    public int matrixLocation;
    public int textureId2;

    public FloatBuffer titleBuffer;
    public FloatBuffer textureBuffer;

    public WatermarkRender(int width, int height, int color) {
        super(width, height, color);
        // Both coordinate arrays are copied into direct, native-order buffers that GL can read.
        // Each buffer is rewound to position 0 after put so that reads start at the first float.
        this.titleBuffer = (FloatBuffer)
                ByteBuffer.allocateDirect(this.titleCoords.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer().put(this.titleCoords);
        this.titleBuffer.position(0);
        this.textureBuffer = (FloatBuffer)
                ByteBuffer.allocateDirect(this.textureCoords.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer().put(this.textureCoords);
        this.textureBuffer.position(0);
    }

    @Override
    public void onRenderChange(int width, int height) {
        // Widens the ortho box along the longer axis so the bitmap keeps its aspect ratio.
        // Example: a 442x82 bitmap in an 884x82 region gives scale 82/82*442 = 442, so x spans ±2
        // and the quad fills the middle half at its true shape. A region equal to the bitmap size
        // gives ±1.
        if (width > height) {
            float scale = height / this.bitmapHeight * this.bitmapWidth;
            Matrix.orthoM(this.projectionMatrix, 0, -width / scale, width / scale, -1.0f, 1.0f, -1.0f, 1.0f);
        } else {
            float scale = width / this.bitmapWidth * this.bitmapHeight;
            Matrix.orthoM(this.projectionMatrix, 0, -1.0f, 1.0f, -height / scale, height / scale, -1.0f, 1.0f);
        }
        // Together the two half turns negate x.
        Matrix.rotateM(this.projectionMatrix, 0, 180.0f, 0.0f, 0.0f, 1.0f);
        Matrix.rotateM(this.projectionMatrix, 0, 180.0f, 1.0f, 0.0f, 0.0f);
        GLES20.glViewport(0, 0, width, height);
    }

    public float scrollOffsetX = 0;
    /**
     * Height of the region's top edge, as a fraction of the frame height measured from the bottom.
     * The default 1.0 keeps the region against the top of the frame.
     */
    public float offsetYFraction = 1.0f;
    public int scrollDuration;

    /**
     * 更新水印状态
     *
     * @param scrollTitleBitmap 新的水印图片
     * @param rect              水印绘制区域的宽高 (left 为宽, top 为高)
     * @param offsetX           横轴的偏移量   (0~1)
     * @param offsetY           竖轴的偏移量   (0~1)
     * @param scrollDuration    滚动一屏幕所需时间 单位毫秒
     */

    public void setWatermark(Bitmap scrollTitleBitmap, Rect rect, float offsetX, float offsetY, int scrollDuration) {
        // Only stores the values. The texture and the projection are built from them in onCreate.
        this.bitmap = scrollTitleBitmap;
        bitmapWidth = scrollTitleBitmap.getWidth();
        bitmapHeight = scrollTitleBitmap.getHeight();
        this.rect = rect;
        this.scrollOffsetX = offsetX;
        // Measured down from the top, so a 0.1 offset gives 0.9 on every call.
        this.offsetYFraction  = 1.0f - offsetY;
        this.scrollDuration = scrollDuration;
        LogSink3.appendAndLog(new StringBuilder("mBitmapWith :").append(bitmapWidth).append(" mBitmapHeight: ").append(bitmapHeight).append("  ")
                .append(scrollTitleBitmap.getWidth()).append("  ").append(scrollTitleBitmap.getHeight()).append("  "), scrollStep, "WatermarkRender");
    }

    @Override
    public void onCreate() {
        initialized = true;
        String vertexShaderCode = "attribute vec4 v_Position;\n"
                + "attribute vec2 f_Position;\n"
                + "varying vec2 ft_Position;\n"
                + "uniform mat4 u_Matrix;\n"
                + "void main() {\n"
                + "    ft_Position = f_Position;\n"
                + "    gl_Position = v_Position * u_Matrix;\n"
                + "}";
        this.vertexShader = GlUtil.loadShader(GLES20.GL_VERTEX_SHADER, vertexShaderCode);
        String fragmentShaderCode2 = "precision mediump float;\n"
                + "varying vec2 ft_Position;\n"
                + "uniform sampler2D sTexture;\n"
                + "void main() {\n"
                + "    gl_FragColor=texture2D(sTexture, ft_Position);\n"
                + "}";
        this.fragmentShader = GlUtil.loadShader(GLES20.GL_FRAGMENT_SHADER, fragmentShaderCode2);
        this.program = GlUtil.createProgram(this.vertexShader, this.fragmentShader);
        this.positionLocation2 = GLES20.glGetAttribLocation(this.program, "v_Position");
        this.texCoordLocation2 = GLES20.glGetAttribLocation(this.program, "f_Position");
        this.textureLocation = GLES20.glGetUniformLocation(this.program, "sTexture");
        this.matrixLocation = GLES20.glGetUniformLocation(this.program, "u_Matrix");
        // bitmap and rect must already be set here, or these calls fail.
        this.textureId2 = createTexture(bitmap);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.textureId2);
        createVbo(this.titleBuffer, this.textureBuffer);
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        // Fitted to the region size rather than the frame size, because draw renders into a
        // viewport of exactly rect.left by rect.top.
        onRenderChange( rect.left, rect.top);
    }

    @Override
    public void release() {
        super.release();
        deleteGlObjects(this.textureId2);
        this.textureId2 = -1;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void updateScroll() {
        // frameRate stays 0 until draw measures a second with more than one frame. Until then
        // scrollStep keeps its value (0 at first), and the region does not move.
        if (this.frameRate > 0) {
            computeScrollStep(this.frameRate);
        }
        //反向滚动回到左边界时  恢复正方向滚动
        if (reverseDirection && offsetX < 0) {
            reverseDirection = false;
            //当横轴开始位置滚动到右边预留位置  开始反方向滚动
        } else if (offsetX > width - rect.left) {
            reverseDirection = true;
        }
        if (this.reverseDirection) {
            offsetX -= scrollStep;
        } else {
            offsetX += scrollStep;
        }
    }

    public int createTexture(Bitmap bitmap) {
        int[] texture = new int[1];
        GLES20.glGenTextures(1, texture, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture[0]);
        // Clamp-to-edge wrapping on both axes with linear filtering.
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        return texture[0];
    }

    public int frameRate;
    public int scrollStep;

    public void computeScrollStep(int frameRate) {
        // Gives pixels per frame so that one pass takes scrollDuration. Example: width 1920,
        // rect.left 442, 10000 ms and 30 fps give ds 1478, tl 300 and a step of (int) 4.93 = 4. If
        // the range is shorter than the frames per pass, the step truncates to 0.
        float ds = (float) (width - rect.left);
        float tl = (scrollDuration / 1000.f) * frameRate;
        scrollStep = (int) (ds / tl);
    }

    public int frameCounter;
    public long lastFpsTimeMillis;
    public boolean reverseDirection;

    @Override
    public void draw() {
        // Counts frames per wall-clock second, and a second with a single frame keeps the old
        // rate. lastFpsTimeMillis starts at 0, so the first draw only resets the counter.
        frameCounter++;
        if (System.currentTimeMillis() - lastFpsTimeMillis >= 1000) {
            if (frameCounter > 1) {
                frameRate = frameCounter;
            }
            frameCounter = 0;
            lastFpsTimeMillis = System.currentTimeMillis();
        }
        // When not scrolling, a fraction of 0.25 on a 1280-wide frame puts the region at x 320. A
        // fraction of 0 leaves offsetX unchanged.
        if (width > height && scrollDuration > 0) {
            updateScroll();
        } else {
            if (scrollOffsetX > 0) {
                offsetX = (int) (scrollOffsetX * width);
            }
        }
        // Example: an offset of 0.1 gives fraction 0.9. With a 720-high frame and an 82-high
        // region, the viewport starts at 648 - 82 = 566, so its top sits 72 pixels below the frame
        // top.
        if (this.offsetYFraction > 0) {
            this.offsetY = (int) (offsetYFraction * height) - rect.top;
        }
        GLES20.glEnable(GLES20.GL_BLEND);
        // Premultiplied-alpha blending for the bitmap.
        GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA);
        GLES20.glViewport(this.offsetX, this.offsetY, rect.left, rect.top);
        GLES20.glUseProgram(this.program);
        GLES20.glUniformMatrix4fv(this.matrixLocation, 1, false, this.projectionMatrix, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.textureId2);
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, this.vbo);
        enableVertexAttribs(this.positionLocation2, this.texCoordLocation2);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
        GLES20.glDisable(GLES20.GL_BLEND);
    }
}
