// Stand-in for the Galdalio broadcaster SDK (not served): the states a Broadcaster goes through.
package com.galdalio.broadcaster;

public enum BroadcastStatus {
    IDLE, STARTING, CAPTURING, FINISHING
}
