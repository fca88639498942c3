/*
 * Holds Epoxy models for a group: one model is kept directly, while a larger list would be stored
 * by id in a LongSparseArray with model left null.
 */
package unnamed;

import androidx.collection.LongSparseArray;

import java.util.Collections;
import java.util.List;

public class ModelGroup {
    public final com.airbnb.epoxy.EpoxyModel<?> model;
    public final LongSparseArray<com.airbnb.epoxy.EpoxyModel<?>> modelMap;

    public ModelGroup(com.airbnb.epoxy.EpoxyModel<?> dVar) {
        // The list is built from the single argument and so has size 1; model is set and modelMap
        // stays null.
        List singletonList = Collections.singletonList(dVar);
        if (!singletonList.isEmpty()) {
            int size = singletonList.size();
            if (size == 1) {
                this.model = (com.airbnb.epoxy.EpoxyModel) singletonList.get(0);
                this.modelMap = null;
                return;
            }
            this.model = null;
            this.modelMap = new LongSparseArray<>(size);
            for (com.airbnb.epoxy.EpoxyModel dVar2 : (List<com.airbnb.epoxy.EpoxyModel>) singletonList) {
                this.modelMap.put(dVar2.id, dVar2);
            }
            return;
        }
        throw new IllegalStateException("Models must not be empty");
    }
}
