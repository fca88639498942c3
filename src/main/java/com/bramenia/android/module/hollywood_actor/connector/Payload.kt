package com.bramenia.android.module.hollywood_actor.connector

import com.vallenix.tutor.common.model.BaseData

/** The payload part of a ConnectorData message, written out as JSON with it. */
abstract class Payload : BaseData()
