// Stand-in for Minecraft's DamageSources.
package net.minecraft;

public class class_8109 {
    public class_1282 method_48819(class_1297 source, class_1297 attacker) {
        var type = class_5455.DAMAGE_TYPES.method_40290(source != null && attacker != null ? class_8111.field_42332 : class_8111.field_42331);
        return new class_1282(type, source, attacker);
    }
}
