/*
 * Entity-type tag key astralarsenal:protected_from_del; tag data, not this code, decides its
 * members.
 */
package org.evviza.astralarsenal.data.tags

import net.minecraft.class_6862
import net.minecraft.class_7924

import org.evviza.astralarsenal.AstralArsenal

object AstralEntityTags {
    val PROTECTED_FROM_DEL = class_6862.method_40092(class_7924.field_41266, AstralArsenal.id("protected_from_del"))
}
