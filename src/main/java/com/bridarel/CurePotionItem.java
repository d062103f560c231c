/*
 * The antidote. Used by a player on a living target on the server, it applies the cure effect's
 * instant effect to that target with the player as both source and indirect source, which is how
 * CureMobEffect reaches BridaRel.cureFromPotion with a healer.
 */
package com.bridarel;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public final class CurePotionItem extends Item {
    public CurePotionItem(Item.Properties properties) {
        super(properties);
    }

    /**
     * One antidote is used up unless the player's instabuild flag is set.
     */
    @Override
    public InteractionResult m_6880_(ItemStack stack, Player player, LivingEntity target, InteractionHand hand) {
        if (!player.m_9236_().f_46443_) {
            CureRegistries.CURE_EFFECT.get().m_19461_(player, player, target, 0, 1.0);
            if (!player.m_150110_().f_35937_) stack.m_41774_(1);
        }
        return InteractionResult.SUCCESS;
    }
}
