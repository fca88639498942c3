/*
 * A fixed set of playback speed multipliers, from 0.8x to 2.0x.
 */
package com.vallenix.zebra.live.replay;

public enum ReplaySpeedParam {
    X080(0.8f),
    X100(1.0f),
    X125(1.25f),
    X150(1.5f),
    X200(2.0f);

    private final float mSpeed;

    ReplaySpeedParam(float speed) {
        mSpeed = speed;
    }

    public float getSpeed(){
        return mSpeed;
    }

    /**
     * Returns the constant after this one and wraps from X200 to X080; the loop remembers the
     * previous constant, starting from X200.
     */
    public ReplaySpeedParam next(){
        ReplaySpeedParam compareSpeed = X200;
        for(ReplaySpeedParam speedParam : values()){
            if (compareSpeed == this){
                return speedParam;
            }
            compareSpeed = speedParam;
        }
        return this;
    }
}
