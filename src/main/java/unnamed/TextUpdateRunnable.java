/*
 * Captures three numbers and, when run, writes them as formatted text into the TextViews held in
 * TextViewHolder's static fields; because it changes views, it must run on the thread that owns
 * them.
 */
package unnamed;

import android.widget.TextView;

public final class TextUpdateRunnable implements Runnable {
    public final double primaryValue;
    public final double percentValue;
    public final double secondaryValue;

    public TextUpdateRunnable(double d, double d2, double d3) {
        this.primaryValue = d;
        this.percentValue = d2;
        this.secondaryValue = d3;
    }

    @Override
    public final void run() {
        double d = this.primaryValue;
        double d2 = this.percentValue;
        double d3 = this.secondaryValue;
        TextView textView = TextViewHolder.primaryView;
        if (textView != null) {
            textView.setText(DecimalFormatUtils.formatDecimal(d));
        }
        TextView textView2 = TextViewHolder.percentView;
        if (textView2 != null) {
            // Only the percent value gets a "%" suffix after formatDecimal, e.g. 12.5 becomes its
            // formatted text plus "%"; any view that is null is skipped.
            textView2.setText(LangUtils.stringPlus(DecimalFormatUtils.formatDecimal(d2), "%"));
        }
        TextView textView3 = TextViewHolder.secondaryView;
        if (textView3 != null) {
            textView3.setText(DecimalFormatUtils.formatDecimal(d3));
        }
    }
}
