// Stand-in for the host (Minecraft).
package net.minecraft.world.food;

public record FoodProperties(int nutrition, float saturation) {
    public static final class Builder {
        private int nutrition;
        private float saturation;

        public FoodProperties m_38767_() { return new FoodProperties(nutrition, saturation); }
        public Builder m_38760_(int nutrition) { this.nutrition = nutrition; return this; }
        public Builder m_38758_(float saturation) { this.saturation = saturation; return this; }
    }
}
