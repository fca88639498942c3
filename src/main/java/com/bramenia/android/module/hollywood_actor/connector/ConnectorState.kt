/*
 * The states of a connection. A new connect may start only from INIT or CLOSED.
 */
package com.bramenia.android.module.hollywood_actor.connector

enum class ConnectorState {
    INIT,
    CONNECTING,
    CONNECTED,
    CLOSED;

    fun couldStartConnect(): Boolean {
        return this != CONNECTING && this != CONNECTED
    }
}
