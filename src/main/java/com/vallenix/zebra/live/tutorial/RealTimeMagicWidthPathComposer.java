/*
 * Wraps one MagicProgressVarWidthPathComposer as a single stroke. It accepts exactly one header,
 * then forwards point batches and pause changes to the wrapped composer and draws it in the
 * header's pen colour. Scale size is read from and written to the wrapped composer. Until a header
 * arrives, nothing is drawn, isEmpty reports true, and point batches throw.
 */
package com.vallenix.zebra.live.tutorial;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.vallenix.zebra.live.data.magic.MagicAssembler;
import com.vallenix.zebra.live.data.stroke.IMagicHeader;
import com.vallenix.zebra.live.data.stroke.IPoint;
import com.vallenix.zebra.live.data.stroke.SmoothPathComposer;
import com.vallenix.zebra.live.engine.conan.widget.MagicPoint;

import java.util.List;

/**
 * 1. 单笔画生成管理类
 * 2. 持有路径构造器，并将数据添加到构造器中，生成路径
 * 3. 持有 stroke 的绘制颜色数据
 */
public class RealTimeMagicWidthPathComposer implements MagicAssembler, SmoothPathComposer {


    private IMagicHeader strokeHeader = null;
    private MagicProgressVarWidthPathComposer innerComposer;
    private boolean isComplete = false;
    private IPoint lastPoint = null;

    public RealTimeMagicWidthPathComposer(@NonNull MagicProgressVarWidthPathComposer innerComposer) {
        this.innerComposer = innerComposer;
    }

    /**
     * 绘制路径到 canvas
     *
     * @param canvas 路径绘制目标 canvas
     * @param paint  绘制使用的 paint
     */
    @Override
    public void draw(@NonNull Canvas canvas, @NonNull Paint paint) {
        if (strokeHeader == null) {
            return;
        }

        // The caller's paint colour is saved and restored, so a shared paint is unchanged for
        // later draws.
        int prePaintColor = paint.getColor();

        paint.setColor(strokeHeader.getPenColor());
        innerComposer.draw(canvas, paint);

        paint.setColor(prePaintColor);
    }

    /**
     * path 是归一化坐标，缩放比例的分母
     */
    @Override
    public int getScaleHeight() {
        return innerComposer.getScaleHeight();
    }

    /**
     * path 是归一化坐标，缩放比例的分母
     */
    @Override
    public int getScaleWidth() {
        return innerComposer.getScaleWidth();
    }

    /**
     * 路径是否已经绘制完成
     *
     * @return 路径是否已经绘制完成
     */
    @Override
    public boolean isComplete() {
        return false;
    }

    /**
     * 是否有数据绘制
     *
     * @return 是否有数据绘制
     */
    @Override
    public boolean isEmpty() {
        // True until a header has been set.
        return strokeHeader == null;
    }

    /**
     * 路径的缩放比例，最终绘制时需要缩放回 view 的实际大小
     *
     * @param scaleWidth    缩放比例分母
     * @param scaleHeight   缩放比例分母
     */
    @Override
    public void setScaleSize(int scaleWidth, int scaleHeight) {
        innerComposer.setScaleSize(scaleWidth, scaleHeight);
    }

    /**
     * 解析 stroke 头部基本信息，设置到内存中
     *
     * @param strokeHeader stroke 头部基本信息
     */
    @Override
    public void onMagicHeader(@NonNull IMagicHeader strokeHeader) {
        // A second header throws, so each new stroke needs a new instance, as MagicPad creates on
        // each header.
        if (this.strokeHeader != null) {
            throw new IllegalStateException("stroke header can't be set repeatedly");
        }
        this.strokeHeader = strokeHeader;
        isComplete = false;
    }

    /**
     * 接收到一组数据点，全部加入到路径构造器中
     *
     * @param points stroke各个点数据
     */
    @Override
    public void onMagicPoints(@NonNull List<MagicPoint> points) {
        // A batch that arrives before the header throws IllegalStateException; an empty list
        // changes nothing.
        if (strokeHeader == null || isComplete) {
            throw new IllegalStateException("composer has began or ended");
        }

        for (IPoint point : points) {
            // Points go to the wrapped composer in order; it casts each one to MagicPoint and may
            // add a path segment.
            innerComposer.appendPoint(point);
            lastPoint = point;
        }
    }

    @Override
    public void onPaused(boolean paused) {
        // Unlike point batches, pause changes are accepted before a header arrives, and
        // setIsPaused rebuilds the wrapped path immediately.
        if (innerComposer != null) {
            innerComposer.setIsPaused(paused);
        }
    }
}
