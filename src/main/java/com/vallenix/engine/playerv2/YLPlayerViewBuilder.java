/*
 * Fluent builder that stores display settings and, in build, creates a VideoView showing the given
 * player. The setters only record values and return the builder, so calls can be chained in any
 * order. Every build call makes a new view from the values current at that moment, so one builder
 * can produce several views.
 */
package com.vallenix.engine.playerv2;

import android.content.Context;
import android.view.View;

import androidx.annotation.FloatRange;

import com.vallenix.engine.render.view.VideoView;

public class YLPlayerViewBuilder {
    private Context context;
    /**
     * Passed to VideoView unchanged unless scaleType is called; its meaning is defined by
     * VideoView.
     */
    private int scaleType = 2;
    private int rotation = 0;
    /**
     * RGBA components in the 0 to 1 range; all zero by default, so the background is transparent
     * black.
     */
    private float[] backgroundColor = {0f, 0f, 0f, 0f};
    private boolean renderWithAlpha = false;
    private YLPlayer player;

    public YLPlayerViewBuilder(YLPlayer player, Context context) {
        this.player = player;
        this.context = context;
    }

    /**
     * The four colour components are passed as separate floats, so later changes to the builder do
     * not affect a view already built.
     */
    public View build() {
        VideoView vv = new VideoView(context);
        vv.setScaleType(scaleType);
        vv.setDisplayRotation(rotation);
        vv.setRenderWithAlpha(renderWithAlpha);
        vv.setDisplaySource(player);
        vv.setBackgroundColor(
                backgroundColor[0],
                backgroundColor[1],
                backgroundColor[2],
                backgroundColor[3]
        );
        return vv;
    }

    public YLPlayerViewBuilder scaleType(int scaleType) {
        this.scaleType = scaleType;
        return this;
    }

    public YLPlayerViewBuilder displayRotation(int rotation) {
        this.rotation = rotation;
        return this;
    }

    public YLPlayerViewBuilder renderWithAlph(boolean renderWithAlpha) {
        this.renderWithAlpha = renderWithAlpha;
        return this;
    }

    /**
     * The FloatRange annotations only guide lint; values outside 0 to 1 are stored and passed to
     * the view as given.
     */
    public YLPlayerViewBuilder backgroundColor(@FloatRange(from = 0.0f, to = 1.0f) float r,
                                               @FloatRange(from = 0.0f, to = 1.0f) float g,
                                               @FloatRange(from = 0.0f, to = 1.0f) float b,
                                               @FloatRange(from = 0.0f, to = 1.0f) float a) {
        this.backgroundColor[0] = r;
        this.backgroundColor[1] = g;
        this.backgroundColor[2] = b;
        this.backgroundColor[3] = a;
        return this;
    }
}
