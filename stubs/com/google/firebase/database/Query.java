/*
 * Stand-in for Firebase Realtime Database's Query. Each read parses the JSON file that the system
 * property firebase.database.file names (default stubs/firebase-sample.json). Children come in
 * key order; orderByChild filters together with equalTo, as the app uses it.
 */
package com.google.firebase.database;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class Query {
    final List<String> path;
    private final String orderBy;
    private final String equalTo;

    Query(List<String> path, String orderBy, String equalTo) {
        this.path = path;
        this.orderBy = orderBy;
        this.equalTo = equalTo;
    }

    public Query orderByChild(String child) {
        return new Query(path, child, equalTo);
    }

    public Query equalTo(String value) {
        return new Query(path, orderBy, value);
    }

    public List<DataSnapshot> read() {
        String file = System.getProperty("firebase.database.file", "stubs/firebase-sample.json");
        JSONObject node;
        try {
            node = new JSONObject(new String(Files.readAllBytes(Paths.get(file)), "UTF-8"));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("Can't read the database file " + file, e);
        }
        for (int i = 0; i < path.size() && node != null; i++) {
            node = node.optJSONObject(path.get(i));
        }

        List<String> keys = new ArrayList<>();
        for (Iterator<String> it = node == null ? Collections.<String>emptyIterator() : node.keys(); it.hasNext(); ) {
            keys.add(it.next());
        }
        // Keys sort as plain strings, so w10 comes before w2; Firebase instead puts keys that are
        // 32-bit integers first, in numeric order.
        Collections.sort(keys);

        List<DataSnapshot> children = new ArrayList<>();
        for (String key : keys) {
            JSONObject child = node.optJSONObject(key);
            if (child != null && (equalTo == null || equalTo.equals(child.opt(orderBy)))) {
                children.add(new DataSnapshot(new DatabaseReference(path).child(key), child));
            }
        }
        return children;
    }
}
