package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Row 布局的辅助类
 */
public final class RowLayoutHelper {
    
    /**
     * 用排列方式的 start 和垂直对齐方式创建 Row 的 MeasurePolicy，然后开始一个可替换组
     * @param horizontalArrangement 排列方式
     * @param verticalAlignment 垂直对齐方式
     * @param composer Composer 实例
     * @param changed 传给 rowMeasurePolicy 的 changed 参数
     * @param key 组键
     * @return 对应的 MeasurePolicy
     */
public static MeasurePolicy createRowMeasurePolicy(
    Arrangement horizontalArrangement,
    Alignment.Vertical verticalAlignment,
    Composer composer,
    int changed,
    int key
) {
    // The measure policy is built before the replaceable group starts, so it is not part of that
    // group.
    MeasurePolicy result;
    result = RowKt.rowMeasurePolicy(
        horizontalArrangement.getStart(),
        verticalAlignment,
        composer,
        changed
    );
    // Every call opens a replaceable group with key; the caller must end it.
    composer.startReplaceableGroup(key);
    return result;
}
}
