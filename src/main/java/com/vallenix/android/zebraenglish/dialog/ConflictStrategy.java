/*
 * Two strategies for handling a conflict: ABORT or REPLACE.
 */
package com.vallenix.android.zebraenglish.dialog;

public enum ConflictStrategy
{
    ABORT, REPLACE
}
