/*
 * Groups several static helpers next to a JSON reader, with no shared state between them. read
 * parses one text-properties object into a PointData, and mergeAnnotations combines two providers
 * while skipping an empty one. simplifyType walks a type recursively, and iterateBlocks and
 * createBuilderSequence wrap a Function2 as an iterator or a sequence. INSTANCE is a ready
 * ValueReader.
 */
package unnamed;

import android.util.JsonReader;

import java.io.IOException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.CompositeAnnotations;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class TextLayerParser implements ValueReader {

    public static final TextLayerParser INSTANCE = new TextLayerParser();

    @NotNull
    public static final PackageFragmentProvider mergeAnnotations(@NotNull PackageFragmentProvider first, @NotNull PackageFragmentProvider second) {
        Intrinsics.checkNotNullParameter(first, "first");
        Intrinsics.checkNotNullParameter(second, "second");
        // If either argument is empty, the other is returned unchanged, and when both are empty,
        // second is returned. Only two non-empty providers are combined into a
        // CompositeAnnotations.
        return first.isEmpty() ? second : second.isEmpty() ? first : new CompositeAnnotations(first, second);
    }

    /**
     * visited is shared by the whole recursion and nothing is ever removed from it. Reaching any
     * type constructor a second time, whether through a cycle or another branch, therefore returns
     * null. A null from any nested call is passed straight up.
     */
    public static final KotlinType simplifyType(kotlin.reflect.jvm.internal.impl.types.p context, KotlinType kotlinType, HashSet visited) {
        TypeConstructorRef typeConstructor = context.G(kotlinType);
        if (!visited.add(typeConstructor)) {
            return null;
        }
        // A non-null value here leads to the first branch, which recurses on what context.q gives
        // for it. A null value leads to the else branch, which recurses on what context.t0 gives
        // instead.
        SupertypeRef supertype = context.X(typeConstructor);
        KotlinType simplified;
        if (supertype != null) {
            KotlinType superType = context.q(supertype);
            simplified = simplifyType(context, superType, visited);
            if (simplified == null) {
                return null;
            }
            boolean superNullable = context.Q(context.G(superType)) || (superType instanceof SizeRawValue0 && context.o((SizeRawValue0) superType));
            if (simplified instanceof SizeRawValue0 && context.o((SizeRawValue0) simplified) && context.h0(kotlinType) && superNullable) {
                return context.D(superType);
            }
            if (!context.h0(simplified) && context.v0(kotlinType)) {
                return context.D(simplified);
            }
        } else {
            // When context.Q is false for the constructor, the type is returned unchanged, which
            // ends that line of recursion.
            if (!context.Q(typeConstructor)) {
                return kotlinType;
            }
            KotlinType upperType = context.t0(kotlinType);
            if (upperType == null) {
                return null;
            }
            simplified = simplifyType(context, upperType, visited);
            if (simplified == null) {
                return null;
            }
            // The result is adjusted only when context.h0 holds for the original type. The
            // original is then kept if the simplified type also passes h0 or the o check, and
            // otherwise context.D of the simplified type is returned.
            if (context.h0(kotlinType)) {
                if (context.h0(simplified) || simplified instanceof SizeRawValue0 && context.o((SizeRawValue0) simplified)) {
                    return kotlinType;
                }
                return context.D(simplified);
            }
        }
        return simplified;
    }

    @NotNull
    public static final Iterator iterateBlocks(@NotNull Function2 function2) {
        Intrinsics.checkNotNullParameter(function2, "block");
        // The iterator must exist first because it is passed as both the second and third argument
        // to CoroutineUtils.createCoroutine. The created coroutine is then stored back on the same
        // iterator.
        ProtoIterator iterator = new ProtoIterator<>();
        iterator.coroutine = CoroutineUtils.createCoroutine(function2, iterator, iterator);
        return iterator;
    }

    @NotNull
    public static final PairSequence createBuilderSequence(@NotNull Function2 function2) {
        // Unlike iterateBlocks, this method does not null-check the function. It hands the
        // function to FunctionSequence as it is.
        return new FunctionSequence(function2);
    }

    @Override
    public Object read(JsonReader jsonReader, float scale) throws IOException {
        jsonReader.beginObject();
        // Every field starts with a default in case its key is absent: 0 for numbers and colors,
        // null for text and font, and true for strokeOverFill.
        String text = null;
        String font = null;
        double size = 0.0d;
        double lineHeight = 0.0d;
        double baselineShift = 0.0d;
        double strokeWidth = 0.0d;
        int justification = 0;
        int tracking = 0;
        int fillColor = 0;
        int strokeColor = 0;
        boolean strokeOverFill = true;
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            Objects.requireNonNull(nextName);
            char c = '\uffff';
            // Each case value is the String.hashCode of one key, and equals then confirms the
            // match because different strings can share a hash. A two-letter key hashes to
            // first*31+second, so "fc" gives 102*31+99 = 3261. A hash match that fails equals
            // leaves c unchanged, and its value is skipped.
            switch (nextName.hashCode()) {
                case 102:
                    if (nextName.equals("f")) {
                        c = 0;
                        break;
                    }
                    break;
                case 106:
                    if (nextName.equals("j")) {
                        c = 1;
                        break;
                    }
                    break;
                case 115:
                    if (nextName.equals("s")) {
                        c = 2;
                        break;
                    }
                    break;
                case 116:
                    if (nextName.equals("t")) {
                        c = 3;
                        break;
                    }
                    break;
                case 3261:
                    if (nextName.equals("fc")) {
                        c = 4;
                        break;
                    }
                    break;
                case 3452:
                    if (nextName.equals("lh")) {
                        c = 5;
                        break;
                    }
                    break;
                case 3463:
                    if (nextName.equals("ls")) {
                        c = 6;
                        break;
                    }
                    break;
                case 3543:
                    if (nextName.equals("of")) {
                        c = 7;
                        break;
                    }
                    break;
                case 3664:
                    if (nextName.equals("sc")) {
                        c = '\b';
                        break;
                    }
                    break;
                case 3684:
                    if (nextName.equals("sw")) {
                        c = '\t';
                        break;
                    }
                    break;
                case 3710:
                    if (nextName.equals("tr")) {
                        c = '\n';
                        break;
                    }
                    break;
            }
            // A key that appears twice overwrites its earlier value, so the last occurrence wins.
            switch (c) {
                case 0:
                    font = jsonReader.nextString();
                    break;
                case 1:
                    justification = jsonReader.nextInt();
                    break;
                case 2:
                    size = jsonReader.nextDouble();
                    break;
                case 3:
                    text = jsonReader.nextString();
                    break;
                case 4:
                    fillColor = ColorParser.parseColor(jsonReader);
                    break;
                case 5:
                    lineHeight = jsonReader.nextDouble();
                    break;
                case 6:
                    baselineShift = jsonReader.nextDouble();
                    break;
                case 7:
                    strokeOverFill = jsonReader.nextBoolean();
                    break;
                case '\b':
                    strokeColor = ColorParser.parseColor(jsonReader);
                    break;
                case '\t':
                    strokeWidth = jsonReader.nextDouble();
                    break;
                case '\n':
                    tracking = jsonReader.nextInt();
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        // endObject must come after the loop so the reader ends up past this object for the
        // caller.
        jsonReader.endObject();
        // The argument order differs from the declaration order above: tracking comes right after
        // justification, and strokeOverFill comes last.
        return new PointData(text, font, size, justification, tracking, lineHeight, baselineShift, fillColor, strokeColor, strokeWidth, strokeOverFill);
    }
}
