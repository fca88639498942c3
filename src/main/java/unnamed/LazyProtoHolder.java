/*
 * Holds a value and a ready flag as volatile fields, so writes are seen across threads.
 */
package unnamed;

public class LazyProtoHolder {
    public volatile kotlin.reflect.jvm.internal.impl.protobuf.h proto;
    public volatile boolean initialized;
}
