/*
 * Replay variant of the large-class keynote presenter: it reports its class name as its tag and
 * turns keynote event logging off.
 */
package com.vallenix.zebra.live.module.large.keynote;

import com.vallenix.zebra.live.module.general.cornerstone.CornerStoneContract;

public class LargeReplayKeynotePresenter extends LargeKeynotePresenter implements CornerStoneContract.IUserDataHandler {
    @Override
    public String getTag() {
        return "LargeReplayKeynotePresenter";
    }

    @Override
    public boolean shouldLogKeynoteEvent() {
        return false;
    }
}
