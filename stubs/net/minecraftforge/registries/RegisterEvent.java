// Stand-in for the host (Forge).
package net.minecraftforge.registries;

import java.util.Map;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.Event;

/**
 * Forge's event offers getRegistryKey and register methods instead of public fields.
 */
public class RegisterEvent extends Event {
    public final ResourceKey<?> registry;
    public final Map<ResourceLocation, Object> values;

    public RegisterEvent(ResourceKey<?> registry, Map<ResourceLocation, Object> values) { this.registry = registry; this.values = values; }
}
