/*
 * A mark that redraws itself, follows the played timestamp, hit-tests a point and can be added to
 * or removed from an owner.
 */
package com.vallenix.zebra.live.module.mark;

public interface IMark {

    void invalidate();

    void setOwner(IMarkOwner owner);

    void updatePlayedPosition(int timestamp, boolean fromUser);

    boolean viewInBound(int x, int y);

    void remove();

    interface IMarkOwner {

        void addMark(IMark mark);
        void removeMark(IMark mark);
    }
}
