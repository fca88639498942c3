/*
 * Presents a filtered view of another annotation collection in which only annotations whose FqName
 * passes the predicate are visible. Lookups by name check the predicate first and reach the
 * delegate only on a match. Iteration and emptiness checks walk the delegate and test each
 * annotation's name. The delegate itself is never modified.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FilteredAnnotations implements j7 {

    @NotNull
    public final j7 delegate;

    @NotNull
    public final Function1<FqName, Boolean> predicate;

    /**
     * Stores the predicate with a cast to the narrower Function1<FqName, Boolean> type. This is
     * safe only because the predicate is just ever invoked with FqName values.
     */
    public FilteredAnnotations(@NotNull j7 delegate, @NotNull Function1<? super FqName, Boolean> predicate) {
        this.delegate = delegate;
        this.predicate = (Function1<FqName, Boolean>) predicate;
    }

    public final boolean matchesAnnotation(AnnotationDescriptor annotation) {
        // An annotation without a resolvable FqName is always hidden, whatever the predicate would
        // say.
        FqName fqName = annotation.getFqName();
        return fqName != null && ((Boolean) this.predicate.invoke(fqName)).booleanValue();
    }

    @Override
    @Nullable
    public AnnotationDescriptor c(@NotNull FqName fqName) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        // Rejected names return null without touching the delegate, as if the annotation were
        // absent.
        if (this.predicate.invoke(fqName).booleanValue()) {
            return this.delegate.c(fqName);
        }
        return null;
    }

    @Override // java.lang.Iterable
    @NotNull
    public Iterator<AnnotationDescriptor> iterator() {
        j7 annotations = this.delegate;
        // Builds a new filtered list on every call, so each iteration walks the whole delegate.
        // Later changes in the delegate are not reflected in an iterator already handed out.
        ArrayList arrayList = new ArrayList();
        for (AnnotationDescriptor annotationDescriptor : annotations) {
            if (matchesAnnotation(annotationDescriptor)) {
                arrayList.add(annotationDescriptor);
            }
        }
        return arrayList.iterator();
    }

    /**
     * Reports true whenever the delegate is empty or no annotation matches, and false as soon as
     * one matches.
     */
    @Override
    public boolean isEmpty() {
        j7 annotations = this.delegate;
        // Fast path: an empty Collection delegate needs no predicate calls.
        if ((annotations instanceof Collection) && ((Collection) annotations).isEmpty()) {
            return true;
        }
        Iterator<AnnotationDescriptor> iterator = annotations.iterator();
        do {
            if (!iterator.hasNext()) {
                return true;
            }
        } while (!matchesAnnotation(iterator.next()));
        return false;
    }

    @Override
    public boolean k(@NotNull FqName fqName) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        // Mirrors c(): a rejected name reports false even if the delegate has it.
        if (this.predicate.invoke(fqName).booleanValue()) {
            return this.delegate.k(fqName);
        }
        return false;
    }
}
