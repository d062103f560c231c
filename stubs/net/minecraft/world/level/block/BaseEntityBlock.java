// Stand-in for the host (Minecraft): a block with a block entity.
package net.minecraft.world.level.block;

public class BaseEntityBlock extends Block {
    public BaseEntityBlock(Properties properties) { super(properties); }
}
