/*
 * The base for APM sample events. Subclasses supply the bean and its type, buildSampleBean stamps
 * server time, page and type onto the bean, and toString serializes the bean to JSON with Gson.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.bramenia.android.apm.model.BaseSampleBean;

import java.text.DecimalFormat;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public abstract class SampleEvent {
    @NotNull
    public static final DecimalFormat decimalFormat = new DecimalFormat("#.##");
    @NotNull
    public String page;
    public int retryCount;

    public SampleEvent(@NotNull String page) {
        this.page = page;
    }

    @NotNull
    public abstract BaseSampleBean toSampleBean();

    @NotNull
    public abstract String getType();

    @NotNull
    public final BaseSampleBean buildSampleBean() {
        BaseSampleBean bean = toSampleBean();
        // The null check guards against subclasses that return null, so null is passed straight
        // back without stamping.
        if (bean != null) {
            bean.setTimestamp(Clock.getServerTimeMillis());
            bean.setPage(page);
            bean.setType(getType());
        }
        return bean;
    }

    @Override
    @NotNull
    public String toString() {
        // toSampleBean runs twice here, once for the check and once for serialization, so a
        // subclass builds two separate beans.
        if (toSampleBean() == null) {
            return "";
        }
        try {
            String json = new Gson().toJson(toSampleBean());
            Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(toSampleBean())");
            return json;
        } catch (JsonIOException e) {
            String simpleName = getClass().getSimpleName();
            LoggerHolder2.logger.error(simpleName, "SampleEvent toString failed", e);

            return "";
        }
    }
}
