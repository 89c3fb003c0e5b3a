// Stand-in for Firebase Realtime Database's DatabaseReference (not served): a location in the
// in-memory database. setValue turns POJOs into maps through their getters and public fields
// (honouring @Exclude), resolves ServerValue.TIMESTAMP to the current time, and stores the result.
package com.google.firebase.database;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

public class DatabaseReference extends Query {
    private static final String PUSH_CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";
    private static final Random RANDOM = new Random();
    private static final int[] lastRandom = new int[12];
    private static long lastPushTime;

    public interface CompletionListener {
        void onComplete(DatabaseError error, DatabaseReference ref);
    }

    DatabaseReference(FirebaseDatabase db, String path) {
        super(db, path, null);
    }

    public DatabaseReference child(String pathString) {
        StringBuilder p = new StringBuilder(path);
        for (String s : pathString.split("/")) {
            if (!s.isEmpty()) {
                p.append(p.length() == 0 ? "" : "/").append(s);
            }
        }
        return new DatabaseReference(db, p.toString());
    }

    /**
     * A child with a new unique key: 8 characters of time then 12 random ones, so keys sort in the
     * order they were made (within one millisecond the random part is counted up).
     */
    public DatabaseReference push() {
        char[] id = new char[20];
        synchronized (DatabaseReference.class) {
            long now = System.currentTimeMillis();
            boolean sameTime = now == lastPushTime;
            lastPushTime = now;
            for (int i = 7; i >= 0; i--) {
                id[i] = PUSH_CHARS.charAt((int) (now % 64));
                now /= 64;
            }
            if (sameTime) {
                int i = 11;
                while (i > 0 && lastRandom[i] == 63) {
                    lastRandom[i--] = 0;
                }
                lastRandom[i]++;
            } else {
                for (int i = 0; i < 12; i++) {
                    lastRandom[i] = RANDOM.nextInt(64);
                }
            }
            for (int i = 0; i < 12; i++) {
                id[8 + i] = PUSH_CHARS.charAt(lastRandom[i] & 63);
            }
        }
        return child(new String(id));
    }

    public void setValue(Object value, CompletionListener listener) {
        db.write(path, encode(value, System.currentTimeMillis()), this, listener);
    }

    private static Object encode(Object value, long now) {
        if (value == null || value instanceof String || value instanceof Boolean) {
            return value;
        }
        if (value instanceof Double || value instanceof Float) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        if (value instanceof Enum) {
            return ((Enum<?>) value).name();
        }
        Map<String, Object> map = new LinkedHashMap<>();
        if (value instanceof Map) {
            if (value.equals(ServerValue.TIMESTAMP)) {
                return now;
            }
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                putEncoded(map, String.valueOf(e.getKey()), e.getValue(), now);
            }
        } else if (value instanceof Collection) {
            int i = 0;
            for (Object item : (Collection<?>) value) {
                putEncoded(map, String.valueOf(i++), item, now);
            }
        } else {
            try {
                for (Method m : value.getClass().getMethods()) {
                    String name = m.getName();
                    int start = name.startsWith("get") ? 3
                            : name.startsWith("is") && m.getReturnType() == boolean.class ? 2 : 0;
                    if (start > 0 && name.length() > start && m.getParameterCount() == 0
                            && !Modifier.isStatic(m.getModifiers()) && m.getDeclaringClass() != Object.class
                            && !m.isAnnotationPresent(Exclude.class)) {
                        String key = Character.toLowerCase(name.charAt(start)) + name.substring(start + 1);
                        putEncoded(map, key, m.invoke(value), now);
                    }
                }
                for (Field f : value.getClass().getFields()) {
                    if (!Modifier.isStatic(f.getModifiers()) && !f.isAnnotationPresent(Exclude.class)) {
                        putEncoded(map, f.getName(), f.get(value), now);
                    }
                }
            } catch (ReflectiveOperationException e) {
                throw new DatabaseException("Could not serialize " + value.getClass().getName() + ": " + e);
            }
        }
        return map.isEmpty() ? null : map;
    }

    private static void putEncoded(Map<String, Object> map, String key, Object value, long now) {
        Object encoded = encode(value, now);
        if (encoded != null) {
            map.put(key, encoded);
        }
    }
}
