// Stand-in for the host (Minecraft).
package net.minecraft.client.player;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public abstract class AbstractClientPlayer extends Player {
    /**
     * The real constructor takes a ClientLevel and a GameProfile instead.
     */
    protected AbstractClientPlayer(String name, Level level) { super(name, level); }
}
