// Stand-in for the host (Minecraft): a block's properties; m_60978_ sets the hardness.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.MapColor;

public abstract class BlockBehaviour {
    public final Properties properties;

    protected BlockBehaviour(Properties properties) { this.properties = properties; }

    public static class Properties {
        public MapColor mapColor;
        public float hardness;
        public SoundType sound;
        public boolean randomTicks, occludes = true;

        public static Properties m_284310_() { return new Properties(); }
        public Properties m_284180_(MapColor mapColor) { this.mapColor = mapColor; return this; }
        public Properties m_60978_(float strength) { hardness = strength; return this; }
        public Properties m_60918_(SoundType sound) { this.sound = sound; return this; }
        public Properties m_60977_() { randomTicks = true; return this; }
        public Properties m_60955_() { occludes = false; return this; }
    }
}
