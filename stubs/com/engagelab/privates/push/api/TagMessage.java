package com.engagelab.privates.push.api;

/**
 * Stand-in for the EngageLab MTPush SDK's TagMessage (no registry serves that SDK).
 */
public class TagMessage {
}
