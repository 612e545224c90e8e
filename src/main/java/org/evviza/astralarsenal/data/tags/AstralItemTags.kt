/*
 * Two item tag keys, astralarsenal:supports_snipe and astralarsenal:supports_parry; tag data, not
 * this code, decides their members.
 */
package org.evviza.astralarsenal.data.tags

import net.minecraft.class_6862
import net.minecraft.class_7924

import org.evviza.astralarsenal.AstralArsenal

object AstralItemTags {
    val SUPPORTS_SNIPE = class_6862.method_40092(class_7924.field_41197, AstralArsenal.id("supports_snipe"))
    val SUPPORTS_PARRY = class_6862.method_40092(class_7924.field_41197, AstralArsenal.id("supports_parry"))
}
