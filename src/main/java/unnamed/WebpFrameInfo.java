/*
 * Copies one WebP frame's placement, size, timing and blending flags into plain fields, paired
 * with a frame number supplied by the caller, and formats them as a single line.
 */
package unnamed;

import com.bumptech.glide.integration.webp.WebpFrame;

public class WebpFrameInfo {
    public final int frameNumber;
    public final int xOffset;
    public final int yOffset;
    public final int width;
    public final int height;
    public final int durationMs;
    public final boolean blendPreviousFrame;
    public final boolean disposeBackgroundColor;

    /**
     * All values are read at construction, so the instance keeps no reference to the WebpFrame
     * afterwards.
     */
    public WebpFrameInfo(int frameNumber2, WebpFrame webpFrame) {
        frameNumber = frameNumber2;
        xOffset = webpFrame.getXOffest();
        yOffset = webpFrame.getYOffest();
        width = webpFrame.getWidth();
        height = webpFrame.getHeight();
        durationMs = webpFrame.getDurationMs();
        blendPreviousFrame = webpFrame.isBlendWithPreviousFrame();
        disposeBackgroundColor = webpFrame.shouldDisposeToBackgroundColor();
    }

    @Override
    public String toString() {
        // The durationMs value is printed under the label duration.
        return "frameNumber=" + frameNumber + ", xOffset=" + xOffset + ", yOffset=" + yOffset + ", width=" + width + ", height=" + height + ", duration=" + durationMs + ", blendPreviousFrame=" + blendPreviousFrame + ", disposeBackgroundColor=" + disposeBackgroundColor;
    }
}
