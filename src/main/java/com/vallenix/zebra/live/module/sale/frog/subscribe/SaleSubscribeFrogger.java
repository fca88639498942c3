/*
 * Records course-live reservation events through SaleEventFrogger.ussccr. There is one method for
 * each pair of event path and reservation state. Each method sends a fixed path and fixed
 * attribute values, with "1" for the reserved variants and "0" for the not-reserved ones.
 */
package com.vallenix.zebra.live.module.sale.frog.subscribe;

import com.vallenix.zebra.live.module.sale.frog.SaleEventFrogger;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class SaleSubscribeFrogger {

    @NotNull
    private final SaleEventFrogger frogger;

    public SaleSubscribeFrogger(@NotNull SaleEventFrogger frogger) {
        Intrinsics.checkNotNullParameter(frogger, "frogger");
        this.frogger = frogger;
    }

    public final void eventCourseLiveReservationNotReserved() {
        // Both event methods share this path and differ only in the reservationstatus value, "0"
        // here.
        frogger.ussccr("/event/CourseLive/reservation", new Pair<>("reservationstatus", "0"));
    }

    public final void eventCourseLiveReservationReserved() {
        frogger.ussccr("/event/CourseLive/reservation", new Pair<>("reservationstatus", "1"));
    }

    public final void clickCourseLiveReservationReserved() {
        // The click variants add a clicktype of "room" before the reservation status, so a click
        // carries two attributes where an event carries one.
        frogger.ussccr("/click/CourseLiveReservationCard/reservation", new Pair<>("clicktype", "room"), new Pair<>("reservationstatus", "1"));
    }

    public final void clickCourseLiveReservationNotReserved() {
        frogger.ussccr("/click/CourseLiveReservationCard/reservation", new Pair<>("clicktype", "room"), new Pair<>("reservationstatus", "0"));
    }

}
