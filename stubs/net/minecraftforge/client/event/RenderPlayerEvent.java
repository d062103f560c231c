// Stand-in for the host (Forge).
package net.minecraftforge.client.event;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.player.PlayerEvent;

public abstract class RenderPlayerEvent extends PlayerEvent {
    private final PlayerRenderer renderer;
    private final PoseStack poseStack;

    /**
     * The real event also carries the partial tick, buffer source and packed light.
     */
    protected RenderPlayerEvent(Player player, PlayerRenderer renderer, PoseStack poseStack) {
        super(player);
        this.renderer = renderer;
        this.poseStack = poseStack;
    }

    public PlayerRenderer getRenderer() { return renderer; }
    public PoseStack getPoseStack() { return poseStack; }

    public static class Pre extends RenderPlayerEvent {
        public Pre(Player player, PlayerRenderer renderer, PoseStack poseStack) { super(player, renderer, poseStack); }
    }

    public static class Post extends RenderPlayerEvent {
        public Post(Player player, PlayerRenderer renderer, PoseStack poseStack) { super(player, renderer, poseStack); }
    }
}
