// Stand-in for the host (Minecraft).
package net.minecraft.network.chat;

import java.util.*;

public record Component(String text, boolean translatable, Object... args) {
    /** Translation key to text; the host fills it from the mod's lang file. */
    public static final Map<String, String> LANGUAGE = new HashMap<>();

    public static Component m_237113_(String text) { return new Component(text, false); }
    public static Component m_237115_(String key) { return new Component(key, true); }
    public static Component m_237110_(String key, Object... args) { return new Component(key, true, args); }

    public String getString() {
        if (!translatable) return text;
        return String.format(LANGUAGE.getOrDefault(text, text), Arrays.stream(args).map(a -> a instanceof Component c ? c.getString() : a).toArray());
    }
}
