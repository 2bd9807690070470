/*
 * Registers interceptor support for choosing an authentication mechanism by annotation. The
 * creator from authMechanismSelectionInterceptorCreator is stored under "proxykey80" before
 * selectAuthMechanismViaAnnotation is called. So the stored value is already in the context
 * whatever the second call does.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class HttpSecurityProcessor$registerAuthMechanismSelectionInterceptor154784600 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("HttpSecurityProcessor.registerAuthMechanismSelectionInterceptor");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        Object buildTimeConfig = ((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig())
                .getConfigMapping(io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig.class, "quarkus.http");
        // Empty runtime holder; only the build-time HTTP mapping is given to this recorder.
        Object httpConfigValue = new io.quarkus.runtime.RuntimeValue<>();
        Object recorder = new io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder(
                (io.quarkus.runtime.RuntimeValue) httpConfigValue, (io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig) buildTimeConfig);
        Object interceptorCreator = ((io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder) recorder)
                .authMechanismSelectionInterceptorCreator();
        context.putValue("proxykey80", interceptorCreator);
        ((io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder) recorder).selectAuthMechanismViaAnnotation();
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
