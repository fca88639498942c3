/*
 * Scenes each bound to a fixed integer id returned by getId; ids run 1 to 5, then 1001.
 */
package com.vallenix.android.zebraenglish.dialog;

public enum OldActivityDialogScene
{
    Boot(1),
    PicBook(2),
    Lesson(3),
    LOGIN(4),
    ZebraChannel(5),
    LoginPop(1001);

    private final int id;

    OldActivityDialogScene(int id)
    {
        this.id = id;
    }

    public final int getId()
    {
        return id;
    }
}
