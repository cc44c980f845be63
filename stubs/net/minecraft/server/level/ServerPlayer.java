// Stand-in for Minecraft's server player.
package net.minecraft.server.level;

import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.server.permissions.Permissions;

public record ServerPlayer(int permissionLevel, List<Component> overlayMessages) {
    public Permissions permissions() {
        return requiredLevel -> permissionLevel >= requiredLevel;
    }

    /**
     * Only collects the message, and nothing reaches a client.
     */
    public void sendOverlayMessage(Component message) {
        overlayMessages.add(message);
    }
}
