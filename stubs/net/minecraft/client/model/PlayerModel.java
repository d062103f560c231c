// Stand-in for the host (Minecraft).
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;

public class PlayerModel<T> {
    public final ModelPart f_102810_ = new ModelPart(), f_103378_ = new ModelPart();
}
