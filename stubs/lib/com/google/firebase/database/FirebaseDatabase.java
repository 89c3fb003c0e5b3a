// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database, not served): one
// in-memory database per URL, living in this process. Values form a tree of maps addressed by
// path; each write replaces the maps on its path (snapshots stay unchanged), and listeners whose
// path overlaps a change hear of it on the main looper.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class FirebaseDatabase {
    private static final Map<String, FirebaseDatabase> INSTANCES = new HashMap<>();

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<Registration> registrations = new ArrayList<>();
    private Object root;

    public static synchronized FirebaseDatabase getInstance(String url) {
        FirebaseDatabase db = INSTANCES.get(url);
        if (db == null) {
            db = new FirebaseDatabase();
            INSTANCES.put(url, db);
        }
        return db;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }

    static String[] segments(String path) {
        return path.isEmpty() ? new String[0] : path.split("/");
    }

    synchronized Object read(String path) {
        Object node = root;
        for (String s : segments(path)) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(s) : null;
        }
        return node;
    }

    void write(String path, Object value, DatabaseReference ref, DatabaseReference.CompletionListener done) {
        synchronized (this) {
            List<Object> before = new ArrayList<>();
            for (Registration r : registrations) {
                before.add(read(r.query.path));
            }
            root = put(root, segments(path), 0, value);
            for (int i = 0; i < registrations.size(); i++) {
                Registration r = registrations.get(i);
                if (!Objects.equals(before.get(i), read(r.query.path))) {
                    deliver(r);
                }
            }
        }
        if (done != null) {
            main.post(() -> done.onComplete(null, ref));
        }
    }

    private static Object put(Object node, String[] segs, int i, Object value) {
        if (i == segs.length) {
            return value;
        }
        Map<String, Object> map = new LinkedHashMap<>();
        if (node instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) node).entrySet()) {
                map.put((String) e.getKey(), e.getValue());
            }
        }
        Object child = put(map.get(segs[i]), segs, i + 1, value);
        if (child == null) {
            map.remove(segs[i]);
        } else {
            map.put(segs[i], child);
        }
        return map.isEmpty() ? null : map;
    }

    synchronized void addListener(Query query, ValueEventListener listener) {
        Registration r = new Registration(query, listener);
        registrations.add(r);
        deliver(r);
    }

    synchronized void removeListener(Query query, ValueEventListener listener) {
        registrations.removeIf(r -> r.listener == listener && r.query.path.equals(query.path));
    }

    private void deliver(Registration r) {
        DataSnapshot snapshot = r.query.snapshot();
        main.post(() -> {
            synchronized (this) {
                if (!registrations.contains(r)) {
                    return;
                }
            }
            r.listener.onDataChange(snapshot);
        });
    }

    private static final class Registration {
        final Query query;
        final ValueEventListener listener;

        Registration(Query query, ValueEventListener listener) {
            this.query = query;
            this.listener = listener;
        }
    }
}
