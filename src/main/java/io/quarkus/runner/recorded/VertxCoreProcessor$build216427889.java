package io.quarkus.runner.recorded;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.smallrye.config.SmallRyeConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

import org.eclipse.microprofile.config.ConfigProvider;

/**
 * Configures Vert.x and obtains its main and boss suppliers. It reads the executor at proxykey87
 * twice, so it must run after ThreadPoolSetup.createExecutor. Its results at proxykey97, 98 and 99
 * become the Vertx entry and the two EventLoopGroup entries in
 * SyntheticBeansProcessor.initRuntime.
 */
public class VertxCoreProcessor$build216427889 implements StartupTask {

    public VertxCoreProcessor$build216427889() {
    }

    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.build");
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
        // Constructor arguments follow the order vertx, thread-pool, shutdown config, matching the
        // other VertxCoreProcessor tasks.
        VertxCoreRecorder vertxCoreRecorder = new VertxCoreRecorder(runtimeValue, runtimeValue2, runtimeValue3);
        Object parameter = startupContext.getValue("proxykey87");
        // The executor is wrapped for Mutiny before configureVertx runs, using the same proxykey87
        // value that configureVertx receives below.
        vertxCoreRecorder.wrapMainExecutorForMutiny((ScheduledExecutorService) parameter);
        // These are three fresh lists, so configureVertx receives all of them empty.
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        ArrayList arrayList3 = new ArrayList();
        LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
        Object parameter2 = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
        Object parameter3 = startupContext.getValue("proxykey87");
        Object object = vertxCoreRecorder.configureVertx(launchMode, (ShutdownContext) parameter2, (List) arrayList,
                (List) arrayList2, (List) arrayList3, (ExecutorService) parameter3);
        startupContext.putValue("proxykey97", object);
        Object object2 = vertxCoreRecorder.mainSupplier();
        startupContext.putValue("proxykey98", object2);
        Object object3 = vertxCoreRecorder.bossSupplier();
        startupContext.putValue("proxykey99", object3);
    }

    public Object[] $quarkus$createArray() {
        Object[] objectArray = new Object[0];
        return objectArray;
    }
}
