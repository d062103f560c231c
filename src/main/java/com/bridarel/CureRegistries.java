/*
 * Declares two deferred registers under the bridarel namespace: the cure effect and a cure
 * potion that carries it. register must receive the mod event bus before either RegistryObject can
 * be resolved with get().
 */
package com.bridarel;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class CureRegistries {
    private static final DeferredRegister<MobEffect> EFFECTS = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "bridarel");
    private static final DeferredRegister<Potion> POTIONS = DeferredRegister.create(ForgeRegistries.POTIONS, "bridarel");

    public static final RegistryObject<MobEffect> CURE_EFFECT = EFFECTS.register("cure", CureMobEffect::new);
    /**
     * The supplier runs only when the potion registry is filled, so CURE_EFFECT.get() is resolved
     * then rather than at class load. The instance lasts 1 tick.
     */
    public static final RegistryObject<Potion> CURE_POTION = POTIONS.register("cure",
            () -> new Potion(new MobEffectInstance(CURE_EFFECT.get(), 1)));

    private CureRegistries() {
    }

    /**
     * Without this, neither register is attached to the bus and both RegistryObjects stay empty.
     */
    public static void register(IEventBus modBus) {
        EFFECTS.register(modBus);
        POTIONS.register(modBus);
    }
}
