/*
 * Starts the dependency-injection container by calling ArcRecorder.initContainer with the shared
 * shutdown context and the value stored under "proxykey46". The result is published under
 * "proxykey182", so any task that reads that key has to run after this one.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ArcProcessor$initializeContainer643029769 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ArcProcessor.initializeContainer");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        // Anything thrown, checked or not, leaves through rethrow untouched, so callers see the
        // original exception type.
        try {
            Object recorder = new io.quarkus.arc.runtime.ArcRecorder();
            Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
            Object currentContextFactory = context.getValue("proxykey46");
            // Both boolean flags are passed as fixed false values.
            Object arcContainer = ((io.quarkus.arc.runtime.ArcRecorder) recorder).initContainer(
                    (io.quarkus.runtime.ShutdownContext) shutdownContext, (io.quarkus.runtime.RuntimeValue) currentContextFactory, false, false);
            context.putValue("proxykey182", arcContainer);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

    // Rethrows the original throwable unchanged, checked or not.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
