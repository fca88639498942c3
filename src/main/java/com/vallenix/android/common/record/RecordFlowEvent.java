/*
 * Names the events a recording flow can report; the constants carry no data or behavior.
 */
package com.vallenix.android.common.record;

public enum RecordFlowEvent {
    OnDefault,
    OnStartSend,
    OnStopSend,
    OnRecordEnd,
    OnStopPlay,
    OnResult,
    OnRecognizeTimeout,
    OnRecordTimeOut;
}
