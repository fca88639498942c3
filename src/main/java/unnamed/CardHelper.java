/*
 * Holds static helpers and static fields. appendSpan adds text carrying one span to a
 * SpannableStringBuilder. isBuiltInClassDescriptor tests a companion object against
 * CompanionObjectMapping. loadCardList parses cached tab content JSON from the default key-value
 * store. The static fields are shared by every caller, and no method shown reads or writes them.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.text.SpannableStringBuilder;

import androidx.compose.runtime.internal.StabilityInferred;

import com.vallenix.android.zebraenglish.sale.data.TabContent;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.builtins.CompanionObjectMapping;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils;
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public class CardHelper {
    public static CardHelper sharedInstance;

    /**
     * An eagerly created single instance; loadCardList is the only instance method.
     */
    @NotNull
    public static final CardHelper INSTANCE = new CardHelper();

    @Nullable
    public static BroadcastReceiver receiver;

    @NotNull
    public static final String[] cardKeys = {
            "encyclopediaCardList",
            "cardSetId",
            "cardSetType",
    };
    public static boolean registered;

    @NotNull
    public static final SpannableStringBuilder appendSpan(@NotNull SpannableStringBuilder spannableStringBuilder, @Nullable CharSequence charSequence, @Nullable Object obj, int flag) {
        // The start is taken before appending so the span covers only the new text: a builder
        // holding "ab" that gets "cd" appended carries the span over 2 to 4.
        int start = spannableStringBuilder.length();
        spannableStringBuilder.append(charSequence);
        spannableStringBuilder.setSpan(obj, start, spannableStringBuilder.length(), flag);
        return spannableStringBuilder;
    }

    public static final boolean isBuiltInClassDescriptor(@NotNull CompanionObjectMapping mapping, @NotNull ClassDescriptor classDescriptor) {
        Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
        // True only for a companion object whose outer class id is in the mapping's set; any other
        // descriptor returns false.
        if (DescriptorUtils.isCompanionObject(classDescriptor)) {
            Set set = mapping.allClassesWithIntrinsicCompanions();
            ClassId classId = DescriptorUtilsKt.getClassId(classDescriptor);
            if (CollectionsKt.contains(set, classId != null ? classId.getOuterClassId() : null)) {
                return true;
            }
        }
        return false;
    }

    @NotNull
    public List<TabContent> loadCardList() {
        KvStorage.Store configStore = KvStorage.getDefaultStore();
        TabContentListType typeToken = new TabContentListType();
        try {
            // Reads the JSON under a fixed key; any Throwable from the read, the parse or the null
            // check becomes an empty list instead of reaching the caller.
            List<TabContent> e = GsonUtils.fromJsonList(configStore.getString("SaleStoreNew.tab.content.list"), typeToken);
            Intrinsics.checkNotNullExpressionValue(e, "{\n            JsonMapper…ey), typeToken)\n        }");
            return e;
        } catch (Throwable th) {
            return EmptyList.INSTANCE;
        }
    }
}
