/*
 * Looks up class metadata by class identifier within one package fragment. The constructor indexes
 * every class in the fragment by the identifier that nameResolver produces from its name.
 * findClassData wraps a hit together with the shared components and the source returned by
 * classFactory.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Class;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$PackageFragment;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ProtoClassFinder implements ClassDataLookup {

    @NotNull
    public final StringSource nameResolver;
    @NotNull
    public final MetadataComponents components;
    @NotNull
    public final Function1<ClassIdentifier, SourceInfo> classFactory;
    @NotNull
    public final Map<ClassIdentifier, ProtoBuf$Class> classesById;

    public ProtoClassFinder(@NotNull ProtoBuf$PackageFragment proto, @NotNull StringSource nameResolver, @NotNull MetadataComponents components, @NotNull Function1<? super ClassIdentifier, ? extends SourceInfo> classFactory) {

        this.nameResolver = nameResolver;
        this.components = components;
        this.classFactory = (Function1<ClassIdentifier, SourceInfo>) classFactory;

        Iterable class_List = proto.getClass_List();

        // Sizes the map from the class count, never below 16 buckets.
        int capacity = MapBuilder.mapCapacity(CollectionsKt.collectionSizeOrDefault(class_List, 10));
        Map linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);

        for (Object obj : class_List) {
            Object object = obj;
            // If two classes resolve to the same identifier, the later one replaces the earlier.
            linkedHashMap.put(ClassIdResolver.getClassId(nameResolver, ((ProtoBuf$Class) object).getFqName()), object);
        }
        this.classesById = (Map<ClassIdentifier, ProtoBuf$Class>) linkedHashMap;
    }

    @Override
    @Nullable
    public ClassDataEntry findClassData(@NotNull ClassIdentifier classId) {
        // An unknown identifier returns null without calling classFactory. The factory runs on
        // every hit, so a repeated lookup builds a new entry each time.
        ProtoBuf$Class classProto = this.classesById.get(classId);
        if (classProto == null) {
            return null;
        } else {
            return new ClassDataEntry(this.nameResolver, classProto, this.components,
                    this.classFactory.invoke(classId));
        }
    }
}
