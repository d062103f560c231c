// Stand-in for the host (Minecraft): a value's id in a registry, or a registry's own key.
package net.minecraft.resources;

public record ResourceKey<T>(ResourceLocation registry, ResourceLocation location) {
    public static <T> ResourceKey<T> m_135785_(ResourceKey<T> registry, ResourceLocation location) { return new ResourceKey<>(registry.location, location); }
    public static <T> ResourceKey<T> m_135788_(ResourceLocation registry) { return new ResourceKey<>(new ResourceLocation("root"), registry); }
}
