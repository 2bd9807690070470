/*
 * Creates the websocket server handler from two values that other steps put in the shared
 * StartupContext, proxykey193 as deployment info and proxykey197 as container, and stores the
 * handler under proxykey204. The steps that store those two keys must run first.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.websockets.runtime.WebsocketServerRecorder;

/**
 * Startup task that creates the websocket server handler.
 */
public class ServerWebSocketProcessor$deploy340955602 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ServerWebSocketProcessor.deploy");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        try {
            final WebsocketServerRecorder recorder = new WebsocketServerRecorder();
            final java.lang.Object deploymentInfo = context.getValue("proxykey193");
            final java.lang.Object container = context.getValue("proxykey197");
            context.putValue("proxykey204", recorder.createHandler((RuntimeValue) deploymentInfo, (RuntimeValue) container));
        } catch (Throwable undeclared) {
            // rethrow never returns normally; the throw in front of it tells the compiler this
            // path ends here.
            throw rethrow(undeclared);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at run time and any Throwable is thrown
        // as it is.
        throw (T) thrown;
    }

}
