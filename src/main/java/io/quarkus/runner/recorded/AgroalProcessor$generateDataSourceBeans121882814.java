/*
 * Builds the runtime suppliers for the datasource named "objects" and publishes them in the
 * startup context. The general datasource runtime config and the JDBC runtime config are both read
 * under the "quarkus.datasource" prefix, wrapped in RuntimeValue holders and handed to one
 * AgroalRecorder. That recorder's two supplier methods produce the values stored under
 * "proxykey101" and "proxykey106".
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class AgroalProcessor$generateDataSourceBeans121882814 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("AgroalProcessor.generateDataSourceBeans");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        // The cast assumes the active Config is a SmallRyeConfig; any other implementation fails
        // here with a ClassCastException.
        Object dataSourcesConfig = ((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig())
                .getConfigMapping(io.quarkus.datasource.runtime.DataSourcesRuntimeConfig.class,
                        "quarkus.datasource");
        Object jdbcConfig = ((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig())
                .getConfigMapping(io.quarkus.agroal.runtime.DataSourcesJdbcRuntimeConfig.class, "quarkus.datasource");
        Object dataSourcesValue = new io.quarkus.runtime.RuntimeValue<>(dataSourcesConfig);
        Object jdbcValue = new io.quarkus.runtime.RuntimeValue<>(jdbcConfig);
        Object recorder = new io.quarkus.agroal.runtime.AgroalRecorder((io.quarkus.runtime.RuntimeValue) dataSourcesValue, (io.quarkus.runtime.RuntimeValue) jdbcValue);
        Object checkActiveSupplier = ((io.quarkus.agroal.runtime.AgroalRecorder) recorder)
                .agroalDataSourceCheckActiveSupplier("objects");
        // Later tasks find this supplier by key, so the key string must match theirs exactly.
        context.putValue("proxykey101", checkActiveSupplier);
        // An empty Optional and an empty map are passed, so the supplier is built for "objects"
        // with no extra entries.
        Object dataSourceSupplier = ((io.quarkus.agroal.runtime.AgroalRecorder) recorder).agroalDataSourceSupplier(
                "objects", java.util.Optional.empty(), (java.util.Map) new java.util.HashMap<>());
        context.putValue("proxykey106", dataSourceSupplier);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
