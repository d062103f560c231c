// Stand-in for the host (Minecraft).
package net.minecraft.world.level.material;

public final class MapColor {
    public static final MapColor f_283825_ = new MapColor(), f_283765_ = new MapColor(), f_283748_ = new MapColor(), f_283931_ = new MapColor();
}
