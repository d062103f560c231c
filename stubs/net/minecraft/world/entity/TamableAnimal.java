// Stand-in for the host (Minecraft).
package net.minecraft.world.entity;

import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.level.Level;

public class TamableAnimal extends Animal {
    /**
     * Tame by default, unlike Minecraft.
     */
    public boolean tame = true;

    public TamableAnimal(String name, Level level, float width) { super(name, level, width); }
    public boolean m_21824_() { return tame; }
}
