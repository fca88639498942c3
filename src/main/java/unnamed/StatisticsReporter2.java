package unnamed;

import android.text.TextUtils;

import com.heytap.statistics.NearMeStatistics;
import com.heytap.statistics.event.CustomEvent;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public class StatisticsReporter2 extends BaseEventReporter {

    @Override
    public boolean report(DownloadEvent downloadEvent) {
        try {
            CustomEvent customEvent = new CustomEvent("01_0000", "01_0000_01", collectAnnotatedFields(downloadEvent));
            NearMeStatistics.onBaseEvent(CourseLauncher.context, (int) downloadEvent.moduleId, customEvent);
            return true;
        } catch (Throwable unused) {
            return false;
        }
    }

    /**
     * Walks DownloadEvent and each of its superclasses up to Object. Each StatField-annotated
     * field goes into the map under the annotation value, or under the field name when that value
     * is empty.
     */
    public final Map<String, String> collectAnnotatedFields(DownloadEvent downloadEvent) throws IllegalAccessException {
        if (downloadEvent == null) {
            return null;
        }
        // Field scan starts at the declared event type, not the runtime subclass
        Class<?> cls = DownloadEvent.class;
        HashMap hashMap = new HashMap();
        do {
            for (Field field : cls.getDeclaredFields()) {
                StatField annotation = (StatField) field.getAnnotation(StatField.class);
                if (annotation != null) {
                    String value = annotation.value();
                    if (TextUtils.isEmpty(value)) {
                        value = field.getName();
                    }
                    field.setAccessible(true);
                    // String.valueOf turns a null field into "null". A key seen twice, e.g. the
                    // same annotation value in a class and its superclass, keeps the superclass
                    // value, because superclasses are scanned later.
                    hashMap.put(value, String.valueOf(field.get(downloadEvent)));
                }
            }
            cls = cls.getSuperclass();
        } while (cls != null && cls != Object.class);
        return hashMap;
    }

    /**
     * Holder-class idiom: the single instance is created on first access to this nested class.
     */
    public static class SingletonHolder {
        public static final StatisticsReporter2 instance = new StatisticsReporter2();
    }
}
