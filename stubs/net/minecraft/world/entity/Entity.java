// Stand-in for the host (Minecraft).
package net.minecraft.world.entity;

import java.util.Random;
import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    public final String name;
    public Level level;
    /**
     * Never advanced here, unlike Minecraft, where the tick count rises every tick.
     */
    public int f_19797_;
    public double x, y, z;
    public float yRot, xRot, width;
    public boolean sneaking, riding, removed;
    public RandomSource random = new Random()::nextFloat;

    protected Entity(String name, Level level, float width) { this.name = name; this.level = level; this.width = width; }

    /** The same name always gives the same id, as on an offline server. */
    public UUID m_20148_() { return UUID.nameUUIDFromBytes(name.getBytes()); }
    public Level m_9236_() { return level; }
    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    public float m_146908_() { return yRot; }
    public float m_146909_() { return xRot; }
    public boolean m_6144_() { return sneaking; }
    /**
     * A plain flag here; Minecraft derives it from having a vehicle.
     */
    public boolean m_20159_() { return riding; }
    public float m_20205_() { return width; }
    public Component m_7755_() { return Component.m_237113_(name); }
    public boolean m_213877_() { return removed; }
    public RandomSource m_217043_() { return random; }

    /** Yaw 0 faces +z and yaw -90 faces +x; pitch 90 looks straight down. */
    public Vec3 m_20154_() {
        double pitch = Math.toRadians(xRot), yaw = Math.toRadians(-yRot);
        return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }
}
