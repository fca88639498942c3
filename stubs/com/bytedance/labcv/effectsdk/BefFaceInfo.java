// Stand-in for the labcv effect SDK (com.bytedance.labcv.effectsdk; not served by any registry): a face
// detection result. The stand-in detects no face, so its results hold none. Called members only.
package com.bytedance.labcv.effectsdk;

public class BefFaceInfo {
    private final Face106[] face106s;

    public BefFaceInfo(Face106[] face106s) {
        this.face106s = face106s;
    }

    public Face106[] getFace106s() {
        return face106s;
    }

    public static class FacePoint {
        private final float x;
        private final float y;

        public FacePoint(float x, float y) {
            this.x = x;
            this.y = y;
        }

        public float getX() {
            return x;
        }

        public float getY() {
            return y;
        }
    }

    public static class FaceRect {
        private final int left;
        private final int right;
        private final int top;
        private final int bottom;

        public FaceRect(int left, int right, int top, int bottom) {
            this.left = left;
            this.right = right;
            this.top = top;
            this.bottom = bottom;
        }

        public int getLeft() {
            return left;
        }

        public int getRight() {
            return right;
        }

        public int getTop() {
            return top;
        }

        public int getBottom() {
            return bottom;
        }
    }

    /** One face: its box, angles, score, id, action and 106 landmark points. */
    public static class Face106 {
        private final FaceRect rect;
        private final float yaw;
        private final float pitch;
        private final float roll;
        private final float score;
        private final int id;
        private final int action;
        private final FacePoint[] pointsArray;

        public Face106(FaceRect rect, float yaw, float pitch, float roll, float score, int id, int action,
                FacePoint[] pointsArray) {
            this.rect = rect;
            this.yaw = yaw;
            this.pitch = pitch;
            this.roll = roll;
            this.score = score;
            this.id = id;
            this.action = action;
            this.pointsArray = pointsArray;
        }

        public FaceRect getRect() {
            return rect;
        }

        public float getYaw() {
            return yaw;
        }

        public float getPitch() {
            return pitch;
        }

        public float getRoll() {
            return roll;
        }

        public float getScore() {
            return score;
        }

        public int getID() {
            return id;
        }

        public int getAction() {
            return action;
        }

        public FacePoint[] getPoints_array() {
            return pointsArray;
        }
    }
}
