// Stand-in for the host (Forge).
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.level.block.Block;

/**
 * Fields hold registry keys here; Forge's own fields hold the registries themselves.
 */
public final class ForgeRegistries {
    public static final ResourceKey<Block> BLOCKS = ResourceKey.m_135788_(new ResourceLocation("block"));
    public static final ResourceKey<Item> ITEMS = ResourceKey.m_135788_(new ResourceLocation("item"));
    public static final ResourceKey<MobEffect> MOB_EFFECTS = ResourceKey.m_135788_(new ResourceLocation("mob_effect"));
    public static final ResourceKey<Potion> POTIONS = ResourceKey.m_135788_(new ResourceLocation("potion"));
}
