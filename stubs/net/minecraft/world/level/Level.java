// Stand-in for the host (Minecraft).
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;

public class Level {
    public boolean f_46443_;
    public final ResourceKey<Level> key;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();

    public Level(ResourceKey<Level> key) { this.key = key; }
    public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }

    /**
     * Flags are ignored and the result is always true, unlike Minecraft, which returns false when
     * nothing changes.
     */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        BlockState old = state.m_60795_() ? blocks.remove(pos) : blocks.put(pos, state);
        if (old != null && state.m_60795_()) System.out.println("removed " + MinecraftServer.id(old.block()) + " at " + pos);
        return true;
    }

    /** One above the highest block of the column; -64, the bottom of the world, for an empty one. */
    public int m_6924_(Heightmap.Types type, int x, int z) {
        return blocks.keySet().stream().filter(pos -> pos.x() == x && pos.z() == z).mapToInt(pos -> pos.y() + 1).max().orElse(-64);
    }
}
