// Stand-in for the host (Minecraft): an effect; an instant one acts through m_19461_.
package net.minecraft.world.effect;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class MobEffect {
    public final MobEffectCategory category;
    public final int color;

    protected MobEffect(MobEffectCategory category, int color) { this.category = category; this.color = color; }
    public boolean m_8093_() { return false; }
    public void m_19461_(Entity source, Entity indirectSource, LivingEntity target, int amplifier, double health) { }
}
