// Stand-in for the host (Minecraft): m_60978_ sets the hardness; the rest has no use here.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.MapColor;

public abstract class BlockBehaviour {
    public final Properties properties;

    protected BlockBehaviour(Properties properties) { this.properties = properties; }

    public static class Properties {
        public float hardness;

        public static Properties m_284310_() { return new Properties(); }
        public Properties m_284180_(MapColor mapColor) { return this; }
        /**
         * Sets only hardness; Minecraft also sets blast resistance from it.
         */
        public Properties m_60978_(float strength) { hardness = strength; return this; }
        public Properties m_60918_(SoundType sound) { return this; }
        public Properties m_60977_() { return this; }
        public Properties m_60955_() { return this; }
    }
}
