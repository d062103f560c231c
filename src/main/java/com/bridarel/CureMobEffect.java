/*
 * Defines a beneficial effect whose m_19461_ hands a ServerPlayer target to
 * BridaRel.cureFromPotion, along with the indirect source as the healer.
 */
package com.bridarel;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public final class CureMobEffect extends MobEffect {
    public CureMobEffect() {
        super(MobEffectCategory.BENEFICIAL, 0xF15AA8);
    }

    @Override
    public boolean m_8093_() {
        return true;
    }

    @Override
    public void m_19461_(Entity source, Entity indirectSource, LivingEntity target, int amplifier, double health) {
        // Targets that are not ServerPlayer instances are ignored.
        if (target instanceof ServerPlayer patient) {
            // An indirect source that is absent or is not a ServerPlayer yields a null healer.
            ServerPlayer healer = indirectSource instanceof ServerPlayer serverPlayer ? serverPlayer : null;
            BridaRel.cureFromPotion(patient, healer);
        }
    }
}
