/*
 * Gets the HTTP authenticator handler and the permission-check handler and stores them under
 * "proxykey83" and "proxykey85". The authenticator is built from the handler value under
 * "proxykey50", so the createHttpAuthenticationHandler task must run first.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class HttpSecurityProcessor$setupAuthenticationMechanisms1564074368 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("HttpSecurityProcessor.setupAuthenticationMechanisms");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        Object buildTimeConfig = ((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig())
                .getConfigMapping(io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig.class, "quarkus.http");
        Object httpConfigValue = new io.quarkus.runtime.RuntimeValue<>();
        Object recorder = new io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder(
                (io.quarkus.runtime.RuntimeValue) httpConfigValue, (io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig) buildTimeConfig);
        // Reads the handler holder that the createHttpAuthenticationHandler task published.
        Object authHandlerValue = context.getValue("proxykey50");
        Object authenticatorHandler = ((io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder) recorder).getHttpAuthenticatorHandler(
                (io.quarkus.runtime.RuntimeValue) authHandlerValue);
        context.putValue("proxykey83", authenticatorHandler);
        // permissionCheckHandler takes no arguments, so it depends on no value from the context.
        Object permissionHandler = ((io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder) recorder).permissionCheckHandler();
        context.putValue("proxykey85", permissionHandler);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
