// Stand-in for the Galdalio broadcaster SDK (not served): the states a BroadcastPlayer goes through.
package com.galdalio.broadcaster;

public enum PlayerState {
    LOADING, BUFFERING, PLAYING, PAUSED, COMPLETED, ERROR, CLOSED
}
