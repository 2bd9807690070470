/*
 * Prepares HTTP security at startup and wires the authentication handler into the bean container.
 * Unlike the other HTTP security tasks, it fills the recorder's runtime holder with the real
 * VertxHttpConfig mapping. It first stores the security configuration under "proxykey190". It then
 * reads the handler under "proxykey50" and the bean container under "proxykey184", so both must
 * already be in the context.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class HttpSecurityProcessor$initializeHttpSecurity1654790034 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("HttpSecurityProcessor.initializeHttpSecurity");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        Object httpConfig = ((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig())
                .getConfigMapping(io.quarkus.vertx.http.runtime.VertxHttpConfig.class, "quarkus.http");
        Object buildTimeConfig = ((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig())
                .getConfigMapping(io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig.class, "quarkus.http");
        // This holder is filled, unlike the empty one in the other HTTP security tasks.
        Object httpConfigValue = new io.quarkus.runtime.RuntimeValue<>(httpConfig);
        Object recorder = new io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder(
                (io.quarkus.runtime.RuntimeValue) httpConfigValue, (io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig) buildTimeConfig);
        // The shared shutdown context is read under its class-name key and handed to the
        // preparation call.
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        Object securityConfiguration = ((io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder) recorder)
                .prepareHttpSecurityConfiguration((io.quarkus.runtime.ShutdownContext) shutdownContext);
        context.putValue("proxykey190", securityConfiguration);
        // This value is put there by the createHttpAuthenticationHandler task.
        Object authHandler = context.getValue("proxykey50");
        Object beanContainer = context.getValue("proxykey184");
        ((io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder) recorder).initializeHttpAuthenticatorHandler(
                (io.quarkus.runtime.RuntimeValue) authHandler, (io.quarkus.arc.runtime.BeanContainer) beanContainer);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
