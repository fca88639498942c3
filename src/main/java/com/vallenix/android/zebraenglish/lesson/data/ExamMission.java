/*
 * Marks an exam kind of Mission and adds no fields or behaviour of its own.
 */
package com.vallenix.android.zebraenglish.lesson.data;

public final class ExamMission extends Mission {
}
