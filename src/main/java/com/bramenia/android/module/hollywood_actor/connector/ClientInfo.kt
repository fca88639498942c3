/*
 * A connector message of type "ClientInfo" whose payload defaults to a ClientPayload for this
 * device.
 */
package com.bramenia.android.module.hollywood_actor.connector

class ClientInfo(clientPayload: ClientPayload = ClientPayload()) : ConnectorData("ClientInfo", clientPayload)
