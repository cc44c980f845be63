// Stand-in for the NeoForge loader and game server, applying OperatorOnlyMixin.
package standin;

import dev.obbemex.effortless.OperatorGate;
import dev.obbemex.effortless.mixin.OperatorOnlyMixin;
import java.lang.reflect.Method;
import java.util.*;
import net.minecraft.server.level.ServerPlayer;
import nl.requios.effortlessbuilding.network.PacketHandler;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public class StandInServer {
    public static void main(String[] arguments) throws Exception {
        new OperatorGate();
        ServerPlayer player = new ServerPlayer(Integer.parseInt(arguments[0]), new ArrayList<>());
        for (Method handler : PacketHandler.class.getMethods()) {
            if (List.of(arguments).contains(handler.getName())) {
                runHandler(handler, player);
            }
        }
        System.out.println("Handlers run: " + PacketHandler.handlersRun + "\n" + player);
    }

    public static void runHandler(Method handler, ServerPlayer player) throws Exception {
        List<Object> arguments = new ArrayList<>();
        for (Class<?> type : handler.getParameterTypes()) {
            arguments.add(type == ServerPlayer.class ? player : type.getConstructor().newInstance());
        }
        CallbackInfo info = new CallbackInfo(handler.getName(), true);
        arguments.add(info);
        for (Method injector : OperatorOnlyMixin.class.getDeclaredMethods()) {
            Inject inject = injector.getAnnotation(Inject.class);
            if (inject != null && List.of(inject.method()).contains(handler.getName())) {
                injector.setAccessible(true);
                injector.invoke(null, arguments.toArray());
            }
        }
        arguments.remove(info);
        if (!info.isCancelled()) {
            handler.invoke(null, arguments.toArray());
        }
    }
}
