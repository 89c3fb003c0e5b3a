// Stand-in for Firebase Realtime Database's DataSnapshot (not served): an unchanging value read from
// the in-memory database. Children come ordered by key, or by a child value for orderByChild
// (null, false, true, numbers, strings, then maps; ties by key). getValue(Class) fills a POJO
// through its no-argument constructor and its setters or fields.
package com.google.firebase.database;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private final String key;
    private final Object value;
    private final String orderBy;

    DataSnapshot(String key, Object value, String orderBy) {
        this.key = key;
        this.value = value;
        this.orderBy = orderBy;
    }

    public Object getValue() {
        // Returns the stored object as it stands. Firebase instead returns a List for a node whose
        // keys are array indices, which this stub never does.
        return value;
    }

    public <T> T getValue(Class<T> valueType) {
        return valueType.cast(convert(value, valueType));
    }

    public boolean hasChild(String path) {
        return child(path).value != null;
    }

    /**
     * Segments are used as given. Firebase throws a DatabaseException for a path containing '.',
     * '#', '$', '[' or ']', but this stub never checks.
     */
    public DataSnapshot child(String path) {
        Object node = value;
        String last = key;
        for (String s : path.split("/")) {
            if (!s.isEmpty()) {
                node = node instanceof Map ? ((Map<?, ?>) node).get(s) : null;
                last = s;
            }
        }
        return new DataSnapshot(last, node, null);
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                children.add(new DataSnapshot((String) e.getKey(), e.getValue(), null));
            }
        }
        children.sort((a, b) -> {
            int c = orderBy == null ? 0 : compareValues(a.child(orderBy).value, b.child(orderBy).value);
            return c != 0 ? c : compareKeys(a.key, b.key);
        });
        return children;
    }

    private static int rank(Object v) {
        return v == null ? 0 : v instanceof Boolean ? ((Boolean) v ? 2 : 1)
                : v instanceof Number ? 3 : v instanceof String ? 4 : 5;
    }

    private static int compareValues(Object a, Object b) {
        int c = Integer.compare(rank(a), rank(b));
        if (c != 0) {
            return c;
        }
        if (a instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        return a instanceof String ? ((String) a).compareTo((String) b) : 0;
    }

    /** Keys that are whole numbers come first, in numeric order, then the others as text. */
    private static int compareKeys(String a, String b) {
        // Only keys of up to nine digits count as numbers here, so 2000000000 sorts as text, while
        // Firebase orders any key in the 32-bit range numerically.
        boolean ia = a.matches("-?\\d{1,9}"), ib = b.matches("-?\\d{1,9}");
        if (ia && ib) {
            return Integer.compare(Integer.parseInt(a), Integer.parseInt(b));
        }
        return ia ? -1 : ib ? 1 : a.compareTo(b);
    }

    private static Object convert(Object v, Class<?> type) {
        if (v == null || type == Object.class) {
            return v;
        }
        if (type == String.class && v instanceof String || (type == Boolean.class || type == boolean.class) && v instanceof Boolean) {
            return v;
        }
        if (v instanceof Number) {
            Number n = (Number) v;
            if (type == Long.class || type == long.class) return n.longValue();
            // Narrows with intValue(), so a long outside the int range wraps around, where
            // Firebase's mapper throws a DatabaseException.
            if (type == Integer.class || type == int.class) return n.intValue();
            if (type == Double.class || type == double.class) return n.doubleValue();
            if (type == Float.class || type == float.class) return n.floatValue();
        }
        if (type.isEnum() && v instanceof String) {
            for (Object constant : type.getEnumConstants()) {
                if (((Enum<?>) constant).name().equals(v)) {
                    return constant;
                }
            }
        }
        if (type.isInstance(v)) {
            return v;
        }
        if (!(v instanceof Map) || type.isPrimitive() || type.getName().startsWith("java.")) {
            throw new DatabaseException("Failed to convert value of type " + v.getClass().getName() + " to " + type.getName());
        }
        try {
            Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            Object pojo = constructor.newInstance();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                String name = (String) e.getKey();
                Method setter = setter(type, "set" + Character.toUpperCase(name.charAt(0)) + name.substring(1));
                if (setter != null) {
                    setter.invoke(pojo, convert(e.getValue(), setter.getParameterTypes()[0]));
                    continue;
                }
                for (Class<?> c = type; c != Object.class; c = c.getSuperclass()) {
                    try {
                        Field f = c.getDeclaredField(name);
                        if (!Modifier.isStatic(f.getModifiers()) && !f.isAnnotationPresent(Exclude.class)) {
                            f.setAccessible(true);
                            f.set(pojo, convert(e.getValue(), f.getType()));
                        }
                        break;
                    } catch (NoSuchFieldException ignored) {
                        // look in the superclass
                    }
                }
            }
            return pojo;
        } catch (ReflectiveOperationException e) {
            throw new DatabaseException("Could not deserialize " + type.getName() + ": " + e);
        }
    }

    private static Method setter(Class<?> type, String name) {
        for (Method m : type.getMethods()) {
            if (m.getName().equals(name) && m.getParameterCount() == 1 && !m.isAnnotationPresent(Exclude.class)) {
                return m;
            }
        }
        return null;
    }
}
