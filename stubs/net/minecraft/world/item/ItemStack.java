// Stand-in for the host (Minecraft).
package net.minecraft.world.item;

import net.minecraft.server.MinecraftServer;

public class ItemStack {
    public final Item item;
    public int count;

    public ItemStack(Item item) { this(item, 1); }
    public ItemStack(Item item, int count) { this.item = item; this.count = count; }
    public boolean m_150930_(Item item) { return count > 0 && this.item == item; }
    public void m_41774_(int amount) { count -= amount; }

    /**
     * Unlike the real toString, the item part comes from MinecraftServer.id.
     */
    @Override
    public String toString() { return count + " " + MinecraftServer.id(item); }
}
