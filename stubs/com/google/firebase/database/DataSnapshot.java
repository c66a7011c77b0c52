// Stand-in for the Firebase Realtime Database client: the data of one node of the tree, read with
// Gson. A missing node has no children and a null value.
package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private final JsonElement node;

    DataSnapshot(JsonElement node) {
        this.node = node;
    }

    /**
     * The child nodes in the file's order; none unless this node is an object.
     */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (node != null && node.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : node.getAsJsonObject().entrySet()) {
                children.add(new DataSnapshot(entry.getValue()));
            }
        }
        return children;
    }

    public DataSnapshot child(String key) {
        if (node == null || !node.isJsonObject()) {
            return new DataSnapshot(null);
        }
        return new DataSnapshot(node.getAsJsonObject().get(key));
    }

    /**
     * The node as a String, a Long (whole numbers), a Double, a Boolean, or null. An object or
     * array node comes back as Gson's plain map or list.
     */
    public Object getValue() {
        if (node == null || node.isJsonNull()) {
            return null;
        }
        if (!node.isJsonPrimitive()) {
            return new Gson().fromJson(node, Object.class);
        }
        JsonPrimitive primitive = node.getAsJsonPrimitive();
        if (primitive.isBoolean()) {
            return primitive.getAsBoolean();
        }
        if (primitive.isNumber()) {
            String number = primitive.getAsString();
            try {
                return Long.parseLong(number);
            } catch (NumberFormatException e) {
                return Double.parseDouble(number);
            }
        }
        return primitive.getAsString();
    }

    /**
     * A new object of the given class whose fields are filled from the node's keys of the same
     * names; other keys are ignored. Null for a missing node.
     */
    public <T> T getValue(Class<T> valueType) {
        if (node == null || node.isJsonNull()) {
            return null;
        }
        return new Gson().fromJson(node, valueType);
    }
}
