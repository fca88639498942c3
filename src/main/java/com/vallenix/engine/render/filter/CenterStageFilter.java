/*
 * Keeps the first detected face framed at a chosen size by zooming and panning the texture.
 * renderFrame turns each frame's face data into target centre and scale fields, and
 * onBindGlslValue eases the current values toward them on every draw and builds the texture
 * matrix. FOLLOW eases gradually and keeps the zoomed window inside the image, while FIX jumps to
 * the target and bounds the face centre instead. Without a face the targets return to the full,
 * centred frame.
 */
package com.vallenix.engine.render.filter;

import android.content.Context;
import android.opengl.Matrix;

import com.bytedance.labcv.effectsdk.BefFaceInfo;
import com.vallenix.engine.render.base.Frame;

import java.nio.FloatBuffer;

import unnamed.SmoothMath;

public class CenterStageFilter extends BaseFilter {

    private float mCurrentScale = 1.0f;
    private float mTargetScale = 1.0f;
    private float mMinScale = 0.2f;
    private float mMaxScale = 1.0f;

    private float mCenterX = 0.5f;
    private float mCenterY = 0.5f;
    private float mTargetX = 0.5f;
    private float mTargetY = 0.5f;

    /**
     * Static and rewritten by renderFrame on each frame, so all instances share one value; at 1.0
     * the X centre reaches its target in a single draw.
     */
    private static float SMOOTHING_FACTOR = 0.05f;
    private final float PERFECT_EYE_RATIO = 2.5f;

    private boolean mTestDisplay;

    private CenterStageConfig mConfig = new CenterStageConfig();

    public float mEyeDistance = 1.0f;

    public CenterStageFilter(Context context) {
        super(context);
        mTestDisplay = false;
    }

    // 抽取缩放比例计算逻辑
    private float calculateOptimalScale(float targetScale) {
        if (mConfig.mode == CenterStageMode.FIX) {
            return targetScale;
        }
        // 画面中心为0.5
        float edgeDistance = 0.5f;

        // 计算中心点到边缘的距离
        float distToEdge = Math.max(
                Math.abs(mTargetX - edgeDistance),
                Math.abs(mTargetY - edgeDistance)

        );

        // 计算最大安全缩放
        float maxSafeScale = 1.0f - distToEdge * 2;
        // Example in FOLLOW: a centre of (0.7, 0.5) gives distToEdge 0.2 and a safe scale of 0.6;
        // a targetScale of 0.5 keeps 0.6; an eye distance of 0.05 caps it at 2.5 * 0.05 / 0.25 =
        // 0.5; clamping to [0.2, 1.0] leaves 0.5.
        maxSafeScale = Math.max(targetScale, maxSafeScale);
        // 应用完美眼距约束
        maxSafeScale = Math.min(PERFECT_EYE_RATIO * mEyeDistance / 0.25f, maxSafeScale);

        // 在安全范围内应用目标缩放值
        return Math.max(mMinScale, Math.min(mMaxScale, maxSafeScale));
    }

    // 抽取中心点约束逻辑
    private float clampTranslation(float coordinate, float scale) {
        // A scale s samples a window s wide, so the shift may be at most (1 - s) / 2 either way; s
        // = 0.5 allows 0.25.
        float limit = (1 - scale) / 2.0f;
        return Math.max(-limit, Math.min(limit, coordinate));
    }

    @Override
    public void onBindGlslValue(int samplerType, int textureId, int vertexUniformId, FloatBuffer vertexBuffer, FloatBuffer textureBuffer) {
        // Each draw moves X by SMOOTHING_FACTOR of its remaining gap, so the easing speed follows
        // the draw rate; a gap of 0.2 at 0.05 becomes 0.19.
        final float dx = mTargetX - mCenterX;

        // 平滑处理中心点位置
        mCenterX += dx * SMOOTHING_FACTOR;
        mCenterY = SmoothMath.smooth(mTargetY, mCenterY, SMOOTHING_FACTOR, mCenterY);

        // 平滑处理缩放值
        mCurrentScale = SmoothMath.smooth(mTargetScale, mCurrentScale, SMOOTHING_FACTOR, mCurrentScale);

        // 计算平移量
        float translateX = mCenterX - 0.5f;
        float translateY = mCenterY - 0.5f;

        if (mConfig.mode == CenterStageMode.FOLLOW) {
            // 约束平移量
            translateX = clampTranslation(translateX, mCurrentScale);
            translateY = clampTranslation(translateY, mCurrentScale);
        }

        // 应用矩阵变换
        Matrix.setIdentityM(mTexMat, 0);
        // Matrix post-multiplies, so a texture coordinate p maps to 0.5 + translate + scale * (p -
        // 0.5); with scale 0.5 and translateX 0.1, x in [0, 1] samples [0.35, 0.85].
        Matrix.translateM(mTexMat, 0, 0.5f, 0.5f, 0.0f);
        Matrix.translateM(mTexMat, 0, translateX, translateY, 0.0f);
        Matrix.scaleM(mTexMat, 0, mCurrentScale, mCurrentScale, 1.0f);
        Matrix.translateM(mTexMat, 0, -0.5f, -0.5f, 0.0f);
        Matrix.setIdentityM(mMVPMatrix, 0);
        if (mTestDisplay) {
            Matrix.translateM(mMVPMatrix, 0, translateX, translateY, 0.0f);
            Matrix.scaleM(mMVPMatrix, 0,  0.5f, 0.5f, 1.0f);
        }
        super.onBindGlslValue(samplerType, textureId, vertexUniformId, vertexBuffer, textureBuffer);
    }

