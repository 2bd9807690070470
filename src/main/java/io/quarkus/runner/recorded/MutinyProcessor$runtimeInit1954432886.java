/*
 * Configures Mutiny's infrastructure at startup using three values from the context: the scheduled
 * executor under "proxykey87", the shared shutdown context and the context handler under
 * "proxykey78". All three must be in the context before this task runs. The task only reads values
 * and stores nothing.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class MutinyProcessor$runtimeInit1954432886 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("MutinyProcessor.runtimeInit");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        Object infrastructure = new io.quarkus.mutiny.runtime.MutinyInfrastructure();
        // The three values are cast below to ScheduledExecutorService, ShutdownContext and
        // ContextHandler; a value of any other type fails with a ClassCastException.
        Object executor = context.getValue("proxykey87");
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        Object contextHandler = context.getValue("proxykey78");
        ((io.quarkus.mutiny.runtime.MutinyInfrastructure) infrastructure).configureMutinyInfrastructure(
                (java.util.concurrent.ScheduledExecutorService) executor, (io.quarkus.runtime.ShutdownContext) shutdownContext,
                (org.jboss.threads.ContextHandler) contextHandler);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
