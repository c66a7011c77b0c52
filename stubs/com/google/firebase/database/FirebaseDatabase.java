// Stand-in for the Firebase Realtime Database client: no network. The whole database tree is read
// from the JSON file named by the system property "firebase.database.file"; with no property or
// no such file the tree is empty.
package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

public final class FirebaseDatabase {
    private static final String FILE_PROPERTY = "firebase.database.file";
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    private FirebaseDatabase() {
    }

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    /**
     * Reads the file afresh and walks the '/'-separated path down from the root. A path that
     * leads nowhere gives a reference to a missing node.
     */
    public DatabaseReference getReference(String path) {
        JsonElement node = readTree();
        for (String key : path.split("/")) {
            if (key.isEmpty()) {
                continue;
            }
            if (node == null || !node.isJsonObject()) {
                node = null;
                break;
            }
            node = node.getAsJsonObject().get(key);
        }
        return new DatabaseReference(node);
    }

    private static JsonElement readTree() {
        String fileName = System.getProperty(FILE_PROPERTY);
        if (fileName == null || !new File(fileName).isFile()) {
            return new JsonObject();
        }
        try (Reader reader = new InputStreamReader(new FileInputStream(fileName), StandardCharsets.UTF_8)) {
            JsonElement tree = new Gson().fromJson(reader, JsonElement.class);
            // An empty file is an empty tree.
            return tree == null ? new JsonObject() : tree;
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + fileName, e);
        }
    }
}
