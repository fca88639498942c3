/*
 * Carries a video's width, height and height to use, and writes these three values into a FrogData
 * as extras named width, height and height_to_use when asked to fill it.
 */
package unnamed;

import com.zensazo.android.common.frog.data.FrogData;

public final class VideoSizeFrogData implements FrogDataFiller {
    public final int width;
    public final int height;
    public final int heightToUse;

    @Override
    public final void fillFrogData(FrogData frogData) {
        frogData.extra("width", this.width);
        frogData.extra("height", this.height);
        frogData.extra("height_to_use", this.heightToUse);
    }

    public VideoSizeFrogData(int width, int height, int heightToUse) {
        super();
        this.width = width;
        this.height = height;
        this.heightToUse = heightToUse;
    }
}
