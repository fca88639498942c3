/*
 * Describes where a drawable comes from as nested subclasses; resolve turns an instance into a
 * request builder by calling whichever caller-supplied resolver fits it.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

/**
 * A source of a drawable, turned into a request by {@link #resolve}.
 */
@StabilityInferred(parameters = 0)
public abstract class DrawableSource {

  /**
   * The marker argument is ignored; every subclass here passes null.
   */
  public DrawableSource(DefaultConstructorMarker marker) {
  }

  public static final class Empty extends DrawableSource {
    protected Empty() {
      super(null);
    }
  }

  /**
   * Indicates that the drawable source is the resource id of a local drawable.
   */
  public static final class DrawableRes2 extends DrawableSource {
    /**
     * Passed unchanged to the id resolver by resolve.
     */
    public final @DrawableRes int drawableId;

    public DrawableRes2(@DrawableRes int drawableId) {
      super(null);
      this.drawableId = drawableId;
    }
  }

  public static final class Loading extends DrawableSource {
    protected Loading() {
      super(null);
    }
  }

  @NotNull
  public final <T> GlideRequestBuilder<T> resolve(
      @NotNull Function1<? super Integer, ? extends GlideRequestBuilder<T>> resIdResolver,
      @NotNull Function1<? super Drawable, ? extends GlideRequestBuilder<T>> drawableResolver) {
    GlideRequestBuilder<T> request;
    // Empty, Loading and any subclass not matched below all call the drawable resolver with null;
    // only DrawableRes2 goes to the id resolver, with its stored id.
    if (this instanceof Empty) {
      request = drawableResolver.invoke(null);
    } else if (this instanceof DrawableRes2) {
      request = resIdResolver.invoke(((DrawableRes2) this).drawableId);
    } else {
      request = drawableResolver.invoke(null);
    }

    return request;
  }
}
