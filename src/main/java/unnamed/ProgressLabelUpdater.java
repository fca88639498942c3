/*
 * Repositions a ProgressView's label and picks its text color, choosing between the inner and
 * outer label colors by whether the label width plus the label space fits below the value from
 * ProgressView.b.
 */
package unnamed;

import com.skydoves.progressview.ProgressView;

public final class ProgressLabelUpdater implements Runnable {
    public final ProgressView progressView;

    public ProgressLabelUpdater(ProgressView progressView) {
        this.progressView = progressView;
    }

    @Override
    public final void run() {
        // With b at 200, width 50 and space 10, the sum 60 is below 200, so c receives 140 with
        // the inner color; with b at 40, c receives 50 with the outer color.
        if (this.progressView.getLabelView().getWidth() + this.progressView.getLabelSpace() < ProgressView.b(this.progressView)) {
            ProgressView progressView = this.progressView;
            ProgressView.c(progressView, ProgressView.b(progressView) - this.progressView.getLabelView().getWidth() - this.progressView.getLabelSpace());
            this.progressView.getLabelView().setTextColor(this.progressView.getLabelColorInner());
            return;
        }
        ProgressView progressView3 = this.progressView;
        ProgressView.c(progressView3, this.progressView.getLabelSpace() + ProgressView.b(progressView3));
        this.progressView.getLabelView().setTextColor(this.progressView.getLabelColorOuter());
    }
}
