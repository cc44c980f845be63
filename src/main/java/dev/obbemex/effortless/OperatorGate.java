/*
 * Mod entry point that checks at construction that the packet handler class patched by the mixin
 * can be found, then logs a confirmation.
 */
package dev.obbemex.effortless;

import net.neoforged.fml.common.Mod;

@Mod("o2_effortless_op_only")
public final class OperatorGate {
    /**
     * Passing false to Class.forName finds the class without running its static initializers, and
     * the checked exception propagates out of the constructor.
     */
    public OperatorGate() throws ClassNotFoundException {
        // Fails mod construction if Effortless Building's packet handler is absent
        Class.forName("nl.requios.effortlessbuilding.network.PacketHandler", false, getClass().getClassLoader());
        System.getLogger("o2-smp Effortless OP Only").log(System.Logger.Level.INFO,
                "Effortless Building packet handler loaded with required OP-only mixins.");
    }
}
