/*
 * Exposes a Kotlin metadata TypeTable as a list of types, marking each type at or after the
 * table's firstNullable index as nullable. If that field is absent, the table's own list is used
 * unchanged. get indexes into whichever list was chosen.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

import org.jetbrains.annotations.NotNull;

public final class NullableTypeTable {
  @NotNull
  public final List<ProtoBuf.Type> types;

  public NullableTypeTable(@NotNull ProtoBuf.TypeTable typeTable) {
    List originalTypes = typeTable.getTypeList();
    if (typeTable.hasFirstNullable()) {
      int firstNullable = typeTable.getFirstNullable();
      Iterable typeList = typeTable.getTypeList();
      Intrinsics.checkNotNullExpressionValue(typeList, "typeTable.typeList");
      // The new list is presized to the source's size, or to 10 when that size is not known.
      ArrayList arrayList = new ArrayList<>(IterablesKt.collectionSizeOrDefault(typeList, 10));
      int index = 0;
      for (Object element : typeList) {
        int nextIndex = index + 1;
        if (index < 0) {
          CollectionsKt.throwIndexOverflow();
          throw null;
        }
        ProtoBuf.Type type = (ProtoBuf.Type) element;
        // types from firstNullable on are rebuilt as nullable
        if (index >= firstNullable) {
          ProtoBuf.Type.Builder builder2 = type.toBuilder();
          // The presence bit is set together with nullable_, so the rebuilt message reports the
          // field as set.
          builder2.bitField0_ |= 2;
          builder2.nullable_ = true;
          type = builder2.buildPartial();
          if (!type.isInitialized()) {
            throw new UninitializedMessageException(type);
          }
        }
        arrayList.add(type);
        index = nextIndex;
      }
      originalTypes = arrayList;
    }
    Intrinsics.checkNotNullExpressionValue(originalTypes, "run {\n        val origin\u2026 else originalTypes\n    }");
    this.types = originalTypes;
  }

  @NotNull
  public final ProtoBuf.Type get(int index) {
    return this.types.get(index);
  }
}
