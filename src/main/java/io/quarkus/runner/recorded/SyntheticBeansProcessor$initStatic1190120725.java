/*
 * Prepares static-init synthetic bean entries in the same way as the runtime-init task. Three
 * stored values are passed through ArcRecorder.createFunction and written back as proxykey159,
 * proxykey163 and proxykey165. Those three, together with proxykey149 and proxykey148 read as they
 * are, fill the first map, which then goes to initStaticSupplierBeans alongside an empty second
 * map.
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class SyntheticBeansProcessor$initStatic1190120725 implements StartupTask {

	public SyntheticBeansProcessor$initStatic1190120725() {
	}

	public void deploy(StartupContext startupContext) {
		startupContext.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
		deploy_0(startupContext, $quarkus$createArray());
	}

	public void deploy_0(StartupContext startupContext, Object[] array) {
		ArcRecorder arcRecorder = new ArcRecorder();
		Object parameter = startupContext.getValue("proxykey76");
		Object object = arcRecorder.createFunction((Supplier) parameter);
		startupContext.putValue("proxykey159", object);
		Object parameter2 = startupContext.getValue("proxykey27");
		Object object2 = arcRecorder.createFunction((Supplier) parameter2);
		startupContext.putValue("proxykey163", object2);
		Object parameter3 = startupContext.getValue("proxykey139");
		// With no cast, the static type is Object, so only an overload accepting Object can apply,
		// unlike the two Supplier-cast calls above.
		Object object3 = arcRecorder.createFunction(parameter3);
		startupContext.putValue("proxykey165", object3);
		// The proxykey159, proxykey165 and proxykey163 reads below depend on the putValue calls
		// just above, so those calls must come first.
		HashMap hashMap = new HashMap();
		Object parameter4 = startupContext.getValue("proxykey149");

		((Map<String, Object>) hashMap).put("jakarta_validation_Validator_cc4ad66a17b1613cb2f3c90cebaea03765ed7c62", parameter4);
		Object parameter5 = startupContext.getValue("proxykey159");

		((Map<String, Object>) hashMap).put(
				"io_quarkus_security_runtime_interceptor_SecurityConstrainer_ec7500e1346eec0fcbb23e01b9726e9c807a0fe7",
				parameter5);
		Object parameter6 = startupContext.getValue("proxykey165");

		((Map<String, Object>) hashMap).put(
				"io_quarkus_security_spi_runtime_SecurityCheckStorage_8e218ad25c9b826390c6f8810253ca0ed89fa2fc", parameter6);
		Object parameter7 = startupContext.getValue("proxykey148");

		((Map<String, Object>) hashMap).put(
				"org_hibernate_validator_HibernateValidatorFactory_0a13438860acd148012034c1912c5ef4d51b8873", parameter7);
		Object parameter8 = startupContext.getValue("proxykey163");

		((Map<String, Object>) hashMap).put("io_quarkus_jackson_runtime_JacksonSupport_56c398dc3fd5ab91aef6017dac718758e82b45da",
				parameter8);
		// The second map is left empty here, unlike the runtime-init task, which fills it with
		// three entries.
		HashMap hashMap2 = new HashMap();
		arcRecorder.initStaticSupplierBeans((Map) hashMap, (Map) hashMap2);
	}

	public Object[] $quarkus$createArray() {
		return new Object[0];
	}
}
