// Stand-in for the host (Minecraft).
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public record BlockState(Block block) {
    /**
     * Only one air block counts; Minecraft also counts cave and void air.
     */
    public boolean m_60795_() { return block == Blocks.f_50016_; }
    public boolean m_155947_() { return block instanceof BaseEntityBlock; }
    public boolean m_60713_(Block other) { return block == other; }
    public float m_60800_(Level level, BlockPos pos) { return block.properties.hardness; }
}
