/*
 * Groups the stroke module's MVP types. IView combines drawing calls with real-time stroke
 * assembly, IPresenter is bound to that IView, and StrokeVisibilityEvent carries a page id with a
 * visibility flag.
 */
package com.vallenix.zebra.live.module.stroke;

import com.vallenix.zebra.live.common.mvp.IBaseP;
import com.vallenix.zebra.live.common.mvp.IBaseV;
import com.vallenix.zebra.live.data.stroke.IStroke;
import com.vallenix.zebra.live.data.stroke.RealTimeStrokeAssembler;

public interface StrokeContract {

    /**
     * Both values are fixed at construction, as the class has no setters.
     */
    class StrokeVisibilityEvent {
        private int strokePageId;
        private boolean visible;

        public StrokeVisibilityEvent(int strokePageId, boolean visible) {
            this.strokePageId = strokePageId;
            this.visible = visible;
        }

        public int getStrokePageId() {
            return strokePageId;
        }

        public boolean isVisible() {
            return visible;
        }
    }

    interface StrokeView {
        void applyStroke(IStroke stroke);
        void setComposerSize(int width, int height);
        void clearStrokes();
    }

    interface IView extends IBaseV, StrokeView, RealTimeStrokeAssembler {
    }

    interface IPresenter extends IBaseP<IView> {
    }

}