    @Override
    public Frame renderFrame(Frame frame) {
        if (frame.data != null) {
            BefFaceInfo data = (BefFaceInfo) frame.data;
            if (data.getFace106s().length > 0) {
                BefFaceInfo.Face106 face106 = data.getFace106s()[0];
                BefFaceInfo.FaceRect oriSize = face106.getRect();
                float yaw = face106.getYaw();
                // The distance between landmarks 74 and 77, with Y flipped by frame height, is
                // divided by cos(yaw), which enlarges it as the head turns.
                float leftEyeX = face106.getPoints_array()[74].getX();
                float leftEyeY = frame.getHeight() - face106.getPoints_array()[74].getY();
                float rightEyeX = face106.getPoints_array()[77].getX();
                float rightEyeY = frame.getHeight() - face106.getPoints_array()[77].getY();
                float disX = rightEyeX - leftEyeX;
                float disY = rightEyeY - leftEyeY;
                mEyeDistance = (float) (Math.sqrt(disX * disX + disY * disY) / Math.cos(yaw * Math.PI / 180));
                mEyeDistance = mEyeDistance / frame.getWidth();
                // Example: eyes 100 px apart at yaw 0 in a 1000 px wide frame give 0.1 and a
                // faceSize of 0.25, and with a config faceSize of 0.4 a targetScale of 0.625.
                float faceSize = PERFECT_EYE_RATIO * mEyeDistance;
                float targetScale = faceSize / mConfig.faceSize;
                float centerX = (oriSize.getLeft() + oriSize.getRight()) / (2.0f * frame.getWidth());
                // Flipped so that centerY grows upward, like the flipped eye points.
                float centerY = 1.0f - (oriSize.getTop() + oriSize.getBottom()) / (2.0f * frame.getHeight());
                if (mConfig.mode == CenterStageMode.FIX) {
                    centerY += mConfig.offsetY;
                    centerX += mConfig.offsetX;
                    // With the defaults and a faceSize of 0.25, maxFaceSize is 1.25 and the
                    // boundary is min(0.25, 0.5) = 0.25, so each centre coordinate stays in [0.25,
                    // 0.75].
                    float maxFaceSize = mConfig.fixModeMaxFaceRatio / mConfig.faceSize;
                    if (targetScale > maxFaceSize) {
                        targetScale = maxFaceSize;
                    }
                    float boundaryX = Math.min(mConfig.fixModeEdgeRatio * faceSize / 2, 0.5f);
                    centerX = Math.min(1 - boundaryX, Math.max(boundaryX, centerX));
                    float boundaryY = Math.min(mConfig.fixModeEdgeRatio * faceSize / 2, 0.5f);
                    centerY = Math.min(1 - boundaryY, Math.max(boundaryY, centerY));
                }
                mTargetX = Math.max(0.0f, Math.min(1.0f, centerX));
                mTargetY = Math.max(0.0f, Math.min(1.0f, centerY));
                if (mConfig.mode == CenterStageMode.FIX) {
                    SMOOTHING_FACTOR = 1.0f;
                } else {
                    SMOOTHING_FACTOR = 0.05f * mConfig.speed;
                }
                mTargetScale = calculateOptimalScale(targetScale);
                return super.renderFrame(frame);
            }
        }
        // With no face data or an empty face list, ease back to the uncropped, centred view.
        mTargetX = 0.5f;
        mTargetY = 0.5f;
        mTargetScale = 1.0f;
        SMOOTHING_FACTOR = 0.05f * mConfig.speed;
        return super.renderFrame(frame);
    }

    public void setTestDisplay(boolean isTest) {
        mTestDisplay = isTest;
    }

    public void updateConfig(CenterStageConfig config) {
        mConfig = config;
    }

    public enum CenterStageMode {
        FOLLOW,  // 跟随模式
        FIX     // 固定模式
    }

    public static class CenterStageConfig {
        public float faceSize = 0.4f;
        public CenterStageMode mode = CenterStageMode.FOLLOW;
        public float offsetX = 0.0f;
        public float offsetY = 0.0f;
        public float speed = 1.0f;
        public float fixModeEdgeRatio = 2.0f;
        public float fixModeMaxFaceRatio = 0.5f;
    }
}
