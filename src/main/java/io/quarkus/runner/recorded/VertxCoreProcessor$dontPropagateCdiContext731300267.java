/*
 * Obtains the supplier of ignored Arc context keys from a VertxCoreRecorder and stores it under
 * proxykey44. VertxCoreProcessor.createVertxContextHandlers reads that key, so this task must run
 * first.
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

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxCoreProcessor$dontPropagateCdiContext731300267 implements StartupTask {

	public VertxCoreProcessor$dontPropagateCdiContext731300267() {
	}

	public void deploy(StartupContext startupContext) {
		startupContext.setCurrentBuildStepName("VertxCoreProcessor.dontPropagateCdiContext");
		deploy_0(startupContext, $quarkus$createArray());
	}

	public void deploy_0(StartupContext startupContext, Object[] array) {

		// The recorder is built from three config mappings even though only
		// getIgnoredArcContextKeysSupplier is called on it.
		SmallRyeConfig smallRyeConfig = (SmallRyeConfig) ConfigProvider.getConfig();
		Object vertxConfig = smallRyeConfig.getConfigMapping(VertxConfiguration.class, "quarkus.vertx");
		Object threadPoolConfig = smallRyeConfig.getConfigMapping(ThreadPoolConfig.class, "quarkus.thread-pool");
		Object shutdownConfig = smallRyeConfig.getConfigMapping(ShutdownConfig.class, "quarkus.shutdown");

		RuntimeValue vertxConfigValue = new RuntimeValue(vertxConfig);
		RuntimeValue threadPoolConfigValue = new RuntimeValue(threadPoolConfig);
		RuntimeValue shutdownConfigValue = new RuntimeValue(shutdownConfig);
		
		
		VertxCoreRecorder vertxCoreRecorder = new VertxCoreRecorder(vertxConfigValue, threadPoolConfigValue, shutdownConfigValue);
		// The supplier is stored as returned, without being wrapped or invoked.
		Object ignoredArcContextKeysSupplier = vertxCoreRecorder.getIgnoredArcContextKeysSupplier();
		startupContext.putValue("proxykey44", ignoredArcContextKeysSupplier);
	}

	public Object[] $quarkus$createArray() {
		return new Object[0];
	}
}
