// Stand-in for the host (Minecraft): air, four unbreakable (-1) blocks, and a chest.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour.Properties;

public final class Blocks {
    public static final Block f_50016_ = new Block(Properties.m_284310_()), f_50752_ = new Block(Properties.m_284310_().m_60978_(-1)),
            f_50375_ = new Block(Properties.m_284310_().m_60978_(-1)), f_50257_ = new Block(Properties.m_284310_().m_60978_(-1)),
            f_50258_ = new Block(Properties.m_284310_().m_60978_(-1)), CHEST = new BaseEntityBlock(Properties.m_284310_().m_60978_(2.5f));
}
