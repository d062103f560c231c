// Stand-in for the host (Minecraft).
package net.minecraft.world.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;

public class Item {
    public final Properties properties;

    public Item(Properties properties) { this.properties = properties; }
    public InteractionResult m_6880_(ItemStack stack, Player player, LivingEntity target, InteractionHand hand) { return InteractionResult.PASS; }

    public static class Properties {
        public FoodProperties food;

        /**
         * Ignores the size here, unlike Minecraft, which keeps it as the stack limit.
         */
        public Properties m_41487_(int maxStackSize) { return this; }
        public Properties m_41489_(FoodProperties food) { this.food = food; return this; }
    }
}
