/*
 * Blocks several server-side Effortless Building packet handlers for players without the
 * gamemaster command permission. Each handler gets its own injector at the head of the handler,
 * and all of them call one shared check. When the check fails, the player is told why and the call
 * is cancelled, so the handler body never runs. With remap=false, target method names are used
 * exactly as written.
 */
package dev.obbemex.effortless.mixin;

import net.minecraft.network.chat.Component;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(targets = "nl.requios.effortlessbuilding.network.PacketHandler", remap = false)
public abstract class OperatorOnlyMixin {
    @Unique
    private static void obbemex$requireOperator(net.minecraft.server.level.ServerPlayer player, CallbackInfo info) {
        if (!player.permissions().hasPermission(net.minecraft.server.permissions.Permissions.COMMANDS_GAMEMASTER)) {
            player.sendOverlayMessage(Component.literal("Effortless Building is restricted to server operators (OP 2+)."));
            info.cancel();
        }
    }

    /**
     * Injector parameters copy the target's arguments, then CallbackInfo. cancellable=true is
     * needed for info.cancel() to stop the handler.
     */
    @Inject(method = "handlePlaceBuildMode", at = @At("HEAD"), cancellable = true, remap = false)
    private static void obbemex$place(nl.requios.effortlessbuilding.network.PlaceBuildModePacket packet, net.minecraft.server.level.ServerPlayer player, CallbackInfo info) { obbemex$requireOperator(player, info); }
    @Inject(method = "handleBreakBuildMode", at = @At("HEAD"), cancellable = true, remap = false)
    private static void obbemex$break(nl.requios.effortlessbuilding.network.BreakBuildModePacket packet, net.minecraft.server.level.ServerPlayer player, CallbackInfo info) { obbemex$requireOperator(player, info); }
    /**
     * One injector covers three handlers that take only a player. With require and allow both set
     * to 3, applying the mixin fails unless exactly three injection points match.
     */
    @Inject(method = {"handleUndo", "handleRedo", "handleBuildModeHint"}, at = @At("HEAD"), cancellable = true, remap = false, require = 3, allow = 3)
    private static void obbemex$playerAction(net.minecraft.server.level.ServerPlayer player, CallbackInfo info) { obbemex$requireOperator(player, info); }
    @Inject(method = "handleUpdateModifiers", at = @At("HEAD"), cancellable = true, remap = false)
    private static void obbemex$modifiers(nl.requios.effortlessbuilding.network.UpdateModifiersC2SPacket packet, net.minecraft.server.level.ServerPlayer player, CallbackInfo info) { obbemex$requireOperator(player, info); }
    @Inject(method = "handleUpdateServerConfig", at = @At("HEAD"), cancellable = true, remap = false)
    private static void obbemex$config(nl.requios.effortlessbuilding.network.UpdateServerConfigC2SPacket packet, net.minecraft.server.level.ServerPlayer player, CallbackInfo info) { obbemex$requireOperator(player, info); }
    @Inject(method = "handleQueryAE2Count", at = @At("HEAD"), cancellable = true, remap = false)
    private static void obbemex$query(nl.requios.effortlessbuilding.network.QueryAE2CountC2SPacket packet, net.minecraft.server.level.ServerPlayer player, CallbackInfo info) { obbemex$requireOperator(player, info); }
}
