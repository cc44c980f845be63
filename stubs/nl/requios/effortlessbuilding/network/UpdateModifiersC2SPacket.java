// Effortless Building packet stand-in.
package nl.requios.effortlessbuilding.network;

public class UpdateModifiersC2SPacket {
}
