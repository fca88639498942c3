/*
 * Adapts an annotation-reading base class to ViewModelHolder. Each override casts its Object
 * argument to ViewModelHolder and reads one thing from it: its qualified name, its argument map,
 * its descriptor or the annotations on that descriptor. Argument values are flattened into lists
 * of enum entry names, recursing through array values, so only enum constants produce strings.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.load.java.JavaTypeEnhancementState;
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;

import org.jetbrains.annotations.NotNull;

public final class MemberAnnotationCollector extends kotlin.reflect.jvm.internal.impl.load.java.a {
    public MemberAnnotationCollector(@NotNull JavaTypeEnhancementState javaTypeEnhancementState) {
        super(javaTypeEnhancementState);
        Intrinsics.checkNotNullParameter(javaTypeEnhancementState, "javaTypeEnhancementState");
    }

    @Override
    public Iterable a(Object annotatedOwner, boolean skipExcluded) {
        ViewModelHolder $this$extractAnnotationValues = (ViewModelHolder) annotatedOwner;
        Intrinsics.checkNotNullParameter($this$extractAnnotationValues, "<this>");
        Map val$this$extractAnnotationValues = $this$extractAnnotationValues.getValueArguments();
        ArrayList arrayList = new ArrayList();
        for (Map.Entry entry : (Set<Map.Entry>) val$this$extractAnnotationValues.entrySet()) {
            Name name = (Name) entry.getKey();
            ValueHolder2 annotationValue = (ValueHolder2) entry.getValue();
            // when skipping, only the entry under the default value key is collected
            CollectionsKt.addAll(arrayList, (!skipExcluded || Intrinsics.areEqual(name, ExcludedKey.VALUE_KEY)) ? extractAnnotationValues(annotationValue) : EmptyList.INSTANCE);
        }
        return arrayList;
    }

    @Override
    public FqName e(Object annotated) {
        ViewModelHolder $this$getFqName = (ViewModelHolder) annotated;
        Intrinsics.checkNotNullParameter($this$getFqName, "<this>");
        return $this$getFqName.getFqName();
    }

    @Override
    public Object f(Object annotated) {
        // Throws when the descriptor lookup returns null, whereas g falls back to an empty list.
        DeclarationDescriptor descriptor = DescriptorUtilsKt.d((ViewModelHolder) annotated);
        Intrinsics.checkNotNull(descriptor);
        return descriptor;
    }

    @Override
    public Iterable g(Object annotated) {
        ViewModelHolder $this$getAnnotations = (ViewModelHolder) annotated;
        Intrinsics.checkNotNullParameter($this$getAnnotations, "<this>");
        AnnotationOwner annotationOwner = DescriptorUtilsKt.d($this$getAnnotations);
        // A missing owner and a null annotation list both produce an empty list.
        Iterable annotations = annotationOwner == null ? null : annotationOwner.getAnnotations();
        return annotations == null ? EmptyList.INSTANCE : annotations;
    }

    /**
     * For example, an array holding two enum values and one string value yields the two enum entry
     * names. Any value that is neither an array nor an enum yields an empty list.
     */
    public final List<String> extractAnnotationValues(ValueHolder2<?> valueHolder2) {
        if (valueHolder2 instanceof ArrayValue) {
            Iterable values = (Iterable) ((ArrayValue) valueHolder2).value;
            ArrayList list = new ArrayList();
            for (Object next2 : values) {
                CollectionsKt.addAll(list, extractAnnotationValues((ValueHolder2) next2));
            }
            return list;
        } else if (!(valueHolder2 instanceof EnumValue)) {
            return (List) EmptyList.INSTANCE;
        } else {
            return CollectionUtils3.listOfSingle(((EnumValue) valueHolder2).entryName.asString());
        }
    }
}
