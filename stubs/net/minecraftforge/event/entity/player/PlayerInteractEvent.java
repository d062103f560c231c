// Stand-in for the host (Forge).
package net.minecraftforge.event.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class PlayerInteractEvent extends PlayerEvent {
    /**
     * Public here; the real field is private, read through getCancellationResult.
     */
    public InteractionResult cancellationResult = InteractionResult.PASS;

    protected PlayerInteractEvent(Player player) { super(player); }
    public void setCancellationResult(InteractionResult result) { cancellationResult = result; }
    /**
     * Reads the player's one hand field; the real event returns getItemInHand for the event's
     * hand.
     */
    public ItemStack getItemStack() { return getEntity().hand; }

    public static class RightClickItem extends PlayerInteractEvent {
        public RightClickItem(Player player) { super(player); }
    }

    public static class RightClickBlock extends PlayerInteractEvent {
        private final BlockPos pos;

        public RightClickBlock(Player player, BlockPos pos) { super(player); this.pos = pos; }
        public BlockPos getPos() { return pos; }
    }

    public static class EntityInteract extends PlayerInteractEvent {
        private final Entity target;

        public EntityInteract(Player player, Entity target) { super(player); this.target = target; }
        public Entity getTarget() { return target; }
    }
}
