/*
 * Describes the configured datasources and publishes a support supplier under "proxykey108". One
 * Entry for "objects", with kind "sqlite" and driver "org.sqlite.JDBC", is put in a map under the
 * same name. That map is wrapped in AgroalDataSourceSupport and passed through an AgroalRecorder.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class AgroalProcessor$generateDataSourceSupportBean1262883253 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("AgroalProcessor.generateDataSourceSupportBean");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        // Both holders are created empty; the datasource data reaches the recorder call only
        // through the support object built below.
        Object dataSourcesValue = new io.quarkus.runtime.RuntimeValue<>();
        Object jdbcValue = new io.quarkus.runtime.RuntimeValue<>();
        Object recorder = new io.quarkus.agroal.runtime.AgroalRecorder((io.quarkus.runtime.RuntimeValue) dataSourcesValue, (io.quarkus.runtime.RuntimeValue) jdbcValue);
        Object entries = new java.util.HashMap<>();
        Object dbKind = java.util.Optional.empty();
        // The map key below repeats this Entry's first argument, "objects".
        Object entry = new io.quarkus.agroal.runtime.AgroalDataSourceSupport.Entry("objects", "sqlite",
                (java.util.Optional) dbKind, "org.sqlite.JDBC", false);
        ((java.util.Map) entries).put("objects",
                (io.quarkus.agroal.runtime.AgroalDataSourceSupport.Entry) entry);
        Object support = new io.quarkus.agroal.runtime.AgroalDataSourceSupport(false, false, (java.util.Map) entries);
        Object supportSupplier = ((io.quarkus.agroal.runtime.AgroalRecorder) recorder)
                .dataSourceSupportSupplier((io.quarkus.agroal.runtime.AgroalDataSourceSupport) support);
        context.putValue("proxykey108", supportSupplier);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
