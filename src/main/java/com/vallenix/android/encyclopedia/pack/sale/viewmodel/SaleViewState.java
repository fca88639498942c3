/*
 * Models the sale page's loading outcome as a fixed set of subclasses. Loading, Failed and Idle
 * carry no data and are used through their shared instance fields. LoadSuccess wraps the course
 * introduction result and defines value equality, so two results holding equal data compare equal.
 */
package com.vallenix.android.encyclopedia.pack.sale.viewmodel;

import androidx.compose.runtime.internal.StabilityInferred;

import com.vallenix.android.encyclopedia.pack.sale.data.CourseIntroduceVo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

// States of the course sale page.
@StabilityInferred(parameters = 0)
public abstract class SaleViewState {
    /**
     * Loading, Failed and Idle keep Object's equals, so matching them relies on using the single
     * instance field.
     */
    @StabilityInferred(parameters = 0)
    public static final class Loading extends SaleViewState {
        @NotNull
        public static final Loading instance = new Loading();
    }

    @StabilityInferred(parameters = 0)
    public static final class Failed extends SaleViewState {
        @NotNull
        public static final Failed instance = new Failed();
    }

    @StabilityInferred(parameters = 0)
    public static final class Idle extends SaleViewState {
        @NotNull
        public static final Idle instance = new Idle();
    }

    @StabilityInferred(parameters = 0)
    public static final class LoadSuccess extends SaleViewState {
        /**
         * May be null, and a null payload still counts as success.
         */
        @Nullable
        public final CourseIntroduceVo courseIntroduceVo;

        public LoadSuccess(@Nullable CourseIntroduceVo courseIntroduceVo) {
            this.courseIntroduceVo = courseIntroduceVo;
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof LoadSuccess)) {
                return false;
            }

            LoadSuccess loadSuccess = (LoadSuccess) o;
            // Null-safe comparison: two states that both hold null are equal.
            return Intrinsics.areEqual(this.courseIntroduceVo, loadSuccess.courseIntroduceVo);
        }

        @Override
        public int hashCode() {
            // Returns 0 for a null payload, which agrees with equals treating two nulls as equal.
            return this.courseIntroduceVo == null ? 0 : this.courseIntroduceVo.hashCode();
        }

        @NotNull
        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            // A null payload prints as LoadSuccess(courseIntroduceVo=null).
            sb.append("LoadSuccess(courseIntroduceVo=");
            sb.append(this.courseIntroduceVo);
            sb.append(')');
            return sb.toString();
        }
    }
}
