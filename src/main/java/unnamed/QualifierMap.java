/*
 * Wraps an EnumMap from annotation qualifier applicability type to JavaDefaultQualifiers. The map
 * passed in is stored by reference, so later changes to it show through here.
 */
package unnamed;

import java.util.EnumMap;

import kotlin.reflect.jvm.internal.impl.load.java.AnnotationQualifierApplicabilityType;

import org.jetbrains.annotations.NotNull;

public final class QualifierMap {

  @NotNull
  public final EnumMap<AnnotationQualifierApplicabilityType, JavaDefaultQualifiers> qualifiersByType;

  public QualifierMap(
      @NotNull EnumMap<AnnotationQualifierApplicabilityType,
          unnamed.JavaDefaultQualifiers> qualifiersByType) {
    this.qualifiersByType = qualifiersByType;
  }

}
