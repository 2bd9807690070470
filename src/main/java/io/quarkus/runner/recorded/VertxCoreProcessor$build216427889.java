/*
 * Creates the Vert.x instance and its suppliers. A VertxCoreRecorder is built from three config
 * mappings. The executor under proxykey87 is first passed to wrapMainExecutorForMutiny and then
 * used to configure Vert.x with three empty lists. The Vert.x supplier, the main supplier and the
 * boss supplier are stored under proxykey97, proxykey98 and proxykey99, which the runtime
 * synthetic-bean task reads. ThreadPoolSetup.createExecutor must run before this task.
 */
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

public class VertxCoreProcessor$build216427889 implements StartupTask {

    public VertxCoreProcessor$build216427889() {
    }

    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.build");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] array) {
        SmallRyeConfig smallRyeConfig = (SmallRyeConfig) ConfigProvider.getConfig();
        Object vertxConfig = smallRyeConfig.getConfigMapping(VertxConfiguration.class, "quarkus.vertx");
        Object threadPoolConfig = smallRyeConfig.getConfigMapping(ThreadPoolConfig.class, "quarkus.thread-pool");
        Object shutdownConfig = smallRyeConfig.getConfigMapping(ShutdownConfig.class, "quarkus.shutdown");

        RuntimeValue vertxConfigValue = new RuntimeValue(vertxConfig);
        RuntimeValue threadPoolConfigValue = new RuntimeValue(threadPoolConfig);
        RuntimeValue shutdownConfigValue = new RuntimeValue(shutdownConfig);
        VertxCoreRecorder vertxCoreRecorder = new VertxCoreRecorder(vertxConfigValue, threadPoolConfigValue, shutdownConfigValue);
        // The ScheduledExecutorService cast requires that the executor stored by createExecutor
        // implements that interface, not only ExecutorService.
        Object executor = startupContext.getValue("proxykey87");
        vertxCoreRecorder.wrapMainExecutorForMutiny((ScheduledExecutorService) executor);
        // All three lists passed to configureVertx stay empty.
        ArrayList customizers = new ArrayList();
        ArrayList vertxServiceProviders = new ArrayList();
        ArrayList verticleFactories = new ArrayList();
        LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
        Object shutdownContext = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
        // This reads proxykey87 a second time, so configureVertx gets the same stored executor,
        // this time cast as ExecutorService.
        Object executorProxy = startupContext.getValue("proxykey87");
        Object vertxSupplier = vertxCoreRecorder.configureVertx(launchMode, (ShutdownContext) shutdownContext, (List) customizers,
                (List) vertxServiceProviders, (List) verticleFactories, (ExecutorService) executorProxy);
        startupContext.putValue("proxykey97", vertxSupplier);
        // mainSupplier and bossSupplier are called on the same recorder after configureVertx has
        // returned.
        Object mainSupplier = vertxCoreRecorder.mainSupplier();
        startupContext.putValue("proxykey98", mainSupplier);
        Object bossSupplier = vertxCoreRecorder.bossSupplier();
        startupContext.putValue("proxykey99", bossSupplier);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
