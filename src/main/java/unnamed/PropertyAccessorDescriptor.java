/*
 * Property descriptor whose base attributes come from a getter descriptor and a property. The
 * getter supplies the i() value, the visibility and the source, and the property supplies the
 * name. A flag passed to the base is set only when a setter descriptor is given. Annotations are
 * always empty, and the kind is DECLARATION. The getter, the optional setter and the property are
 * kept as fields.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PropertyAccessorDescriptor extends PropertyDescriptorBase {

  @NotNull
  public final kotlin.reflect.jvm.internal.impl.descriptors.g getterDescriptor;

  @Nullable
  public final kotlin.reflect.jvm.internal.impl.descriptors.g setterDescriptor;

  @NotNull
  public final PropertyDescriptor property;

  public PropertyAccessorDescriptor(
          @NotNull ClassDescriptor ownerDescriptor,
          @NotNull kotlin.reflect.jvm.internal.impl.descriptors.g getterDescriptor,
          @Nullable kotlin.reflect.jvm.internal.impl.descriptors.g setterDescriptor,
          @NotNull PropertyDescriptor property
  ) {
    super(ownerDescriptor, Annotations.Companion.EMPTY, getterDescriptor.i(), getterDescriptor.getVisibility(),
            setterDescriptor != null, property.getName(), getterDescriptor.getSource(), null,
            CallableMemberDescriptor.Kind.DECLARATION, false, null);
    this.getterDescriptor = getterDescriptor;
    this.setterDescriptor = setterDescriptor;
    this.property = property;
  }
}
