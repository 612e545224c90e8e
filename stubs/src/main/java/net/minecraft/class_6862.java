// Stand-in for Minecraft's TagKey: its members are read from data/<namespace>/tags/<registry>/<path>.json
// on the classpath, as a datapack is.
package net.minecraft;

import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.util.HashSet;
import java.util.Set;

/**
 * A '#'-prefixed entry stays literal text here and matches nothing, where Minecraft expands that
 * tag's members.
 */
public final class class_6862<T> {
    private final Set<String> values = new HashSet<>();

    private class_6862(class_5321<? extends class_2378<T>> registry, class_2960 id) {
        var json = class_6862.class.getResourceAsStream("/data/" + id.namespace + "/tags/" + registry.value.path + "/" + id.path + ".json");
        if (json != null) JsonParser.parseReader(new InputStreamReader(json)).getAsJsonObject().getAsJsonArray("values").forEach(v -> values.add(v.getAsString()));
    }

    public static <T> class_6862<T> method_40092(class_5321<? extends class_2378<T>> registry, class_2960 id) { return new class_6862<>(registry, id); }

    boolean contains(class_2960 id) { return values.contains(String.valueOf(id)); }
}
