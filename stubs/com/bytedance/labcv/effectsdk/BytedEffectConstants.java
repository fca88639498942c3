// Stand-in for the labcv effect SDK (com.bytedance.labcv.effectsdk; not served by any registry): its
// constants. The numbers are this stand-in's own (model types are bit flags, so they can be combined).
package com.bytedance.labcv.effectsdk;

public class BytedEffectConstants {

    public enum PixlFormat {
        RGBA8888(0),
        BGRA8888(1),
        BEF_AI_PIX_FMT_NV21(2);

        private final int value;

        PixlFormat(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum Rotation {
        CLOCKWISE_ROTATE_0,
        CLOCKWISE_ROTATE_90,
        CLOCKWISE_ROTATE_180,
        CLOCKWISE_ROTATE_270
    }

    public enum HandModelType {
        BEF_HAND_MODEL_DETECT(1),
        BEF_HAND_MODEL_BOX_REG(2),
        BEF_HAND_MODEL_GESTURE_CLS(4),
        BEF_HAND_MODEL_KEY_POINT(8);

        private final int value;

        HandModelType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum HandParamType {
        BEF_HAND_MAX_HAND_NUM,
        BEF_HNAD_ENLARGE_FACTOR_REG,
        BEF_HAND_NARUTO_GESTUER
    }

    public enum IntensityType {
        Filter(0),
        MakeUpLip(1),
        MakeUpBlusher(2);

        private final int id;

        IntensityType(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }
    }
}
