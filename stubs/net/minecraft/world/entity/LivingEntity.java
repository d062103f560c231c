// Stand-in for the host (Minecraft).
package net.minecraft.world.entity;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
    public float health = 10, absorption;

    protected LivingEntity(String name, Level level, float width) { super(name, level, width); }
    public float m_21223_() { return health; }
    public float m_6103_() { return absorption; }
    public boolean m_6084_() { return !removed && health > 0; }
    public DamageSources m_269291_() { return new DamageSources(); }
    /**
     * No clamp at zero here, unlike Minecraft; a changed amount is also printed.
     */
    public void m_7911_(float amount) { if (amount != absorption) System.out.println(name + " absorption " + amount); absorption = amount; }

    /** Absorption takes the damage first; false when already dead. */
    public boolean m_6469_(DamageSource source, float amount) {
        if (!m_6084_()) return false;
        // No armour or hurt cooldown applies here.
        health = Math.max(0, health - Math.max(0, amount - absorption));
        absorption = Math.max(0, absorption - amount);
        if (health == 0) m_6074_();
        return true;
    }

    public void m_6074_() { health = 0; removed = true; System.out.println(name + " died"); }
}
