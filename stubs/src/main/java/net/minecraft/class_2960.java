// Stand-in for Minecraft's Identifier.
package net.minecraft;

import com.mojang.serialization.Codec;

/**
 * Any namespace and path are accepted here, where Minecraft's Identifier throws on invalid
 * characters.
 */
public final class class_2960 {
    public static final Codec<class_2960> field_25139 = new Codec<>() {};
    final String namespace, path;

    private class_2960(String namespace, String path) { this.namespace = namespace; this.path = path; }

    public static class_2960 method_60655(String namespace, String path) { return new class_2960(namespace, path); }

    @Override public boolean equals(Object o) { return o instanceof class_2960 id && id.toString().equals(toString()); }

    @Override public int hashCode() { return toString().hashCode(); }

    @Override public String toString() { return namespace + ":" + path; }
}
