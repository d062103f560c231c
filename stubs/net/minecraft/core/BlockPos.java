// Stand-in for the host (Minecraft).
package net.minecraft.core;

public record BlockPos(int x, int y, int z) {
    @Override
    public String toString() { return x + " " + y + " " + z; }
}
