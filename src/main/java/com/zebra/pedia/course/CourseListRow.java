/*
 * Models each row of the course list as one of four sealed variants: a course card, a
 * recommendation, a VIP renewal card, or a VIP reminder that holds a day count and a trial flag.
 * Each variant keeps its data in final fields and bases equals, hashCode and toString on that data
 * alone. As a result, two rows built from equal data compare equal. Every subclass builds its
 * parent through the marker constructor with null, which just delegates to the no-arg one.
 */
package com.zebra.pedia.course;

import androidx.compose.runtime.internal.StabilityInferred;

import com.zebra.pedia.course.data.CourseCard;
import com.zebra.pedia.course.data.RecommendVO;
import com.zebra.pedia.course.data.VipRenewalCardVO;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.BooleanToStringAppender;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.StringBuilderFactory;

@StabilityInferred(parameters = 0)
public abstract sealed class CourseListRow permits CourseListRow.CourseCardRow, CourseListRow.RecommendRow,
        CourseListRow.VipRenewalCardRow, CourseListRow.VipReminderRow {

    @StabilityInferred(parameters = 0)
    public static final class CourseCardRow extends CourseListRow {
        /**
         * This card is the row's only state, and equality, hash and text form all come from it.
         */
        @NotNull
        public final CourseCard card;

        static {
            // The read value is discarded; the statement only makes sure CourseCard's static state
            // is initialized together with this class.
            int stable = CourseCard.$stable;
        }

        public CourseCardRow(@NotNull CourseCard card) {
            super(null);
            // A null card is rejected with an exception before the field is assigned.
            Intrinsics.checkNotNullParameter(card, "card");
            this.card = card;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CourseCardRow)) {
                return false;
            }
            // The rows are equal when their cards are equal; areEqual also treats two nulls as
            // equal.
            return Intrinsics.areEqual(this.card, ((CourseCardRow) other).card);
        }

        @Override
        public int hashCode() {
            // This agrees with equals, so rows with equal cards get the same hash.
            return this.card.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            // The result looks like CourseCardRow(card=...), with the card's own toString filling
            // the middle.
            return StringBuilderFactory.create("CourseCardRow(card=").append(this.card).append(')').toString();
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class RecommendRow extends CourseListRow {
        @NotNull
        public final RecommendVO vo;

        static {
            int stable = RecommendVO.$stable;
        }

        public RecommendRow(@NotNull RecommendVO vo) {
            super(null);
            this.vo = vo;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof RecommendRow)) {
                return false;
            }
            // As in CourseCardRow, the rows are equal exactly when the wrapped values are equal.
            return Intrinsics.areEqual(this.vo, ((RecommendRow) other).vo);
        }

        @Override
        public int hashCode() {
            return this.vo.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return StringBuilderFactory.create("RecommendRow(vo=").append(this.vo).append(')').toString();
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class VipRenewalCardRow extends CourseListRow {
        @NotNull
        public final VipRenewalCardVO vo;

        static {
            int stable = VipRenewalCardVO.$stable;
        }

        public VipRenewalCardRow(@NotNull VipRenewalCardVO vo) {
            super(null);
            this.vo = vo;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof VipRenewalCardRow)) {
                return false;
            }
            // Equality depends only on the wrapped renewal card value.
            return Intrinsics.areEqual(this.vo, ((VipRenewalCardRow) other).vo);
        }

        @Override
        public int hashCode() {
            return this.vo.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return StringBuilderFactory.create("VipRenewalCardRow(vo=").append(this.vo).append(')').toString();
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class VipReminderRow extends CourseListRow {
        /**
         * The day count is stored as given, without any range check.
         */
        public final long remindDayNum;
        public final boolean isTrial;

        public VipReminderRow(long remindDayNum, boolean isTrial) {
            super(null);
            this.remindDayNum = remindDayNum;
            this.isTrial = isTrial;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof VipReminderRow)) {
                return false;
            }
            VipReminderRow vipReminderRow = (VipReminderRow) other;
            // Both fields must match, so a 3-day reminder with isTrial true is not equal to a
            // 3-day reminder with isTrial false.
            return this.remindDayNum == vipReminderRow.remindDayNum && this.isTrial == vipReminderRow.isTrial;
        }

        @Override
        public int hashCode() {
            // XOR of the high and low halves folds the 64-bit count into 32 bits, which is then
            // combined with the flag. For example, remindDayNum 3 and isTrial true give (3 ^ 0) *
            // 31 + 1 = 94.
            return (int) (this.remindDayNum ^ (this.remindDayNum >>> 32)) * 31 + (this.isTrial ? 1 : 0);
        }

        @Override
        @NotNull
        public String toString() {
            StringBuilder sb = StringBuilderFactory.create("VipReminderRow(remindDayNum=");
            sb.append(this.remindDayNum);
            sb.append(", isTrial=");
            // The helper finishes the text with the flag and a closing parenthesis and returns it
            // as the result.
            return BooleanToStringAppender.appendBooleanAndChar(sb, this.isTrial, ')');
        }
    }

    public CourseListRow() {
    }

    /**
     * Subclasses pass null here; the marker parameter only separates this constructor from the
     * no-arg one it calls.
     */
    public CourseListRow(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
