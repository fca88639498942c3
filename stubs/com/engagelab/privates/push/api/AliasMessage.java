package com.engagelab.privates.push.api;

/**
 * Stand-in for the EngageLab MTPush SDK's AliasMessage (no registry serves that SDK).
 */
public class AliasMessage {
}
