// Stand-in for Firebase Realtime Database's DatabaseException (not served): thrown when a value
// cannot be written or read back as the asked type.
package com.google.firebase.database;

public class DatabaseException extends RuntimeException {
    public DatabaseException(String message) {
        super(message);
    }
}
