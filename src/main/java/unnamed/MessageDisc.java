/*
 * An immutable value pairing a long cost with non-null text; equality and hashing cover both
 * fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MessageDisc
{
    public final long costs;

    @NotNull public final String text;

    /**
     * A null x throws immediately, with the exception naming the parameter x.
     */
    public MessageDisc(long costs, @NotNull String x) {
        super();
        Intrinsics.checkNotNullParameter(x, "x");
        this.costs = costs;
        this.text = x;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof MessageDisc)) {
            return false;
        } else {
            MessageDisc other = (MessageDisc)o;
            if (this.costs != other.costs) {
                return false;
            } else {
                return Intrinsics.areEqual(this.text, other.text);
            }
        }
    }

    @Override
    public int hashCode() {
        long costs = this.costs;
        // The cost is folded to an int by xoring its high and low halves, multiplied by 31 and
        // added to the text hash. For costs 5 this adds 155.
        return this.text.hashCode() + (int)(costs ^ costs >>> 32) * 31;
    }

    @NotNull
    @Override
    public String toString() {
        // The text field is labelled x in the output.
        StringBuilder builder = StringBuilderFactory.create("MessageDisc(costs=").append(this.costs).append(", x=");
        return ToStringAppender.appendAndBuild(builder, this.text, ')');
    }
}
