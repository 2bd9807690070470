package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

/**
 * First link of the executor chain: stores the result of getIgnoredArcContextKeysSupplier under
 * proxykey44, which createVertxContextHandlers reads. It reads only config and no context values,
 * so it needs no earlier task from this set.
 */
public class VertxCoreProcessor$dontPropagateCdiContext731300267 implements StartupTask {

	public VertxCoreProcessor$dontPropagateCdiContext731300267() {
	}

	public void deploy(StartupContext startupContext) {
		startupContext.setCurrentBuildStepName("VertxCoreProcessor.dontPropagateCdiContext");
		Object[] array = $quarkus$createArray();
		deploy_0(startupContext, array);
	}

	public void deploy_0(StartupContext startupContext, Object[] array) {

		// The cast requires the active Config to be a SmallRyeConfig; any other implementation
		// fails here with ClassCastException.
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
		Object object = vertxCoreRecorder.getIgnoredArcContextKeysSupplier();
		startupContext.putValue("proxykey44", object);
	}

	public Object[] $quarkus$createArray() {
		Object[] objectArray = new Object[0];
		return objectArray;
	}
}
