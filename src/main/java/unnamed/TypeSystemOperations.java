/*
 * Lists the queries and transformations a type checker needs over opaque type handles:
 * constructors and their parameters, type arguments and their variance, flexible, captured,
 * not-null and raw forms, nullability and supertypes. Several handle kinds are narrower views of
 * TypeRef reached through the nullable as... methods, and many questions come in pairs where one
 * method takes any TypeRef and another needs the narrower kind. It extends TypeEqualityChecker and
 * hands back TypeCheckerState.SupertypesPolicy and CaptureStatus from the Kotlin reflection
 * internals.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.types.TypeCheckerState;
import kotlin.reflect.jvm.internal.impl.types.model.CaptureStatus;
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface TypeSystemOperations extends TypeEqualityChecker {
    @NotNull
    Collection<TypeRef> supertypesOf(@NotNull ConstructorRef constructor);

    boolean isStubType(@NotNull SimpleTypeRef type);

    @NotNull
    TypeRef intersectTypes(@NotNull List<? extends TypeRef> types);

    boolean areEqualConstructors(@NotNull ConstructorRef first, @NotNull ConstructorRef second);

    /**
     * Each as... method has a nullable result, so callers must check for null before using the
     * narrower handle.
     */
    @Nullable
    FlexibleTypeRef asFlexibleType(@NotNull TypeRef type);

    @NotNull
    ConstructorRef constructorOfType(@NotNull TypeRef type);

    boolean isAnyConstructor(@NotNull ConstructorRef constructor);

    @NotNull
    SimpleTypeRef originalType(@NotNull NotNullTypeRef type);

    boolean isClassConstructor(@NotNull ConstructorRef constructor);

    boolean isOldCapturedType(@NotNull CapturedTypeRef type);

    /**
     * Index-based read on an argument list; argumentListSize gives the count to iterate against.
     */
    @NotNull
    ArgumentRef argumentAt(@NotNull ArgumentListRef arguments, int index);

    boolean isProjectionNotNull(@NotNull CapturedTypeRef type);

    int argumentListSize(@NotNull ArgumentListRef arguments);

    boolean isFinalClassConstructor(@NotNull ConstructorRef constructor);

    boolean isDenotable(@NotNull ConstructorRef constructor);

    @NotNull
    TypeVariance parameterVariance(@NotNull ParameterRef parameter);

    /**
     * Supertypes come from a constructor through supertypesOf or from a simple type here;
     * correspondingSupertypes instead returns a nullable list for a given constructor.
     */
    @NotNull
    Collection<TypeRef> possibleSupertypes(@NotNull SimpleTypeRef type);

    @NotNull
    CaptureStatus captureStatus(@NotNull CapturedTypeRef type);

    boolean hasFlexibleNullability(@NotNull TypeRef type);

    boolean isDynamic(@NotNull TypeRef type);

    @Nullable
    ParameterRef typeParameterOf(@NotNull ConstructorRef constructor);

    @Nullable
    RawTypeRef asRawType(@NotNull FlexibleTypeRef type);

    /**
     * parameterCount pairs with parameterAt and parametersOf, whereas typeParameterOf has a
     * nullable result.
     */
    int parameterCount(@NotNull ConstructorRef constructor);

    @Nullable
    SimpleTypeRef asSimpleType(@NotNull TypeRef type);

    @NotNull
    ParameterRef parameterAt(@NotNull ConstructorRef constructor, int index);

    /**
     * Works on and returns a SimpleTypeRef, while withTypeNullability does the same for any
     * TypeRef.
     */
    @NotNull
    SimpleTypeRef withNullability(@NotNull SimpleTypeRef type, boolean nullable);

    boolean isError(@NotNull TypeRef type);

    @NotNull
    ConstructorRef constructorOfSimpleType(@NotNull SimpleTypeRef type);

    /**
     * Nullable counterpart of argumentOf for a SimpleTypeRef; callers must handle a null argument.
     */
    @Nullable
    ArgumentRef argumentOrNull(@NotNull SimpleTypeRef type, int index);

    @Nullable
    CapturedTypeRef asCapturedType(@NotNull SimpleTypeRef type);

    boolean isIntersection(@NotNull ConstructorRef constructor);

    /**
     * Takes only a FlexibleTypeRef; lowerBoundIfFlexible accepts any TypeRef and still returns a
     * SimpleTypeRef.
     */
    @NotNull
    SimpleTypeRef lowerBound(@NotNull FlexibleTypeRef type);

    boolean isNothingConstructor(@NotNull ConstructorRef constructor);

    /**
     * Same pairing as lowerBound: upperBoundIfFlexible is the variant for any TypeRef.
     */
    @NotNull
    SimpleTypeRef upperBound(@NotNull FlexibleTypeRef type);

    @NotNull
    SimpleTypeRef withoutNotNullMarker(@NotNull SimpleTypeRef type);

    boolean isFlexible(@NotNull TypeRef type);

    @NotNull
    ArgumentRef argumentOf(@NotNull TypeRef type, int index);

    @NotNull
    TypeRef typeOfArgument(@NotNull ArgumentRef argument);

    boolean isNothing(@NotNull TypeRef type);

    @Nullable
    SimpleTypeRef captureFromArguments(@NotNull SimpleTypeRef type, @NotNull CaptureStatus status);

    boolean isNullableType(@NotNull TypeRef type);

    @Nullable
    TypeRef lowerTypeOf(@NotNull CapturedTypeRef type);

    /**
     * selfConstructor is optional and may be passed as null.
     */
    boolean hasRecursiveBounds(@NotNull ParameterRef parameter, @Nullable ConstructorRef selfConstructor);

    @NotNull
    TypeCheckerState.SupertypesPolicy supertypesPolicyFor(@NotNull SimpleTypeRef type);

    /**
     * Counts a type's arguments, while argumentListSize counts an ArgumentListRef that
     * argumentListOf obtains from a simple type.
     */
    int argumentCount(@NotNull TypeRef type);

    @Nullable
    ParameterRef typeParameterOfVariable(@NotNull VariableConstructorRef constructor);

    boolean isStarProjection(@NotNull ArgumentRef argument);

    @NotNull
    List<ArgumentRef> argumentsOf(@NotNull TypeRef type);

    @NotNull
    ArgumentListRef argumentListOf(@NotNull SimpleTypeRef type);

    boolean isStubTypeForInference(@NotNull SimpleTypeRef type);

    boolean isSingleClassifierType(@NotNull SimpleTypeRef type);

    boolean isPrimitiveType(@NotNull SimpleTypeRef type);

    @NotNull
    CapturedConstructorRef constructorOfCaptured(@NotNull CapturedTypeRef type);

    @NotNull
    SimpleTypeRef lowerBoundIfFlexible(@NotNull TypeRef type);

    boolean isIntegerLiteralConstructor(@NotNull ConstructorRef constructor);

    boolean isTypeVariableType(@NotNull TypeRef type);

    @NotNull
    ArgumentRef asTypeArgument(@NotNull TypeRef type);

    boolean isUninferredParameter(@NotNull TypeRef type);

    @NotNull
    ArgumentRef projectionOf(@NotNull CapturedConstructorRef constructor);

    @NotNull
    TypeRef makeNotNull(@NotNull TypeRef type);

    boolean isClassType(@NotNull SimpleTypeRef type);

    @NotNull
    TypeRef withTypeNullability(@NotNull TypeRef type, boolean nullable);

    @Nullable
    List<SimpleTypeRef> correspondingSupertypes(@NotNull SimpleTypeRef type, @NotNull ConstructorRef constructor);

    boolean isMarkedNullable(@NotNull TypeRef type);

    @NotNull
    TypeVariance argumentVariance(@NotNull ArgumentRef argument);

    @Nullable
    NotNullTypeRef asNotNullType(@NotNull SimpleTypeRef type);

    @NotNull
    List<ParameterRef> parametersOf(@NotNull ConstructorRef constructor);

    boolean isIntegerLiteralType(@NotNull SimpleTypeRef type);

    @NotNull
    SimpleTypeRef upperBoundIfFlexible(@NotNull TypeRef type);
}
