// Stand-in for the host (Minecraft).
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

/**
 * Concrete and directly under LivingEntity, unlike the abstract real Animal.
 */
public class Animal extends LivingEntity {
    public Animal(String name, Level level, float width) { super(name, level, width); }
}
