// Stand-in for the host (Minecraft).
package net.minecraft.world.effect;

public record MobEffectInstance(MobEffect effect, int duration) {
}
