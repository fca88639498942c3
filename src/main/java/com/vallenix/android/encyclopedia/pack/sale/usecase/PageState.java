/*
 * Hierarchy of sale page states with six subclasses. Four are stateless, each with an INSTANCE:
 * EmptyState, FailedState, IdleState and LoadingState. FinishAndJump carries a pack id and
 * ListLoaded carries the loaded detail, and these two override equals and hashCode to compare by
 * value. Every subclass reaches the no-arg base constructor by passing null to the marker-taking
 * one.
 */
package com.vallenix.android.encyclopedia.pack.sale.usecase;

import androidx.compose.runtime.internal.StabilityInferred;

import com.vallenix.android.encyclopedia.data.BaseSaleCoursePackDetailVo;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.StringBuilderFactory;
import unnamed.StringFormatter3;

/**
 * Closed set of page states. The singletons have no value equality, so compare them by identity or
 * by type.
 */
@StabilityInferred(parameters = 0)
public abstract class PageState {

    @StabilityInferred(parameters = 0)
    public static final class EmptyState extends PageState {
        @NotNull
        public static final EmptyState INSTANCE = new EmptyState();

        /**
         * The constructor is public, as in the other stateless states, so a second instance can be
         * made, and new EmptyState().equals(INSTANCE) is false.
         */
        public EmptyState() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class FailedState extends PageState {
        @NotNull
        public static final FailedState INSTANCE = new FailedState();

        public FailedState() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class FinishAndJump extends PageState {
        /**
         * The only field used by equals and hashCode.
         */
        public final long packId;

        public FinishAndJump(long packId) {
            super(null);
            this.packId = packId;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            // Example: two FinishAndJump(7) instances are equal; FinishAndJump(7) and
            // FinishAndJump(8) are not.
            return (obj instanceof FinishAndJump) && this.packId == ((FinishAndJump) obj).packId;
        }

        @Override
        public int hashCode() {
            // Example: a packId of 5 hashes to 5. A packId of 2^32 gives 2^32 ^ 1, whose low 32
            // bits give 1.
            long value = this.packId;
            // Folds the long into an int, the same way Long.hashCode does.
            return (int) (value ^ (value >>> 32));
        }

        @Override
        @NotNull
        public String toString() {
            return StringFormatter3.format(StringBuilderFactory.create("FinishAndJump(packId="), this.packId, ')');
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class IdleState extends PageState {
        @NotNull
        public static final IdleState INSTANCE = new IdleState();

        public IdleState() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class ListLoaded extends PageState {
        /**
         * May be null even when loaded, so consumers must handle a loaded state with no data.
         */
        @Nullable
        public final BaseSaleCoursePackDetailVo saleCoursePackDetailVo;

        public ListLoaded(@Nullable BaseSaleCoursePackDetailVo baseSaleCoursePackDetailVo) {
            super(null);
            this.saleCoursePackDetailVo = baseSaleCoursePackDetailVo;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            // Objects.equals is null-safe, so two ListLoaded(null) are equal and a null payload
            // never equals a non-null one.
            return (obj instanceof ListLoaded) && Objects.equals(this.saleCoursePackDetailVo, ((ListLoaded) obj).saleCoursePackDetailVo);
        }

        @Override
        public int hashCode() {
            BaseSaleCoursePackDetailVo baseSaleCoursePackDetailVo = this.saleCoursePackDetailVo;
            if (baseSaleCoursePackDetailVo == null) {
                // A null payload hashes to 0, consistent with Objects.equals treating two nulls as
                // equal.
                return 0;
            }
            // Delegates to the detail object's own hashCode, so value equality here holds only as
            // far as that class's equals and hashCode agree.
            return baseSaleCoursePackDetailVo.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            StringBuilder sb = StringBuilderFactory.create("ListLoaded(saleCoursePackDetailVo=");
            sb.append(this.saleCoursePackDetailVo);
            sb.append(')');
            return sb.toString();
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class LoadingState extends PageState {
        @NotNull
        public static final LoadingState INSTANCE = new LoadingState();

        public LoadingState() {
            super(null);
        }
    }

    public PageState() {
    }

    /**
     * The marker-taking constructor only forwards to the no-arg one; subclasses pass null.
     */
    public PageState(DefaultConstructorMarker constructorMarker) {
        this();
    }
}
