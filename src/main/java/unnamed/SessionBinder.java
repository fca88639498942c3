/*
 * Stores an owner id and, on bind, wraps it with a crash report filter and registers itself with
 * the ThreadPoolOwner singleton, which it creates lazily. The constructor sets
 * CourseLauncher.context only while it is null, so the first context passed is the one kept.
 */
package unnamed;

import android.content.Context;

public class SessionBinder {
    public long ownerId;
    public CrashReportFilterBinding binding;

    public SessionBinder(Context context, long ownerId) {
        if (CourseLauncher.context == null) {
            CourseLauncher.context = context;
        }
        this.ownerId = ownerId;
    }

    public void bind(CrashReportFilter crashReportFilter) {
        binding = new CrashReportFilterBinding(ownerId, crashReportFilter);

        // Double-checked creation under the class lock, so concurrent first binds still create
        // only one ThreadPoolOwner.
        if (ThreadPoolOwner.instance == null) {
            synchronized (ThreadPoolOwner.class) {
                if (ThreadPoolOwner.instance == null) {
                    ThreadPoolOwner.instance = new ThreadPoolOwner();
                }
            }
        }

        ThreadPoolOwner owner = ThreadPoolOwner.instance;
        // The owner's sessions are changed only while holding the owner's own lock.
        synchronized (owner) {
            owner.sessions.add(this);
        }
    }
}
