package androidx.annotation

/**
 * A compile-time stand-in for the K2 compiler's lookup of the annotation enum's binary name
 * (androidx.annotation.RestrictTo$Scope); nothing loads it at run time. It is a compiler aid only.
 * MvRx 1.5.1's BaseMvRxViewModel marks subscribe / selectSubscribe / asyncSubscribe(LifecycleOwner, ...)
 * @RestrictTo(LIBRARY), and its class file has no InnerClasses entry for RestrictTo$Scope, so Kotlin 2.2
 * (K2) looks the enum up as a top-level class `RestrictTo$Scope` and, finding none, crashes in its IR
 * backend (IrConstAnnotationTransformer, "Strange deserialized enum value") on every Kotlin subclass of
 * BaseMvRxViewModel (PediaCourseViewModel). With this top-level enum, compiled as a SOURCE of the main
 * Kotlin compile, the lookup succeeds.
 * Its class file has the same path as the real nested enum (annotation-jvm); it must be deleted from the
 * main output right after the main compile, or the test compile (main output first on its class path)
 * finds it instead of the real RestrictTo.Scope and crashes on LIBRARY_GROUP_PREFIX.
 */
enum class `RestrictTo$Scope` { LIBRARY, LIBRARY_GROUP, LIBRARY_GROUP_PREFIX, GROUP_ID, TESTS, SUBCLASSES }
