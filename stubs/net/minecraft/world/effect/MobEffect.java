// Stand-in for the host (Minecraft).
package net.minecraft.world.effect;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class MobEffect {
    protected MobEffect(MobEffectCategory category, int color) { }
    public boolean m_8093_() { return false; }
    /**
     * Does nothing here, unlike Minecraft's base class.
     */
    public void m_19461_(Entity source, Entity indirectSource, LivingEntity target, int amplifier, double health) { }
}
