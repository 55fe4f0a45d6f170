/*
 * Chooses how a graph selects snapshots; SINGLE_SYNC follows playback frames.
 */
package com.altanor.graph;

public enum GraphSnapshotMode {
    ALL,
    SINGLE,
    SINGLE_SYNC,
    RANGE,
    LIST
}
