/*
 * Adds nothing to class_1676; AstralEntities registers its type as freeze_shot, with a 0.25 box.
 */
package org.evviza.astralarsenal.entity

import net.minecraft.class_1299
import net.minecraft.class_1676
import net.minecraft.class_1937

class FreezeShotEntity(type: class_1299<out FreezeShotEntity>, world: class_1937) : class_1676(type, world)
