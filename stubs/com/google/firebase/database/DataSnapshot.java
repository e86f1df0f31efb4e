// Stand-in for the Firebase Realtime Database client's DataSnapshot (com.google.firebase.database):
// firebase-database is not served by the registries reachable here. The value at a path, as the
// database's JSON gives it: Map for an object, List for an array, String, Long, Double, Boolean, or
// null when nothing is there.
package com.google.firebase.database;

import java.util.List;
import java.util.Map;

public final class DataSnapshot {

    private final String key;
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    /** The snapshot of a path below this one ("dev/url"); its value is null when nothing is there. */
    public DataSnapshot child(String path) {
        Object node = value;
        String last = key;
        for (String part : path.split("/")) {
            if (part.isEmpty()) continue;
            last = part;
            if (node instanceof Map) {
                node = ((Map<?, ?>) node).get(part);
            } else if (node instanceof List && part.matches("\\d+") && Integer.parseInt(part) < ((List<?>) node).size()) {
                node = ((List<?>) node).get(Integer.parseInt(part));
            } else {
                node = null;
            }
        }
        return new DataSnapshot(last, node);
    }

    public Object getValue() {
        return value;
    }

    /** The value as the given type; null when nothing is there. */
    public <T> T getValue(Class<T> valueType) {
        if (value == null) return null;
        if (valueType.isInstance(value)) return valueType.cast(value);
        throw new DatabaseException("Failed to convert value of type " + value.getClass().getName()
                + " to " + valueType.getSimpleName());
    }
}
