// Stand-in for Firebase Realtime Database's Query (not served): a path in the in-memory database,
// optionally ordered by a child value.
package com.google.firebase.database;

public class Query {
    final FirebaseDatabase db;
    final String path;
    final String orderBy;

    Query(FirebaseDatabase db, String path, String orderBy) {
        this.db = db;
        this.path = path;
        this.orderBy = orderBy;
    }

    public Query orderByChild(String childPath) {
        return new Query(db, path, childPath);
    }

    /** Hears the current value at once and again after every change, on the main looper. */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        db.addListener(this, listener);
        return listener;
    }

    /** Removes the listener from every query on this path. */
    public void removeEventListener(ValueEventListener listener) {
        db.removeListener(this, listener);
    }

    DataSnapshot snapshot() {
        String[] segs = FirebaseDatabase.segments(path);
        return new DataSnapshot(segs.length == 0 ? null : segs[segs.length - 1], db.read(path), orderBy);
    }
}
