// Effortless Building packet handler stand-in.
package nl.requios.effortlessbuilding.network;

import java.util.*;
import net.minecraft.server.level.ServerPlayer;

/**
 * Each handler only appends its name to handlersRun, where Effortless Building's handlers act on
 * the packet and player.
 */
public class PacketHandler {
    public static final List<String> handlersRun = new ArrayList<>();

    public static void handlePlaceBuildMode(PlaceBuildModePacket packet, ServerPlayer player) { handlersRun.add("handlePlaceBuildMode"); }
    public static void handleBreakBuildMode(BreakBuildModePacket packet, ServerPlayer player) { handlersRun.add("handleBreakBuildMode"); }
    public static void handleUndo(ServerPlayer player) { handlersRun.add("handleUndo"); }
    public static void handleRedo(ServerPlayer player) { handlersRun.add("handleRedo"); }
    public static void handleBuildModeHint(ServerPlayer player) { handlersRun.add("handleBuildModeHint"); }
    public static void handleUpdateModifiers(UpdateModifiersC2SPacket packet, ServerPlayer player) { handlersRun.add("handleUpdateModifiers"); }
    public static void handleUpdateServerConfig(UpdateServerConfigC2SPacket packet, ServerPlayer player) { handlersRun.add("handleUpdateServerConfig"); }
    public static void handleQueryAE2Count(QueryAE2CountC2SPacket packet, ServerPlayer player) { handlersRun.add("handleQueryAE2Count"); }
}
