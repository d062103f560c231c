// Stand-in for the host (Minecraft).
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
    public final FoodData foodData = new FoodData();
    public final Abilities abilities = new Abilities();
    public final Inventory inventory = new Inventory();
    public ItemStack hand = new ItemStack(null, 0);

    protected Player(String name, Level level) { super(name, level, 0.6f); health = 20; }
    public void m_5661_(Component message, boolean actionBar) { System.out.println("[" + name + (actionBar ? ", action bar] " : "] ") + message.getString()); }
    public void m_213846_(Component message) { m_5661_(message, false); }
    public FoodData m_36324_() { return foodData; }
    public Abilities m_150110_() { return abilities; }
    public Inventory m_150109_() { return inventory; }
    /**
     * Only prints; no item entity spawns, unlike Minecraft.
     */
    public void m_36176_(ItemStack stack, boolean thrown) { System.out.println(name + " dropped " + stack); }

    /** A player with instabuild takes no damage. */
    @Override
    public boolean m_6469_(DamageSource source, float amount) { return !abilities.f_35937_ && super.m_6469_(source, amount); }
}
