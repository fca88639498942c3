/*
 * Supplies the context that Kotlin's type-enhancement signature logic needs for Java declarations.
 * That context is the annotation owner, whether the type comes from a supertype, the Java
 * resolution context, where qualifier annotations apply, and whether raw types are forced. Types
 * are unwrapped from enhancement, and the qualifier resolver comes from the context's components.
 * The class behind a type's constructor is also looked up here. The second constructor takes a
 * defaults bitmask and uses only bit 16, which resets forceRaw.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.load.java.AnnotationQualifierApplicabilityType;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.AbstractSignatureParts;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class QualifierSignatureParts extends AbstractSignatureParts<ViewModelHolder> {
    @NotNull
    public final AnnotationQualifierApplicabilityType containerApplicabilityType;
    @NotNull
    public final JavaResolveContext containerContext;
    public final boolean fromSupertype;
    public final boolean forceRaw;
    @Nullable
    public final AnnotationOwner owner;

    public QualifierSignatureParts(@Nullable AnnotationOwner owner, boolean fromSupertype, @NotNull JavaResolveContext containerContext, @NotNull AnnotationQualifierApplicabilityType containerApplicabilityType, boolean forceRaw) {
        Intrinsics.checkNotNullParameter(containerContext, "containerContext");
        Intrinsics.checkNotNullParameter(containerApplicabilityType, "containerApplicabilityType");
        this.owner = owner;
        this.fromSupertype = fromSupertype;
        this.containerContext = containerContext;
        this.containerApplicabilityType = containerApplicabilityType;
        this.forceRaw = forceRaw;
    }

    @Override
    public KotlinType3 d(KotlinType3 type) {
        Intrinsics.checkNotNullParameter(type, "<this>");
        return TypeUtils.unwrapEnhancement((KotlinType2) type);
    }

    @Override
    public kotlin.reflect.jvm.internal.impl.load.java.a b() {
        return containerContext.components.qualifierResolver;
    }

    @Nullable
    public TypeQualifierInfo getTypeQualifierOf(@NotNull KotlinType3 type) {
        KotlinType2 type2 = (KotlinType2) type;
        MutableNode descriptor = type2.getConstructor().getDescriptor();
        ClassDescriptor classDescriptor = descriptor instanceof ClassDescriptor ? (ClassDescriptor) descriptor : null;
        if (classDescriptor != null) {
            return DescriptorUtils.fromClass(classDescriptor);
        }
        return null;
    }

    public QualifierSignatureParts(AnnotationOwner annotationOwner, boolean fromSupertype, JavaResolveContext javaResolveContext, AnnotationQualifierApplicabilityType containerApplicabilityType, boolean forceRaw, int defaultsMask) {
        // Bit 16 of defaultsMask marks forceRaw as omitted, so it becomes false. For example, mask
        // 16 with forceRaw true still passes false, and other bits are ignored.
        this(annotationOwner, fromSupertype, javaResolveContext, containerApplicabilityType, (defaultsMask & 16) != 0 ? false : forceRaw);
    }
}
