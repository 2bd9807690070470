/*
 * Builds the security constrainer from the Supplier stored under proxykey48 and saves it under
 * proxykey76, so the step that stores proxykey48 must run before this one.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.security.runtime.SecurityCheckRecorder;

import java.util.function.Supplier;

/**
 * Startup task that creates the security constrainer used by the security interceptors.
 */
public class SecurityProcessor$registerSecurityInterceptors1355215712 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SecurityProcessor.registerSecurityInterceptors");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        {
            final SecurityCheckRecorder recorder = new SecurityCheckRecorder();
            // The raw Supplier cast only fails if the value under proxykey48 is not a Supplier at
            // all; its element type is not checked.
            context.putValue("proxykey76", recorder.createSecurityConstrainer((Supplier) context.getValue("proxykey48")));
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
