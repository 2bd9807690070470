/*
 * Builds the Flyway suppliers and functions for the datasource named "objects" and publishes them
 * under four keys. The Flyway runtime config under "quarkus.flyway" is wrapped in a RuntimeValue
 * and given to a single FlywayRecorder. That recorder's methods produce each of the published
 * values.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class FlywayProcessor$createBeans1700510563 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("FlywayProcessor.createBeans");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        Object flywayConfig = ((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig())
                .getConfigMapping(io.quarkus.flyway.runtime.FlywayRuntimeConfig.class, "quarkus.flyway");
        Object configValue = new io.quarkus.runtime.RuntimeValue<>(flywayConfig);
        Object recorder = new io.quarkus.flyway.runtime.FlywayRecorder((io.quarkus.runtime.RuntimeValue) configValue);
        // flywayCheckActiveSupplier("objects") is called twice, here and below. Each result goes
        // under its own key (113 and 116), so readers of either key get a supplier for the same
        // datasource.
        Object containerCheckActive = ((io.quarkus.flyway.runtime.FlywayRecorder) recorder)
                .flywayCheckActiveSupplier("objects");
        context.putValue("proxykey113", containerCheckActive);
        Object containerFunction = ((io.quarkus.flyway.runtime.FlywayRecorder) recorder)
                .flywayContainerFunction("objects", true, false);
        context.putValue("proxykey115", containerFunction);
        Object flywayCheckActive = ((io.quarkus.flyway.runtime.FlywayRecorder) recorder)
                .flywayCheckActiveSupplier("objects");
        context.putValue("proxykey116", flywayCheckActive);
        Object flywayFunction = ((io.quarkus.flyway.runtime.FlywayRecorder) recorder).flywayFunction("objects");
        context.putValue("proxykey117", flywayFunction);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
