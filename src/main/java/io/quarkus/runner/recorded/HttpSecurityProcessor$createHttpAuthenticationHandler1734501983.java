/*
 * Creates the HTTP authentication mechanism handler and stores it under "proxykey50". The
 * initializeHttpSecurity and setupAuthenticationMechanisms tasks both read that key, so this task
 * has to run before either of them.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class HttpSecurityProcessor$createHttpAuthenticationHandler1734501983 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("HttpSecurityProcessor.createHttpAuthenticationHandler");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        Object buildTimeConfig = ((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig())
                .getConfigMapping(io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig.class, "quarkus.http");
        // The recorder gets an empty runtime config holder; only the build-time mapping is filled
        // in.
        Object httpConfigValue = new io.quarkus.runtime.RuntimeValue<>();
        Object recorder = new io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder(
                (io.quarkus.runtime.RuntimeValue) httpConfigValue, (io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig) buildTimeConfig);
        Object authHandler = ((io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder) recorder)
                .authenticationMechanismHandler(true, false);
        context.putValue("proxykey50", authHandler);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
