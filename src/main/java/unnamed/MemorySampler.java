/*
 * Memory sample for a page. Callers fill the seven long byte counts, and toSampleBean2 converts
 * each to megabytes and builds a MemSampleBean. The sample reports its type as "mem".
 */
package unnamed;

import com.bramenia.android.apm.model.BaseSampleBean;
import com.bramenia.android.apm.model.MemSampleBean;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class MemorySampler extends SampleEvent {
    public long freeMemory;
    public long javaHeap;
    public long nativeHeap;
    public long pssJava;
    public long pssTotal;
    public long totalMemory;
    public long vmHeap;

    public MemorySampler(@NotNull String pageName) {
        super(pageName);
        Intrinsics.checkNotNullParameter(pageName, "pageName");
    }

    public final float toMegabytes(long bytes) {
        // Divides by 1048576 bytes per megabyte, rounds through the shared decimalFormat and
        // parses the text back. For example, 3145728 bytes gives 3.0 before formatting.
        String format = SampleEvent.decimalFormat.format(bytes / 1048576.0);
        Intrinsics.checkNotNullExpressionValue(format, "DECIMAL_FORMAT.format(this / ONE_MB)");
        return Float.parseFloat(format);
    }

    @Override
    @NotNull
    public String getType() {
        return "mem";
    }

    @Override
    @NotNull
    public BaseSampleBean toSampleBean2() {
        float megabytes = toMegabytes(this.totalMemory);
        float megabytes2 = toMegabytes(this.freeMemory);
        float megabytes3 = toMegabytes(this.javaHeap);
        float megabytes4 = toMegabytes(this.nativeHeap);
        float megabytes5 = toMegabytes(this.vmHeap);
        float megabytes6 = toMegabytes(this.pssTotal);
        // The bean takes pssTotal before vmHeap, so the argument order here differs from the order
        // of the conversions above; keep it when editing.
        return new MemSampleBean(megabytes, megabytes2, megabytes3, megabytes4, megabytes6, megabytes5, toMegabytes(this.pssJava));
    }
}
