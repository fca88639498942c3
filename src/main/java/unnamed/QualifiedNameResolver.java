/*
 * Turns indexes into Kotlin metadata string and qualified-name tables into readable names. A
 * qualified name is a chain of entries linked by parent index. resolveNameParts walks that chain
 * from the given entry up to the root, splitting the segments into package and class lists and
 * noting whether any entry is local. getText passes the class parts with "." and the package parts
 * with "/" to CollectionsKt.Y, then puts "/" between the two results. isEnabled reports the local
 * flag from the same walk.
 */
package unnamed;

import java.util.LinkedList;
import java.util.List;

import kotlin.Triple;
import kotlin.collections.CollectionsKt;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$QualifiedNameTable;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$StringTable;

import org.jetbrains.annotations.NotNull;

public final class QualifiedNameResolver implements StringSource {
    @NotNull
    public final ProtoBuf$QualifiedNameTable qualifiedNames;
    @NotNull
    public final ProtoBuf$StringTable stringTable;

    public QualifiedNameResolver(@NotNull ProtoBuf$StringTable strings, @NotNull ProtoBuf$QualifiedNameTable qualifiedNames) {
        this.stringTable = strings;
        this.qualifiedNames = qualifiedNames;
    }

    @Override
    @NotNull
    public String getText(int index) {
        Triple<List<String>, List<String>, Boolean> resolveNameParts = resolveNameParts(index);
        List<String> packageParts = resolveNameParts.component1();
        String classPath = CollectionsKt.Y(resolveNameParts.component2(), ".", null, null, 0, null, null, 62);
        // Without package parts the class result is returned alone, with no leading slash.
        if (packageParts.isEmpty()) {
            return classPath;
        }
        return CollectionsKt.Y(packageParts, "/", null, null, 0, null, null, 62) + '/' + classPath;
    }

    @Override
    public boolean isEnabled(int index) {
        return resolveNameParts(index).getThird().booleanValue();
    }

    public final Triple<List<String>, List<String>, Boolean> resolveNameParts(int index) {
        LinkedList<String> packages = new LinkedList<>();
        LinkedList<String> classes = new LinkedList<>();
        boolean isLocal = false;

        // A parent index of -1 marks the root and ends the walk.
        while (index != -1) {
            ProtoBuf$QualifiedNameTable.QualifiedName qualifiedName = this.qualifiedNames.getQualifiedName(index);
            String shortName = this.stringTable.getString(qualifiedName.getShortName());
            ProtoBuf$QualifiedNameTable.QualifiedName.Kind kind = qualifiedName.getKind();

            switch (kind) {
            case PACKAGE:
                // The walk starts at the innermost entry, so prepending restores outermost-first
                // order: Inner with parent Outer, whose parent is package kotlin, gives packages
                // [kotlin] and classes [Outer, Inner].
                packages.addFirst(shortName);
                break;
            case LOCAL:
                // LOCAL has no break and falls through to CLASS, so local names also join the
                // class list.
                isLocal = true;
            case CLASS:
                classes.addFirst(shortName);
                break;
            }
            index = qualifiedName.getParentQualifiedName();
        }

        return new Triple<>(packages, classes, isLocal);
    }

    @Override
    @NotNull
    public String getString(int index) {
        String str = this.stringTable.getString(index);
        return str;
    }
}
