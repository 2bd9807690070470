/*
 * Produces a supplier of extra security-event properties through an HttpSecurityRecorder and
 * stores it under "proxykey48". Only the HTTP build-time config under "quarkus.http" is read. The
 * runtime config holder passed to the recorder is empty.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class HttpSecurityProcessor$addRoutingCtxToSecurityEventsForCdiBeans714509288 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("HttpSecurityProcessor.addRoutingCtxToSecurityEventsForCdiBeans");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        Object buildTimeConfig = ((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig())
                .getConfigMapping(io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig.class, "quarkus.http");
        // Empty holder: createAdditionalSecEventPropsSupplier is the only recorder call here, and
        // no runtime HTTP config is put into this recorder.
        Object httpConfigValue = new io.quarkus.runtime.RuntimeValue<>();
        Object recorder = new io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder(
                (io.quarkus.runtime.RuntimeValue) httpConfigValue, (io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig) buildTimeConfig);
        Object propsSupplier = ((io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder) recorder).createAdditionalSecEventPropsSupplier();
        context.putValue("proxykey48", propsSupplier);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
