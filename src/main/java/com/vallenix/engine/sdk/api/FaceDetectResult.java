/*
 * Public-field container for face detection output: an array of FaceInfo entries, each with a
 * FaceRect, FacePoint landmarks, score, yaw, pitch, roll and other per-face values, plus the
 * picture size. toString condenses the array into a single line.
 */
package com.vallenix.engine.sdk.api;

public class FaceDetectResult {
    public FaceInfo[] faceInfos;

    public static class FaceRect {
        public int left;
        public int right;
        public int top;
        public int bottom;
        /**
         * The argument order is left, right, top, bottom, which differs from the left, top, right,
         * bottom order toString prints.
         */
        public FaceRect(int left, int right, int top, int bottom) {
            this.left = left;
            this.right = right;
            this.top = top;
            this.bottom = bottom;
        }
    }

    public static class FacePoint {
        public float x;
        public float y;
        public FacePoint(float x, float y) {
            this.x = x;
            this.y = y;
        }
    }

    public static class FaceInfo {
        public FaceRect rect;
        public FacePoint[] points;
        public float score;
        public float faceRatio;
        public float yaw;
        public float pitch;
        public float roll;
        public int action;
        public int id;
        public float eyeDistance;
        public int picWidth;
        public int picHeight;
    }

    @Override
    public String toString() {
        // Null and empty arrays both give the no-face text. Otherwise only the first entry is
        // detailed, with the array length as totalFaces, so that entry and its rect must be
        // non-null.
        if (faceInfos == null || faceInfos.length == 0) {
            return "FaceDetectResult{no face}";
        }
        FaceInfo faceInfo = faceInfos[0];
        return "FaceDetectResult{" +
            "rect=[" + faceInfo.rect.left +
            "," + faceInfo.rect.top +
            "," + faceInfo.rect.right +
            "," + faceInfo.rect.bottom +
            "], score=" + faceInfo.score +
            ", faceRatio=" + faceInfo.faceRatio +
            ", yaw=" + faceInfo.yaw +
            ", pitch=" + faceInfo.pitch +
            ", roll=" + faceInfo.roll +
            ", action=" + faceInfo.action +
            ", id=" + faceInfo.id +
            ", eyeDistance=" + faceInfo.eyeDistance +
            ", picSize=" + faceInfo.picWidth + "x" + faceInfo.picHeight +
            ", totalFaces=" + faceInfos.length + '}';
    }
}
