package com.engagelab.privates.push.api;

/**
 * Stand-in for the EngageLab MTPush SDK's PlatformTokenMessage (no registry serves that SDK).
 */
public class PlatformTokenMessage {
}
