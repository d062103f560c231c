// Stand-in for the host (Forge).
package net.minecraftforge.network;

import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public record PacketDistributor<T>(Function<Supplier<T>, List<ServerPlayer>> recipients) {
    public static final PacketDistributor<Void> ALL = new PacketDistributor<>(none -> MinecraftServer.running.players());
    public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>(player -> List.of(player.get()));

    public PacketTarget noArg() { return with(null); }
    public PacketTarget with(Supplier<T> argument) { return new PacketTarget(recipients.apply(argument)); }

    /**
     * Only lists recipients; the real PacketTarget carries the send action and direction.
     */
    public record PacketTarget(List<ServerPlayer> players) {
    }
}
