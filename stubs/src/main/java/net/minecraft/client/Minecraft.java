// Plain stand-in for Minecraft's Minecraft client: only its user, named by the setting minecraft.username.
package net.minecraft.client;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    private final User user = new User(System.getProperty("minecraft.username", "Dev"));

    public static Minecraft m_91087_() {
        return INSTANCE;
    }

    public User m_91094_() {
        return user;
    }
}
