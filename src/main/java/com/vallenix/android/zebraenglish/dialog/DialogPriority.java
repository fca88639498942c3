/*
 * Four priority levels, declared in order from LOW up to MAX.
 */
package com.vallenix.android.zebraenglish.dialog;

public enum DialogPriority
{
    LOW, MEDIUM, HIGH, MAX
}
