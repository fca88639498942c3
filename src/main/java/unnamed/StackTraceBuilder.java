/*
 * Turns Java stack trace elements into aa4 frames and marks each frame as in-app by class-name
 * prefix. Frames from io.sentry packages are skipped, except those from its samples and mobile
 * packages. The list is reversed at the end. Null or empty input returns null rather than an empty
 * list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class StackTraceBuilder {
    @Nullable
    public final List<String> notInAppPackages;
    @Nullable
    public final List<String> inAppPackages;

    public StackTraceBuilder(@Nullable List<String> notInAppPackages, @Nullable List<String> inAppPackages) {
        this.notInAppPackages = notInAppPackages;
        this.inAppPackages = inAppPackages;
    }

    @Nullable
    public List<aa4> buildFrames(@Nullable StackTraceElement[] elements) {
        ArrayList<aa4> frames = null;
        if (elements != null && elements.length > 0) {
            frames = new ArrayList<>();
            for (StackTraceElement stackTraceElement : elements) {
                // Null elements are skipped and produce no frame.
                if (stackTraceElement != null) {
                    String className = stackTraceElement.getClassName();
                    // For example, io.sentry.Hub is dropped, while io.sentry.samples.App and
                    // app.ui.Main are kept.
                    if (!className.startsWith("io.sentry.") || className.startsWith("io.sentry.samples.") || className.startsWith("io.sentry.mobile.")) {
                        aa4 frame = new aa4();
                        // A frame with an empty class name counts as in-app.
                        boolean inApp = true;
                        if (!className.isEmpty()) {
                            // A non-empty name starts as not in-app and becomes in-app only when
                            // it starts with an inAppPackages prefix. For example, the prefix app.
                            // marks app.ui.Main as in-app.
                            inApp = false;
                            List<String> list = this.inAppPackages;
                            if (list != null) {
                                Iterator<String> it = list.iterator();
                                while (it.hasNext()) {
                                    if (className.startsWith(it.next())) {
                                        inApp = true;
                                        break;
                                    }
                                }
                            }
                            if (!inApp) {
                                List<String> list2 = this.notInAppPackages;
                                if (list2 != null) {
                                    Iterator<String> it2 = list2.iterator();
                                    while (it2.hasNext() && !className.startsWith(it2.next())) {
                                    }
                                }
                            }
                        }
                        frame.G = inApp;
                        frame.B = className;
                        frame.A = stackTraceElement.getMethodName();
                        frame.z = stackTraceElement.getFileName();
                        // Negative line numbers, which mean unknown or native, leave C unset.
                        if (stackTraceElement.getLineNumber() >= 0) {
                            frame.C = stackTraceElement.getLineNumber();
                        }
                        frame.I = stackTraceElement.isNativeMethod();
                        frames.add(frame);
                    }
                }
            }
            // Element 0, the top of the stack, ends up last, so the outermost caller comes first.
            Collections.reverse(frames);
        }
        return frames;
    }
}
