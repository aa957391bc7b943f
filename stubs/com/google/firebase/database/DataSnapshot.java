/*
 * Stand-in for Firebase Realtime Database's DataSnapshot: one child that Query's stand-in read.
 */
package com.google.firebase.database;

import org.json.JSONObject;

import java.lang.reflect.Field;

public class DataSnapshot {
    private final DatabaseReference ref;
    private final JSONObject value;

    DataSnapshot(DatabaseReference ref, JSONObject value) {
        this.ref = ref;
        this.value = value;
    }

    public DatabaseReference getRef() {
        return ref;
    }

    // Maps the child to T through its no-argument constructor and public fields.
    public <T> T getValue(Class<T> valueType) {
        try {
            T item = valueType.getConstructor().newInstance();
            for (Field field : valueType.getFields()) {
                if (field.getType().isInstance(value.opt(field.getName()))) {
                    field.set(item, value.opt(field.getName()));
                }
            }
            return item;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
