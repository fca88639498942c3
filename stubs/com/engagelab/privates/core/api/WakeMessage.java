package com.engagelab.privates.core.api;

/**
 * Stand-in for the EngageLab MTPush SDK's WakeMessage (no registry serves that SDK).
 */
public class WakeMessage {
}
