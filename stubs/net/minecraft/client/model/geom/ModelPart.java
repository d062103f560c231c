// Stand-in for the host (Minecraft).
package net.minecraft.client.model.geom;

public class ModelPart {
    public float f_233553_ = 1, f_233554_ = 1, f_233555_ = 1;

    /**
     * The real ModelPart has no such toString; this one prints the three fields.
     */
    @Override
    public String toString() { return String.format("%.2f %.2f %.2f", f_233553_, f_233554_, f_233555_); }
}
