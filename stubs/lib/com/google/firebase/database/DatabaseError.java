// Stand-in for Firebase Realtime Database's DatabaseError (not served). The in-memory database has
// no server, so nothing cancels or rejects; the type exists for the listener signatures.
package com.google.firebase.database;

public class DatabaseError {
    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public DatabaseException toException() {
        return new DatabaseException(message);
    }

    @Override
    public String toString() {
        return "DatabaseError: " + message;
    }
}
