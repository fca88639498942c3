/*
 * Kinds of recording; sendLarkInfo reports screen as 0 and camera as 1.
 */
package com.vallenix.engine.screen.statistic;

public enum RecordType {
    kRecordTypeScreen,
    kRecordTypeCamera
}
