/*
 * Turns values that earlier startup tasks left in the shared StartupContext into runtime-init
 * synthetic bean entries and hands them to ArcRecorder.initRuntimeSupplierBeans. The work happens
 * in two phases. First, sixteen stored values are each passed through ArcRecorder.createFunction,
 * and each result is written back under a new proxykey. Second, two maps are filled from context
 * keys, some written in phase one and some read as they are, and both maps go to the recorder. It
 * depends on other tasks having run first: proxykey87 comes from ThreadPoolSetup.createExecutor,
 * and proxykey97, proxykey98 and proxykey99 come from VertxCoreProcessor.build.
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class SyntheticBeansProcessor$initRuntime975230615 implements StartupTask {

	public SyntheticBeansProcessor$initRuntime975230615() {
	}

	/**
	 * The step name is recorded on the context before any of the work in deploy_0 starts.
	 */
	public void deploy(StartupContext startupContext) {
		startupContext.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
		deploy_0(startupContext, $quarkus$createArray());
	}

	public void deploy_0(StartupContext startupContext, Object[] array) {
		// A fresh recorder is made for each call, so the StartupContext is the only state this
		// task shares with other tasks.
		ArcRecorder arcRecorder = new ArcRecorder();
		// Each (Supplier) cast below throws ClassCastException if the stored value is of another
		// type; a null passes through the cast unchanged and goes to createFunction as null.
		Object parameter = startupContext.getValue("proxykey65");
		Object object = arcRecorder.createFunction((Supplier) parameter);
		startupContext.putValue("proxykey161", object);
		Object parameter2 = startupContext.getValue("proxykey70");
		Object object2 = arcRecorder.createFunction((Supplier) parameter2);
		startupContext.putValue("proxykey162", object2);
		// The raw command-line arguments are read under a named key rather than a proxykey,
		// wrapped like the others, and later become the value for the java_lang_Object entry in
		// the first map.
		Object parameter3 = startupContext
				.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args");
		Object object3 = arcRecorder.createFunction((Supplier) parameter3);
		startupContext.putValue("proxykey164", object3);
		Object parameter4 = startupContext.getValue("proxykey40");
		// The cast to RuntimeValue, not Supplier, makes the compiler pick the RuntimeValue
		// overload of createFunction; proxykey103 and proxykey104 below are handled the same way.
		Object object4 = arcRecorder.createFunction((RuntimeValue) parameter4);
		startupContext.putValue("proxykey166", object4);
		Object parameter5 = startupContext.getValue("proxykey42");
		Object object5 = arcRecorder.createFunction((Supplier) parameter5);
		startupContext.putValue("proxykey167", object5);
		Object parameter6 = startupContext.getValue("proxykey87");
		// With no cast, the static type is Object, so only an overload accepting Object can apply.
		// The value is the executor that ThreadPoolSetup.createExecutor stores under proxykey87.
		Object object6 = arcRecorder.createFunction(parameter6);
		startupContext.putValue("proxykey168", object6);
		Object parameter7 = startupContext.getValue("proxykey97");
		// proxykey97 holds the Vert.x supplier from VertxCoreProcessor.build; proxykey99 and
		// proxykey98 after it hold that task's boss and main suppliers.
		Object object7 = arcRecorder.createFunction((Supplier) parameter7);
		startupContext.putValue("proxykey169", object7);
		Object parameter8 = startupContext.getValue("proxykey99");
		Object object8 = arcRecorder.createFunction((Supplier) parameter8);
		startupContext.putValue("proxykey170", object8);
		Object parameter9 = startupContext.getValue("proxykey98");
		Object object9 = arcRecorder.createFunction((Supplier) parameter9);
		startupContext.putValue("proxykey171", object9);
		Object parameter10 = startupContext.getValue("proxykey103");
		Object object10 = arcRecorder
				.createFunction((RuntimeValue) parameter10);
		startupContext.putValue("proxykey172", object10);
		Object parameter11 = startupContext.getValue("proxykey104");
		Object object11 = arcRecorder
				.createFunction((RuntimeValue) parameter11);
		startupContext.putValue("proxykey173", object11);
		Object parameter12 = startupContext.getValue("proxykey91");
		Object object12 = arcRecorder.createFunction((Supplier) parameter12);
		startupContext.putValue("proxykey174", object12);
		Object parameter13 = startupContext.getValue("proxykey108");
		Object object13 = arcRecorder.createFunction((Supplier) parameter13);
		startupContext.putValue("proxykey175", object13);
		Object parameter14 = startupContext.getValue("proxykey35");
		Object object14 = arcRecorder.createFunction((Supplier) parameter14);
		startupContext.putValue("proxykey176", object14);
		Object parameter15 = startupContext.getValue("proxykey157");
		Object object15 = arcRecorder.createFunction((Supplier) parameter15);
		startupContext.putValue("proxykey177", object15);
		Object parameter16 = startupContext.getValue("proxykey155");
		Object object16 = arcRecorder.createFunction((Supplier) parameter16);
		startupContext.putValue("proxykey178", object16);
		// The first map reads back keys written above, for example proxykey170 from the proxykey99
		// wrap, so every putValue for a key must stay ahead of the getValue that reads it.
		HashMap hashMap = new HashMap();
		Object parameter17 = startupContext.getValue("proxykey170");

		((Map<String, Object>) hashMap).put("io_netty_channel_EventLoopGroup_06abb04b8d3bf6733527a55687d18606021e7fd3",
				parameter17);
		Object parameter18 = startupContext.getValue("proxykey178");

		((Map<String, Object>) hashMap).put(
				"io_quarkus_tls_TlsConfigurationRegistry_c3690e7f4866a79befda78c4c24a5b11fe6d5e3a",
				parameter18);
		Object parameter19 = startupContext.getValue("proxykey164");

		((Map<String, Object>) hashMap).put("java_lang_Object_b49eef409da9bd88621c260e1a58c4aaaa2f771a", parameter19);
		Object parameter20 = startupContext.getValue("proxykey172");

		((Map<String, Object>) hashMap).put("io_vertx_ext_web_Router_c4b5b978284772a5145c279f1fc79bbfdf406675",
				parameter20);
		Object parameter21 = startupContext.getValue("proxykey161");

		((Map<String, Object>) hashMap).put(
				"io_quarkus_value_registry_ValueRegistry_70832a9fe79dea83f84eed026d6a333ef3afc854", parameter21);
		// proxykey106 is not produced in this method and goes into the map as stored; proxykey115
		// and proxykey117 below are passed through the same way.
		Object parameter22 = startupContext.getValue("proxykey106");

		((Map<String, Object>) hashMap).put("io_agroal_api_AgroalDataSource_b025ea1f7c8a92103b148475dbc823e1f8730458",
				parameter22);
		Object parameter23 = startupContext.getValue("proxykey176");

		((Map<String, Object>) hashMap).put("java_util_concurrent_ExecutorService_5c890da2586422cd5c2dcc05d69bab75eda938b4",
				parameter23);
		Object parameter24 = startupContext.getValue("proxykey167");

		((Map<String, Object>) hashMap).put(
				"io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_5d8cd432eb19b071245394468a24fceab684333e",
				parameter24);
		Object parameter25 = startupContext.getValue("proxykey174");

		((Map<String, Object>) hashMap).put(
				"io_smallrye_context_SmallRyeManagedExecutor_c8a6ee336643116a9fee059a268fd28fbb8024a8", parameter25);
		Object parameter26 = startupContext.getValue("proxykey175");

		((Map<String, Object>) hashMap).put(
				"io_quarkus_agroal_runtime_AgroalDataSourceSupport_347068e313f91775d62fdb7a08244b466149d415",
				parameter26);
		Object parameter27 = startupContext.getValue("proxykey171");

		((Map<String, Object>) hashMap).put("io_netty_channel_EventLoopGroup_67c518110073b27accf75cf9340a9d4b218043d8",
				parameter27);
		Object parameter28 = startupContext.getValue("proxykey168");

		((Map<String, Object>) hashMap).put(
				"java_util_concurrent_ScheduledExecutorService_1b99e1c346b34659814e428c17b35c11784b2a51", parameter28);
		Object parameter29 = startupContext.getValue("proxykey115");

		((Map<String, Object>) hashMap).put("io_quarkus_flyway_runtime_FlywayContainer_4151968dcfbc5a3877861f4d49a83cc056df3fa5",
				parameter29);
		Object parameter30 = startupContext.getValue("proxykey166");

		((Map<String, Object>) hashMap).put(
				"io_quarkus_datasource_runtime_DataSourceSupport_f2cd6de2f5ebdf7a97f46dda37f1938b9d43bde4", parameter30);
		Object parameter31 = startupContext.getValue("proxykey162");

		((Map<String, Object>) hashMap).put("io_quarkus_vertx_http_HttpServer_7f423cd22fab98f7d1ad994ff7679b44bf982003",
				parameter31);
		Object parameter32 = startupContext.getValue("proxykey173");

		((Map<String, Object>) hashMap).put("io_vertx_mutiny_ext_web_Router_699a59409fb0af34fca1a238b17f88f025b00790",
				parameter32);
		Object parameter33 = startupContext.getValue("proxykey169");

		((Map<String, Object>) hashMap).put("io_vertx_core_Vertx_74affa450965de1cd6a7217ce7ce0dbad2c16185", parameter33);
		Object parameter34 = startupContext.getValue("proxykey117");

		((Map<String, Object>) hashMap).put("org_flywaydb_core_Flyway_cbbc080f106fe2834d687e35949c2c5375bd68e7",
				parameter34);
		Object parameter35 = startupContext.getValue("proxykey177");

		((Map<String, Object>) hashMap).put(
				"io_quarkus_scheduler_common_runtime_SchedulerContext_13d0105025376204c07ded01863131f2c70f0ef5",
				parameter35);
		// The second map reuses three keys from the first map (FlywayContainer, AgroalDataSource,
		// Flyway) but maps them to different context values: proxykey113, proxykey101 and
		// proxykey116 instead of proxykey115, proxykey106 and proxykey117.
		HashMap hashMap2 = new HashMap();
		Object parameter36 = startupContext.getValue("proxykey113");

		((Map<String, Object>) hashMap2).put(
				"io_quarkus_flyway_runtime_FlywayContainer_4151968dcfbc5a3877861f4d49a83cc056df3fa5", parameter36);
		Object parameter37 = startupContext.getValue("proxykey101");

		((Map<String, Object>) hashMap2).put("io_agroal_api_AgroalDataSource_b025ea1f7c8a92103b148475dbc823e1f8730458",
				parameter37);
		Object parameter38 = startupContext.getValue("proxykey116");

		((Map<String, Object>) hashMap2).put("org_flywaydb_core_Flyway_cbbc080f106fe2834d687e35949c2c5375bd68e7",
				parameter38);
		// Both maps are finished before this single call, so the recorder sees every entry
		// together.
		arcRecorder.initRuntimeSupplierBeans((Map) hashMap, (Map) hashMap2);
	}

	/**
	 * Returns a new zero-length array on each call; deploy passes it to deploy_0 as the array
	 * argument.
	 */
	public Object[] $quarkus$createArray() {
		return new Object[0];
	}
}
