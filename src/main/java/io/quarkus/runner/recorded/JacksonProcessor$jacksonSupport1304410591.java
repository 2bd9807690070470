/*
 * Builds the Jackson support supplier with no property naming strategy and stores it under
 * "proxykey27" for later tasks to read.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class JacksonProcessor$jacksonSupport1304410591 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("JacksonProcessor.jacksonSupport");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        Object recorder = new io.quarkus.jackson.runtime.JacksonRecorder();
        // An empty Optional means no naming strategy is passed to the supplier.
        Object propertyNamingStrategy = java.util.Optional.empty();
        Object supplier = ((io.quarkus.jackson.runtime.JacksonRecorder) recorder).supplier(
                (java.util.Optional) propertyNamingStrategy);
        context.putValue("proxykey27", supplier);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
