/*
 * Builds the runtime executor and stores it under proxykey87, where VertxCoreProcessor.build and
 * the runtime synthetic-bean task read it. It binds the quarkus.thread-pool config mapping into an
 * ExecutorRecorder, then passes the shutdown context, a fixed launch mode, a thread factory from
 * proxykey52 and the context handler that VertxCoreProcessor.createVertxContextHandlers put under
 * proxykey78.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.smallrye.config.SmallRyeConfig;

import java.util.concurrent.ThreadFactory;

import org.eclipse.microprofile.config.ConfigProvider;
import org.jboss.threads.ContextHandler;

public class ThreadPoolSetup$createExecutor2117483448 implements StartupTask {

	public ThreadPoolSetup$createExecutor2117483448() {
	}

	public void deploy(StartupContext startupContext) {
		startupContext.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
		deploy_0(startupContext, $quarkus$createArray());
	}

	public void deploy_0(StartupContext startupContext, Object[] array) {

		SmallRyeConfig smallRyeConfig = (SmallRyeConfig) ConfigProvider.getConfig();
		// The getConfig result is cast to SmallRyeConfig, which throws ClassCastException if the
		// active config is of another type.
		Object threadPoolConfig = smallRyeConfig.getConfigMapping(ThreadPoolConfig.class, "quarkus.thread-pool");
		RuntimeValue threadPoolConfigValue = new RuntimeValue(threadPoolConfig);
		ExecutorRecorder executorRecorder = new ExecutorRecorder(threadPoolConfigValue);
		Object shutdownContext = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
		// The launch mode is fixed to NORMAL here and is not read from configuration.
		LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
		Object threadFactory = startupContext.getValue("proxykey52");
		Object contextHandler = startupContext.getValue("proxykey78");
		// The ContextHandler cast requires that createVertxContextHandlers has already stored its
		// handler under proxykey78.
		Object executor = executorRecorder.setupRunTime((ShutdownContext) shutdownContext, launchMode, (ThreadFactory) threadFactory,
				(ContextHandler) contextHandler);
		startupContext.putValue("proxykey87", executor);
	}

	public Object[] $quarkus$createArray() {
		return new Object[0];
	}
}
