// Stand-in for Minecraft's Registry: keeps what is registered, by id, each as one entry.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

public class class_2378<T> {
    final class_2960 id;
    private final Map<class_2960, class_6880<T>> byId = new HashMap<>();
    private final Map<T, class_2960> ids = new HashMap<>();
    private final Function<class_2960, T> loader;

    class_2378(String path, Function<class_2960, T> loader) { id = class_2960.method_60655("minecraft", path); this.loader = loader; }

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
        method_47985(registry, id, value);
        return value;
    }

    public static <T> class_6880<T> method_47985(class_2378<T> registry, class_2960 id, T value) {
        class_6880<T> entry = new class_6880<>(new class_5321<>(registry.id, id), value);
        registry.byId.put(id, entry);
        registry.ids.put(value, id);
        return entry;
    }

    // A missing entry is made by the loader where it has one (a datapack-driven registry).
    public class_6880<T> method_40290(class_5321<T> key) {
        if (!byId.containsKey(key.value)) {
            T loaded = loader == null ? null : loader.apply(key.value);
            if (loaded == null) throw new IllegalStateException("Missing key in " + id + ": " + key.value);
            method_47985(this, key.value, loaded);
        }
        return byId.get(key.value);
    }

    class_2960 idOf(T value) { return ids.get(value); }
}
