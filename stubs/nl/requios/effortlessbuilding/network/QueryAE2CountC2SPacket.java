// Effortless Building packet stand-in.
package nl.requios.effortlessbuilding.network;

public class QueryAE2CountC2SPacket {
}
