/*
 * Widens an infected player's rendered torso on the client, using a belly value stored per player
 * UUID. syncPlayer stores or drops that value. The Pre handler saves the body and jacket scales,
 * enlarges them and scales the pose stack, and the Post handler undoes both. The UUID-keyed
 * collections carry state from each Pre to its Post, so the two must pair up.
 */
package com.bridarel;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "bridarel", value = Dist.CLIENT)
public final class ObesityClientEvents {
    /**
     * Holds only infected players, because cured ones are removed rather than stored with infected
     * false.
     */
    private static final Map<UUID, PlayerState> PLAYERS = new HashMap<>();
    /**
     * Marks players whose pose stack Pre changed, so Post calls m_85849_ only for them and a
     * repeated Pre does not scale twice.
     */
    private static final Set<UUID> SCALED_THIS_FRAME = new HashSet<>();
    private static final Map<UUID, float[]> BODY_SCALE_THIS_FRAME = new HashMap<>();

    private ObesityClientEvents() {
    }

    static void syncPlayer(UUID playerId, boolean infected, float belly) {
        if (!infected) {
            PLAYERS.remove(playerId);
            SCALED_THIS_FRAME.remove(playerId);
            return;
        }
        PLAYERS.put(playerId, new PlayerState(true, belly));
    }

    @SubscribeEvent
    public static void onRenderPlayer(RenderPlayerEvent.Pre event) {
        PlayerState state = PLAYERS.get(event.getEntity().m_20148_());
        if (state == null || !state.infected) {
            return;
        }
        if (SCALED_THIS_FRAME.contains(event.getEntity().m_20148_())) {
            return;
        }
        PlayerModel<AbstractClientPlayer> model = event.getRenderer().m_7200_();
        ModelPart body = model.f_102810_;
        ModelPart jacket = model.f_103378_;
        // Remember the original part scales so the Post handler can restore them
        BODY_SCALE_THIS_FRAME.put(event.getEntity().m_20148_(), new float[]{
                body.f_233553_, body.f_233554_, body.f_233555_,
                jacket.f_233553_, jacket.f_233554_, jacket.f_233555_
        });
        float belly = state.belly;
        // For example, belly 2 gives f_233553_ 1.18 and f_233555_ 1.42, while belly 1 leaves both
        // at 1. f_233554_ is not changed.
        body.f_233553_ = 1.0F + (belly - 1.0F) * 0.18F;
        body.f_233555_ = 1.0F + (belly - 1.0F) * 0.42F;
        jacket.f_233553_ = body.f_233553_;
        jacket.f_233555_ = body.f_233555_;

        SCALED_THIS_FRAME.add(event.getEntity().m_20148_());
        // Belly 2 gives widthScale 1.22 and heightScale 1.10, and at belly 1 the width is still
        // 1.06.
        float widthScale = 0.90F + belly * 0.16F;
        float heightScale = 1.0F + (belly - 1.0F) * 0.10F;
        event.getPoseStack().m_85836_();
        event.getPoseStack().m_85841_(widthScale, heightScale, widthScale);
    }

    @SubscribeEvent
    public static void onRenderPlayer(RenderPlayerEvent.Post event) {
        // remove returns true only when Pre scaled this player, which keeps the m_85836_ and
        // m_85849_ calls paired.
        if (SCALED_THIS_FRAME.remove(event.getEntity().m_20148_())) {
            event.getPoseStack().m_85849_();
        }
        // Restoring the saved values means the next player drawn with this renderer's model does
        // not start from this player's scales.
        float[] previous = BODY_SCALE_THIS_FRAME.remove(event.getEntity().m_20148_());
        if (previous != null) {
            PlayerModel<AbstractClientPlayer> model = event.getRenderer().m_7200_();
            ModelPart body = model.f_102810_;
            body.f_233553_ = previous[0];
            body.f_233554_ = previous[1];
            body.f_233555_ = previous[2];
            model.f_103378_.f_233553_ = previous[3];
            model.f_103378_.f_233554_ = previous[4];
            model.f_103378_.f_233555_ = previous[5];
        }
    }

    private static final class PlayerState {
        private boolean infected;
        private float belly;

        private PlayerState(boolean infected, float belly) {
            this.infected = infected;
            this.belly = belly;
        }
    }
}
