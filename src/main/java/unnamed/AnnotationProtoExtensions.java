/*
 * Holds one set of protobuf extension handles for reading annotations out of Kotlin metadata, one
 * for each kind of element: constructor, class, function, property with its getter and setter,
 * enum entry, value parameter, type and type parameter. It also holds a property compile-time
 * value extension and the extensionRegistry object, so callers can pass everything as one value.
 * Every field is final and is assigned exactly once in the constructor, so no reference can change
 * after construction.
 */
package unnamed;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite.GeneratedExtension;

import org.jetbrains.annotations.NotNull;

/**
 * 注解协议扩展容器类，持有 Kotlin 元数据中各类注解相关的协议扩展
 */
public class AnnotationProtoExtensions {
    @NotNull
    public final kotlin.reflect.jvm.internal.impl.protobuf.d extensionRegistry;
    @NotNull
    public final GeneratedExtension<ProtoBuf.Constructor, List<ProtoBuf.Annotation>> constructorAnnotation;
    @NotNull
    public final GeneratedExtension<ProtoBuf.Class, List<ProtoBuf.Annotation>> classAnnotation;
    @NotNull
    public final GeneratedExtension<ProtoBuf.Function, List<ProtoBuf.Annotation>> functionAnnotation;
    @NotNull
    public final GeneratedExtension<ProtoBuf.Property, List<ProtoBuf.Annotation>> propertyAnnotation;
    @NotNull
    public final GeneratedExtension<ProtoBuf.Property, List<ProtoBuf.Annotation>> propertyGetterAnnotation;
    @NotNull
    public final GeneratedExtension<ProtoBuf.Property, List<ProtoBuf.Annotation>> propertySetterAnnotation;
    @NotNull
    public final GeneratedExtension<ProtoBuf.EnumEntry, List<ProtoBuf.Annotation>> enumEntryAnnotation;
    @NotNull
    public final GeneratedExtension<ProtoBuf.Property, ProtoBuf.Annotation.Argument.Value> propertyCompileTimeValue;
    @NotNull
    public final GeneratedExtension<ProtoBuf.ValueParameter, List<ProtoBuf.Annotation>> parameterAnnotation;
    @NotNull
    public final GeneratedExtension<ProtoBuf.Type, List<ProtoBuf.Annotation>> typeAnnotation;
    @NotNull
    public final GeneratedExtension<ProtoBuf.TypeParameter, List<ProtoBuf.Annotation>> typeParameterAnnotation;

    /**
     * 主构造函数，用于创建AnnotationProtoExtensions实例；packageAnnotation 不会被保存
     */
    public AnnotationProtoExtensions(@NotNull kotlin.reflect.jvm.internal.impl.protobuf.d extensionRegistry, @NotNull GeneratedExtension<ProtoBuf.Package, Integer> packageAnnotation, @NotNull GeneratedExtension<ProtoBuf.Constructor, List<ProtoBuf.Annotation>> constructorAnnotation, @NotNull GeneratedExtension<ProtoBuf.Class, List<ProtoBuf.Annotation>> classAnnotation, @NotNull GeneratedExtension<ProtoBuf.Function, List<ProtoBuf.Annotation>> functionAnnotation, @NotNull GeneratedExtension<ProtoBuf.Property, List<ProtoBuf.Annotation>> propertyAnnotation, @NotNull GeneratedExtension<ProtoBuf.Property, List<ProtoBuf.Annotation>> propertyGetterAnnotation, @NotNull GeneratedExtension<ProtoBuf.Property, List<ProtoBuf.Annotation>> propertySetterAnnotation, @NotNull GeneratedExtension<ProtoBuf.EnumEntry, List<ProtoBuf.Annotation>> enumEntryAnnotation, @NotNull GeneratedExtension<ProtoBuf.Property, ProtoBuf.Annotation.Argument.Value> propertyCompileTimeValue, @NotNull GeneratedExtension<ProtoBuf.ValueParameter, List<ProtoBuf.Annotation>> parameterAnnotation, @NotNull GeneratedExtension<ProtoBuf.Type, List<ProtoBuf.Annotation>> typeAnnotation, @NotNull GeneratedExtension<ProtoBuf.TypeParameter, List<ProtoBuf.Annotation>> typeParameterAnnotation) {
        // Each argument is assigned straight to the field of the same name, and no argument is
        // checked or transformed here.
        this.extensionRegistry = extensionRegistry;
        this.constructorAnnotation = constructorAnnotation;
        this.classAnnotation = classAnnotation;
        this.functionAnnotation = functionAnnotation;
        this.propertyAnnotation = propertyAnnotation;
        this.propertyGetterAnnotation = propertyGetterAnnotation;
        this.propertySetterAnnotation = propertySetterAnnotation;
        this.enumEntryAnnotation = enumEntryAnnotation;
        this.propertyCompileTimeValue = propertyCompileTimeValue;
        this.parameterAnnotation = parameterAnnotation;
        this.typeAnnotation = typeAnnotation;
        this.typeParameterAnnotation = typeParameterAnnotation;
    }
}
