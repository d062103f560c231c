// Stand-in for the host (Minecraft).
package net.minecraft.world.level.block;

public class BaseEntityBlock extends Block {
    public BaseEntityBlock(Properties properties) { super(properties); }
}
