/*
 * Sends a player's infected flag and belly value from the server to clients over one versioned
 * channel. register adds the single packet type once, syncAll sends it to every connected client,
 * and syncPlayer sends it to one recipient. On arrival each packet's player id, flag and belly are
 * passed to ObesityClientEvents.syncPlayer on the client's main thread.
 */
package com.bridarel;

import java.util.Optional;
import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

public final class ObesityNetwork {
    /**
     * Both acceptance checks compare with equals, so a client and server whose protocol strings
     * differ refuse each other's connection.
     */
    private static final String PROTOCOL = "2";
    private static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
            new ResourceLocation("bridarel", "main"),
            () -> PROTOCOL,
            PROTOCOL::equals,
            PROTOCOL::equals);

    /**
     * Keeps repeated register calls from registering message id 0 twice; the check is not
     * synchronized.
     */
    private static boolean registered;

    private ObesityNetwork() {}

    public static void register() {
        if (registered) {
            return;
        }

        CHANNEL.registerMessage(
                0,
                PlayerScalePacket.class,
                PlayerScalePacket::encode,
                PlayerScalePacket::decode,
                PlayerScalePacket::handle,
                Optional.of(NetworkDirection.PLAY_TO_CLIENT));
        // Set only after registration succeeds, so a failed registerMessage leaves later calls
        // free to retry.
        registered = true;
    }

    static void syncAll(UUID playerId, boolean infected, float belly) {
        CHANNEL.send(PacketDistributor.ALL.noArg(), new PlayerScalePacket(playerId, infected, belly));
    }

    static void syncPlayer(ServerPlayer recipient, UUID playerId, boolean infected, float belly) {
        CHANNEL.send(PacketDistributor.PLAYER.with(() -> recipient), new PlayerScalePacket(playerId, infected, belly));
    }

    private static final class PlayerScalePacket {
        private final UUID playerId;
        private final boolean infected;
        private final float belly;

        private PlayerScalePacket(UUID playerId, boolean infected, float belly) {
            this.playerId = playerId;
            this.infected = infected;
            this.belly = belly;
        }

        /**
         * Fields must be written in the same order decode reads them (id, flag, belly), or every
         * value after the first is misread.
         */
        private static void encode(PlayerScalePacket packet, FriendlyByteBuf buffer) {
            buffer.m_130077_(packet.playerId);
            buffer.writeBoolean(packet.infected);
            buffer.writeFloat(packet.belly);
        }

        private static PlayerScalePacket decode(FriendlyByteBuf buffer) {
            return new PlayerScalePacket(buffer.m_130259_(), buffer.readBoolean(), buffer.readFloat());
        }

        private static void handle(PlayerScalePacket packet, Supplier<NetworkEvent.Context> contextSupplier) {
            NetworkEvent.Context context = contextSupplier.get();
            // Forge runs packet handlers off the main thread, so the client update is queued onto
            // it rather than run here.
            context.enqueueWork(() -> ObesityClientEvents.syncPlayer(packet.playerId, packet.infected, packet.belly));
            context.setPacketHandled(true);
        }
    }
}
