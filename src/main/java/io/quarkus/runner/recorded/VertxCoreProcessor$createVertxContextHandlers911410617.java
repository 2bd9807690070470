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

/**
 * Builds the execution context handler from a one-element list holding the supplier that
 * dontPropagateCdiContext stores under proxykey44, so it must run after that task. The result at
 * proxykey78 is the ContextHandler that ThreadPoolSetup.createExecutor passes to setupRunTime.
 */
public class VertxCoreProcessor$createVertxContextHandlers911410617 implements StartupTask {

    public VertxCoreProcessor$createVertxContextHandlers911410617() {
    }

    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.createVertxContextHandlers");
        Object[] array = $quarkus$createArray();
        deploy_0(startupContext, array);
    }

    public void deploy_0(StartupContext startupContext, Object[] array) {
        SmallRyeConfig smallRyeConfig = (SmallRyeConfig) ConfigProvider.getConfig();
        Object configMapping = smallRyeConfig.getConfigMapping(VertxConfiguration.class, "quarkus.vertx");

        SmallRyeConfig smallRyeConfig2 = (SmallRyeConfig) ConfigProvider.getConfig();
        Object configMapping2 = smallRyeConfig2.getConfigMapping(ThreadPoolConfig.class, "quarkus.thread-pool");

        SmallRyeConfig smallRyeConfig3 = (SmallRyeConfig) ConfigProvider.getConfig();
        Object configMapping3 = smallRyeConfig3.getConfigMapping(ShutdownConfig.class, "quarkus.shutdown");

        RuntimeValue runtimeValue = new RuntimeValue(configMapping);
        RuntimeValue runtimeValue2 = new RuntimeValue(configMapping2);
        RuntimeValue runtimeValue3 = new RuntimeValue(configMapping3);
        VertxCoreRecorder vertxCoreRecorder = new VertxCoreRecorder(runtimeValue, runtimeValue2, runtimeValue3);
        
        // Capacity 1 matches the single element added. A null at proxykey44 would still be added
        // as an element.
        ArrayList arrayList = new ArrayList(1);
        Object parameter = startupContext.getValue("proxykey44");
        arrayList.add(parameter);
        
        Object object = vertxCoreRecorder.executionContextHandler((List) arrayList);
        startupContext.putValue("proxykey78", object);
    }

    public Object[] $quarkus$createArray() {
        Object[] objectArray = new Object[0];
        return objectArray;
    }
}
