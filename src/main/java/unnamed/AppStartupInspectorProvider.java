/*
 * Records app startup milestones as SystemClock.elapsedRealtime() readings, each stored through
 * its own static WriteOnceProperty delegate. The lifecycle hooks (prepare, start, finish,
 * beforeCreate, afterCreate, onBeforeCreate, onAfterCreate, onBeforeResume, onAfterResume) each
 * forward to one record method. prepare() has to run first: the four application-phase recorders
 * return without recording while the enabled flag is false. The welcome-screen recorders do not
 * check the flag. All state is static, so every instance writes to the same delegates. Each
 * recorder passes its delegate a KProperty taken from propertyDelegates by a fixed index.
 */
package unnamed;

import android.os.SystemClock;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class AppStartupInspectorProvider implements AppStartupInspector {
    /**
     * Written only by enable() and read by the application-phase recorders; volatile makes a write
     * on one thread visible to recorders running on other threads.
     */
    public static volatile boolean enabled = false;
    /**
     * Shared instance. Because every field is static, any other instance would still read and
     * write this same state.
     */
    public static final AppStartupInspectorProvider instance = new AppStartupInspectorProvider();
    /**
     * The same singleton, exposed through its interface type.
     */
    public static final AppStartupInspector inspector = instance;
    /**
     * Property metadata handed to each delegate's setValue; entry n belongs to the nth delegate
     * declared below (for example, index 4 is logWelcomeOnCreateStart), so the order here and the
     * index literals in the recorders must stay in step.
     */
    public static final KProperty<?>[] propertyDelegates = new KProperty[] {Reflection.mutableProperty1(new MutablePropertyReference1Impl(AppStartupInspectorProvider.class, "logApplicationAttachBaseContextStart", "getLogApplicationAttachBaseContextStart()J", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(AppStartupInspectorProvider.class, "logApplicationAttachBaseContextEnd", "getLogApplicationAttachBaseContextEnd()J", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(AppStartupInspectorProvider.class, "logApplicationOnCreateStart", "getLogApplicationOnCreateStart()J", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(AppStartupInspectorProvider.class, "logApplicationOnCreateEnd", "getLogApplicationOnCreateEnd()J", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(AppStartupInspectorProvider.class, "logWelcomeOnCreateStart", "getLogWelcomeOnCreateStart()J", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(AppStartupInspectorProvider.class, "logWelcomeOnCreateEnd", "getLogWelcomeOnCreateEnd()J", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(AppStartupInspectorProvider.class, "logWelcomeOnResumeStart", "getLogWelcomeOnResumeStart()J", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(AppStartupInspectorProvider.class, "logWelcomeOnResumeEnd", "getLogWelcomeOnResumeEnd()J", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(AppStartupInspectorProvider.class, "logHomeOnCreateStart", "getLogHomeOnCreateStart()J", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(AppStartupInspectorProvider.class, "logHomeOnCreateEnd", "getLogHomeOnCreateEnd()J", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(AppStartupInspectorProvider.class, "logHomeOnResumeStart", "getLogHomeOnResumeStart()J", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(AppStartupInspectorProvider.class, "logHomeOnResumeEnd", "getLogHomeOnResumeEnd()J", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(AppStartupInspectorProvider.class, "logFinishRecord", "getLogFinishRecord()J", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(AppStartupInspectorProvider.class, "applicationAttachBaseContextCost", "getApplicationAttachBaseContextCost()J", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(AppStartupInspectorProvider.class, "applicationOnCreateCost", "getApplicationOnCreateCost()J", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(AppStartupInspectorProvider.class, "welcomeOnCreateCost", "getWelcomeOnCreateCost()J", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(AppStartupInspectorProvider.class, "welcomeOnResumeCost", "getWelcomeOnResumeCost()J", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(AppStartupInspectorProvider.class, "homeOnCreateCost", "getHomeOnCreateCost()J", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(AppStartupInspectorProvider.class, "homeOnResumeCost", "getHomeOnResumeCost()J", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(AppStartupInspectorProvider.class, "totalCost", "getTotalCost()J", 0))};
    /**
     * Each delegate is constructed with an initial value of 0L, and each milestone or cost has its
     * own delegate.
     */
    public static final ReadWriteProperty logApplicationAttachBaseContextStart$delegate = new WriteOnceProperty<>(0L);
    public static final ReadWriteProperty logApplicationAttachBaseContextEnd$delegate = new WriteOnceProperty<>(0L);
    public static final ReadWriteProperty logApplicationOnCreateStart$delegate = new WriteOnceProperty<>(0L);
    public static final ReadWriteProperty logApplicationOnCreateEnd$delegate = new WriteOnceProperty<>(0L);
    public static final ReadWriteProperty logWelcomeOnCreateStart$delegate = new WriteOnceProperty<>(0L);
    public static final ReadWriteProperty logWelcomeOnCreateEnd$delegate = new WriteOnceProperty<>(0L);
    public static final ReadWriteProperty logWelcomeOnResumeStart$delegate = new WriteOnceProperty<>(0L);
    public static final ReadWriteProperty logWelcomeOnResumeEnd$delegate = new WriteOnceProperty<>(0L);
    public static final ReadWriteProperty logHomeOnCreateStart$delegate = new WriteOnceProperty<>(0L);
    public static final ReadWriteProperty logHomeOnCreateEnd$delegate = new WriteOnceProperty<>(0L);
    public static final ReadWriteProperty logHomeOnResumeStart$delegate = new WriteOnceProperty<>(0L);
    public static final ReadWriteProperty logHomeOnResumeEnd$delegate = new WriteOnceProperty<>(0L);
    public static final ReadWriteProperty logFinishRecord$delegate = new WriteOnceProperty<>(0L);
    public static final ReadWriteProperty applicationAttachBaseContextCost$delegate = new WriteOnceProperty<>(0L);
    public static final ReadWriteProperty applicationOnCreateCost$delegate = new WriteOnceProperty<>(0L);
    public static final ReadWriteProperty welcomeOnCreateCost$delegate = new WriteOnceProperty<>(0L);
    public static final ReadWriteProperty welcomeOnResumeCost$delegate = new WriteOnceProperty<>(0L);
    public static final ReadWriteProperty homeOnCreateCost$delegate = new WriteOnceProperty<>(0L);
    public static final ReadWriteProperty homeOnResumeCost$delegate = new WriteOnceProperty<>(0L);
    public static final ReadWriteProperty totalCost$delegate = new WriteOnceProperty<>(0L);

    @Override
    public void enable() {
        // Turns on the application-phase recorders for the rest of the process, since nothing in
        // this class clears the flag again.
        enabled = true;
    }

    @Override
    public void recordApplicationAttachBaseContextStart() {
        // Calls made before enable() are dropped, not queued, so an attach-base-context start that
        // happens before prepare() is never stored.
        if(!AppStartupInspectorProvider.enabled) {
            return;
        }
        // elapsedRealtime is monotonic milliseconds since boot, so subtracting two readings gives
        // a duration that wall-clock changes cannot skew.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        ((WriteOnceProperty) AppStartupInspectorProvider.logApplicationAttachBaseContextStart$delegate).setValue(this, AppStartupInspectorProvider.propertyDelegates[0], ((Long)elapsedRealtime));
    }

    @Override
    public void recordApplicationAttachBaseContextEnd() {
        // Same gate as the start recorder, so a start and end pair is either recorded together or
        // not at all, provided enable() ran before both.
        if(!AppStartupInspectorProvider.enabled) {
            return;
        }
        long elapsedRealtime = SystemClock.elapsedRealtime();
        ((WriteOnceProperty) AppStartupInspectorProvider.logApplicationAttachBaseContextEnd$delegate).setValue(this, AppStartupInspectorProvider.propertyDelegates[1], ((Long)elapsedRealtime));
    }

    @Override
    public void recordApplicationOnCreateStart() {
        // Gated like the other application-phase recorders.
        if(!AppStartupInspectorProvider.enabled) {
            return;
        }
        long elapsedRealtime = SystemClock.elapsedRealtime();
        ((WriteOnceProperty) AppStartupInspectorProvider.logApplicationOnCreateStart$delegate).setValue(this, AppStartupInspectorProvider.propertyDelegates[2], ((Long)elapsedRealtime));
    }

    @Override
    public void recordApplicationOnCreateEnd() {
        // Gated like the other application-phase recorders; this writes delegate index 3.
        if(!AppStartupInspectorProvider.enabled) {
            return;
        }
        long elapsedRealtime = SystemClock.elapsedRealtime();
        ((WriteOnceProperty) AppStartupInspectorProvider.logApplicationOnCreateEnd$delegate).setValue(this, AppStartupInspectorProvider.propertyDelegates[3], ((Long)elapsedRealtime));
    }

    @Override
    public void recordWelcomeOnCreateStart() {
        // Unlike the application-phase recorders, this one has no enabled check and records even
        // if prepare() never ran.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        ((WriteOnceProperty) AppStartupInspectorProvider.logWelcomeOnCreateStart$delegate).setValue(this, AppStartupInspectorProvider.propertyDelegates[4], ((Long)elapsedRealtime));
    }

    @Override
    public void recordWelcomeOnCreateEnd() {
        // Ungated; writes delegate index 5.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        ((WriteOnceProperty) AppStartupInspectorProvider.logWelcomeOnCreateEnd$delegate).setValue(this, AppStartupInspectorProvider.propertyDelegates[5], ((Long)elapsedRealtime));
    }

    @Override
    public void recordWelcomeOnResumeStart() {
        // Ungated; writes delegate index 6.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        ((WriteOnceProperty) AppStartupInspectorProvider.logWelcomeOnResumeStart$delegate).setValue(this, AppStartupInspectorProvider.propertyDelegates[6], ((Long)elapsedRealtime));
    }

    @Override
    public void recordWelcomeOnResumeEnd() {
        // Ungated; writes delegate index 7, the last index any recorder here uses.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        ((WriteOnceProperty) AppStartupInspectorProvider.logWelcomeOnResumeEnd$delegate).setValue(this, AppStartupInspectorProvider.propertyDelegates[7], ((Long)elapsedRealtime));
    }

    @Override
    public void prepare() {
        // Only sets the enabled flag; it must come before start() and the other application hooks,
        // or their timestamps are skipped.
        enable();
    }

    @Override
    public void start() {
        // start and finish bracket the application's attach-base-context step.
        recordApplicationAttachBaseContextStart();
    }

    @Override
    public void finish() {
        recordApplicationAttachBaseContextEnd();
    }

    @Override
    public void beforeCreate() {
        // beforeCreate and afterCreate bracket the application's onCreate.
        recordApplicationOnCreateStart();
    }

    @Override
    public void afterCreate() {
        recordApplicationOnCreateEnd();
    }

    @Override
    public void onBeforeCreate() {
        // The onBefore/onAfter hooks time the welcome screen and are not gated by enable().
        recordWelcomeOnCreateStart();
    }

    @Override
    public void onAfterCreate() {
        recordWelcomeOnCreateEnd();
    }

    @Override
    public void onBeforeResume() {
        // The resume pair reaches the ungated recorders just as the create pair does.
        recordWelcomeOnResumeStart();
    }

    @Override
    public void onAfterResume() {
        recordWelcomeOnResumeEnd();
    }
}
