// Stand-in for the host (Minecraft): m_188501_ gives a float in [0, 1).
package net.minecraft.util;

public interface RandomSource {
    float m_188501_();
}
