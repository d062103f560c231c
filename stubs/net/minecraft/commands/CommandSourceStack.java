// Stand-in for the host (Minecraft).
package net.minecraft.commands;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public record CommandSourceStack(ServerPlayer player, MinecraftServer m_81377_) {
    public ServerPlayer m_81375_() throws CommandSyntaxException {
        if (player == null) throw new CommandSyntaxException("A player is required to run this command here");
        return player;
    }

    /**
     * Prints to standard output rather than messaging the source.
     */
    public void m_81352_(Component message) { System.out.println("[" + player.name + ", failure] " + message.getString()); }
}
