// Plain stand-in for Minecraft's Component: a translation key, shown as the key itself.
package net.minecraft.network.chat;

public class Component {
    private final String key;

    private Component(String key) {
        this.key = key;
    }

    public static Component m_237115_(String key) {
        return new Component(key);
    }

    public String getString() {
        return key;
    }
}
