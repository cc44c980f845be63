/*
 * Checks that OperatorGate fails to construct when its class is defined where PacketHandler is not
 * visible. It also checks that handlers run through StandInServer with OperatorOnlyMixin execute
 * only for the level-2 player, while the level-1 player gets one overlay message per blocked
 * handler.
 */
package dev.obbemex.effortless;

import static org.junit.Assert.*;

import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import nl.requios.effortlessbuilding.network.PacketHandler;
import org.junit.Test;
import standin.StandInServer;

public class OperatorOnlyTest {
    // Class.newInstance passes on the constructor's exception.
    @Test(expected = ClassNotFoundException.class)
    public void startGateFailsWithoutPacketHandler() throws Exception {
        byte[] gateBytes = OperatorGate.class.getResourceAsStream("OperatorGate.class").readAllBytes();
        // A loader with a null parent sees only bootstrap classes, so the gate class defined here
        // cannot resolve PacketHandler.
        new ClassLoader(null) {
            Object gate = defineClass(null, gateBytes, 0, gateBytes.length).newInstance();
        };
    }

    @Test
    public void onlyOperatorsReachHandlers() throws Exception {
        ServerPlayer operator = new ServerPlayer(2, new ArrayList<>());
        ServerPlayer player = new ServerPlayer(1, new ArrayList<>());
        for (var handler : PacketHandler.class.getDeclaredMethods()) {
            StandInServer.runHandler(handler, operator);
            StandInServer.runHandler(handler, player);
        }
        // The eight handlers each run once, and only for the operator.
        assertEquals(8, PacketHandler.handlersRun.size());
        assertTrue(operator.overlayMessages().isEmpty());
        assertEquals(Collections.nCopies(8, Component.literal("Effortless Building is restricted to server operators (OP 2+).")),
                player.overlayMessages());
    }
}
