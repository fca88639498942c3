// Stand-in for the labcv effect SDK (com.bytedance.labcv.effectsdk; not served by any registry): a hand
// detection result. The stand-in detects no hand, so its results hold none. Called members only.
package com.bytedance.labcv.effectsdk;

import android.graphics.Rect;

public class BefHandInfo {
    private final BefHand[] hands;

    public BefHandInfo(BefHand[] hands) {
        this.hands = hands;
    }

    public BefHand[] getHands() {
        return hands;
    }

    public int getHandCount() {
        return hands == null ? 0 : hands.length;
    }

    /** One hand: its box and the gesture action found for it. */
    public static class BefHand {
        private final Rect rect;
        private final int action;

        public BefHand(Rect rect, int action) {
            this.rect = rect;
            this.action = action;
        }

        public Rect getRect() {
            return rect;
        }

        public int getAction() {
            return action;
        }
    }
}
