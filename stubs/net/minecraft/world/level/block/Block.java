// Stand-in for the host (Minecraft).
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class Block extends BlockBehaviour {
    private final BlockState defaultState = new BlockState(this);

    public Block(Properties properties) { super(properties); }
    public BlockState m_49966_() { return defaultState; }
    /**
     * Only prints; no item entity spawns, unlike Minecraft.
     */
    public static void m_49840_(Level level, BlockPos pos, ItemStack stack) { System.out.println("dropped " + stack + " at " + pos); }
}
