/*
 * Ticket states with integer values 0 to 3; fromInt looks up a static map built from values() and
 * returns null for any other integer.
 */
package com.vallenix.zebra.live.engine;

import java.util.HashMap;
import java.util.Map;

public enum TicketType {
    kTicketNew(0),
    kTicketLive(1),
    kTicketReplay(2),
    kTicketConverting(3);

    private static Map<Integer, TicketType> INT2VALUE = new HashMap<>();

    static {
        for (TicketType ticketType : TicketType.values()) {
            INT2VALUE.put(ticketType.toInt(), ticketType);
        }
    }

    private int value;

    TicketType(int value) {
        this.value = value;
    }

    public static TicketType fromInt(int value) {
        return INT2VALUE.get(value);
    }

    public int toInt() {
        return value;
    }
}
