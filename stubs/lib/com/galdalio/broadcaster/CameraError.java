// Stand-in for the Galdalio broadcaster SDK (not served): camera errors. The stand-in opens no
// camera, so it reports none.
package com.galdalio.broadcaster;

public enum CameraError {
}
