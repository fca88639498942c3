/*
 * Bundles up to three classes into one value for use as a map key; equality and hashing both
 * combine all three, and the third may be null.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 由多个类组成的键。
 */
public class MultiClassKey {
    /**
     * These fields are public and mutable; changing them while the key sits in a hash map changes
     * its hash and hides the entry.
     */
    public Class<?> firstClass;
    public Class<?> secondClass;
    public Class<?> thirdClass;

    public MultiClassKey() {
    }

    /**
     * 构造一个新实例。
     *
     * @param first 第一个类。
     * @param second 第二个类。
     * @param third 第三个类，可为 null。
     */
    public MultiClassKey(@NonNull Class<?> first, @NonNull Class<?> second, @Nullable Class<?> third) {
        firstClass = first;
        secondClass = second;
        thirdClass = third;
    }

    /**
     * 如果两个实例具有相同的第一类、第二类和第三类，则返回 true。
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Requires the exact same runtime class, so a subclass instance never equals a plain
        // MultiClassKey.
        if (o == null || MultiClassKey.class != o.getClass()) {
            return false;
        }
        MultiClassKey that = (MultiClassKey) o;
        return firstClass.equals(that.firstClass)
            && secondClass.equals(that.secondClass)
            && SizeValidator.bothNullOrEqual(thirdClass, that.thirdClass);
    }

    /**
     * 返回三个类的哈希码的组合哈希码。
     */
    @Override
    public int hashCode() {
        // firstClass and secondClass must be non-null here, as the three-argument constructor
        // expects; a null third class adds 0.
        int result = firstClass.hashCode();
        result = 31 * result + secondClass.hashCode();
        result = 31 * result + (thirdClass != null ? thirdClass.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "MultiClassKey{" + "first=" + firstClass + ", second=" + secondClass + '}';
    }
}
