// Stand-in for the host (Minecraft).
package net.minecraft.world.item;

import java.util.function.Supplier;

import net.minecraft.network.chat.Component;

public record CreativeModeTab(Component title, Supplier<ItemStack> icon, DisplayItemsGenerator displayItems) {
    public static Builder builder() { return new Builder(); }

    public interface DisplayItemsGenerator {
        /**
         * The real parameters are ItemDisplayParameters, not Object.
         */
        void accept(Object parameters, Output output);
    }

    public interface Output {
        /**
         * The real method takes an ItemLike, not only an Item.
         */
        void m_246326_(Item item);
    }

    public static final class Builder {
        private Component title;
        private Supplier<ItemStack> icon;
        private DisplayItemsGenerator displayItems;

        public CreativeModeTab m_257652_() { return new CreativeModeTab(title, icon, displayItems); }
        public Builder m_257941_(Component title) { this.title = title; return this; }
        public Builder m_257737_(Supplier<ItemStack> icon) { this.icon = icon; return this; }
        public Builder m_257501_(DisplayItemsGenerator displayItems) { this.displayItems = displayItems; return this; }
    }
}
