// Stand-in for the Galdalio broadcaster SDK (not served): connection errors. The stand-in opens no
// connection, so it reports none.
package com.galdalio.broadcaster;

public enum ConnectionError {
}
