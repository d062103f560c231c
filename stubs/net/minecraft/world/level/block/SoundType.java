// Stand-in for the host (Minecraft).
package net.minecraft.world.level.block;

public final class SoundType {
    public static final SoundType f_56736_ = new SoundType(), f_56740_ = new SoundType(), f_56750_ = new SoundType(), f_56751_ = new SoundType();
}
