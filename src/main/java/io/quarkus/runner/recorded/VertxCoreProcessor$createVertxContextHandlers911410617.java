/*
 * Builds the execution context handler and stores it under proxykey78, which
 * ThreadPoolSetup.createExecutor reads. It wraps three config mappings in a VertxCoreRecorder and
 * passes it a one-element list holding the supplier that
 * VertxCoreProcessor.dontPropagateCdiContext put under proxykey44, so that task must run before
 * this one.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.smallrye.config.SmallRyeConfig;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxCoreProcessor$createVertxContextHandlers911410617 implements StartupTask {

    public VertxCoreProcessor$createVertxContextHandlers911410617() {
    }

    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.createVertxContextHandlers");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] array) {
        // This task builds its own recorder from the same three config mappings as the other
        // Vert.x core tasks.
        SmallRyeConfig smallRyeConfig = (SmallRyeConfig) ConfigProvider.getConfig();
        Object vertxConfig = smallRyeConfig.getConfigMapping(VertxConfiguration.class, "quarkus.vertx");
        Object threadPoolConfig = smallRyeConfig.getConfigMapping(ThreadPoolConfig.class, "quarkus.thread-pool");
        Object shutdownConfig = smallRyeConfig.getConfigMapping(ShutdownConfig.class, "quarkus.shutdown");

        RuntimeValue vertxConfigValue = new RuntimeValue(vertxConfig);
        RuntimeValue threadPoolConfigValue = new RuntimeValue(threadPoolConfig);
        RuntimeValue shutdownConfigValue = new RuntimeValue(shutdownConfig);
        VertxCoreRecorder vertxCoreRecorder = new VertxCoreRecorder(vertxConfigValue, threadPoolConfigValue, shutdownConfigValue);
        
        // An initial capacity of 1 fits the single supplier added below. If proxykey44 is unset
        // and getValue returns null, that null goes into the list as an element.
        ArrayList ignoredKeysSuppliers = new ArrayList(1);
        Object ignoredArcContextKeysSupplier = startupContext.getValue("proxykey44");
        ignoredKeysSuppliers.add(ignoredArcContextKeysSupplier);
        
        Object contextHandler = vertxCoreRecorder.executionContextHandler((List) ignoredKeysSuppliers);
        // The handler is stored before createExecutor runs, because createExecutor casts
        // proxykey78 to ContextHandler.
        startupContext.putValue("proxykey78", contextHandler);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
