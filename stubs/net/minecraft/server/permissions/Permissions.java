// Stand-in for Minecraft's permissions.
package net.minecraft.server.permissions;

public interface Permissions {
    int COMMANDS_GAMEMASTER = 2;

    boolean hasPermission(int requiredLevel);
}
