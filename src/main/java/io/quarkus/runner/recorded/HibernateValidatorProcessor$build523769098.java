/*
 * Creates the bean-validation factory and validator at startup and publishes them under
 * "proxykey148" and "proxykey149". It loads seven application classes by name into the set of
 * classes to validate and lists the built-in constraints found, NotBlank and NotEmpty. It then
 * reads the locale and validator build-time config mappings and passes everything to
 * HibernateValidatorRecorder.hibernateValidatorFactory. After that, the validator is requested by
 * the name "quarkus-hibernate-validator-factory", in that order.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class HibernateValidatorProcessor$build523769098 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("HibernateValidatorProcessor.build");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        // Class.forName throws the checked ClassNotFoundException. The catch hands it to rethrow,
        // so it escapes deploy_0, which declares no checked exceptions, with its type unchanged.
        try {
            Object recorder = new io.quarkus.hibernate.validator.runtime.HibernateValidatorRecorder();
            // A HashSet keeps one entry per class, so adding the same class twice would not change
            // what the factory receives.
            Object classesToBeValidated = new java.util.HashSet<>();
            // Passing true runs each class's static initializers now, using the thread's context
            // class loader. A class missing from that loader stops the whole step with
            // ClassNotFoundException.
            Class authNodeControllerClass = Class.forName("eu.storware.osserver.auth.node.infrastructure.web.AuthNodeController", true, Thread.currentThread().getContextClassLoader());
            ((java.util.Collection) classesToBeValidated).add(authNodeControllerClass);
            Class featureToggleResponseClass = Class.forName("eu.storware.osserver.dto.FeatureToggleResponse", true, Thread.currentThread().getContextClassLoader());
            ((java.util.Collection) classesToBeValidated).add(featureToggleResponseClass);
            Class registerRequestClass = Class.forName("eu.storware.osserver.dto.RegisterRequest", true, Thread.currentThread().getContextClassLoader());
            ((java.util.Collection) classesToBeValidated).add(registerRequestClass);
            Class authControllerClass = Class.forName("eu.storware.osserver.controller.AuthController", true, Thread.currentThread().getContextClassLoader());
            ((java.util.Collection) classesToBeValidated).add(authControllerClass);
            Class reRegisterRequestClass = Class.forName("eu.storware.osserver.dto.ReRegisterRequest", true, Thread.currentThread().getContextClassLoader());
            ((java.util.Collection) classesToBeValidated).add(reRegisterRequestClass);
            Class loginRequestClass = Class.forName("eu.storware.osserver.dto.LoginRequest", true, Thread.currentThread().getContextClassLoader());
            ((java.util.Collection) classesToBeValidated).add(loginRequestClass);
            Class loginNodeRequestClass = Class.forName("eu.storware.osserver.auth.node.infrastructure.web.beans.LoginNodeRequest", true, Thread.currentThread().getContextClassLoader());
            ((java.util.Collection) classesToBeValidated).add(loginNodeRequestClass);
            // Constraint annotations are listed by name as strings, not as classes, so no
            // annotation class is loaded here.
            Object detectedBuiltinConstraints = new java.util.HashSet<>();
            ((java.util.Collection) detectedBuiltinConstraints).add("jakarta.validation.constraints.NotBlank");
            ((java.util.Collection) detectedBuiltinConstraints).add("jakarta.validation.constraints.NotEmpty");
            // Left empty, so no value extractor classes are passed to the factory.
            Object valueExtractorClasses = new java.util.HashSet<>();
            // An empty Optional means no attribute-loaded predicate is given to the factory.
            Object attributeLoadedPredicate = java.util.Optional.empty();
            // Locale settings are mapped from the root "quarkus" prefix, while validator settings
            // come from "quarkus.hibernate-validator".
            Object localesConfig = ((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig())
                    .getConfigMapping(io.quarkus.runtime.LocalesBuildTimeConfig.class, "quarkus");
            Object validatorConfig = ((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig())
                    .getConfigMapping(io.quarkus.hibernate.validator.runtime.HibernateValidatorBuildTimeConfig.class, "quarkus.hibernate-validator");
            // Argument order matters: the three sets, then the false flag, the optional predicate
            // and the two config mappings.
            Object validatorFactory = ((io.quarkus.hibernate.validator.runtime.HibernateValidatorRecorder) recorder).hibernateValidatorFactory(
                    (java.util.Set) classesToBeValidated, (java.util.Set) detectedBuiltinConstraints, (java.util.Set) valueExtractorClasses,
                    false, (java.util.Optional) attributeLoadedPredicate, (io.quarkus.runtime.LocalesBuildTimeConfig) localesConfig,
                    (io.quarkus.hibernate.validator.runtime.HibernateValidatorBuildTimeConfig) validatorConfig);
            context.putValue("proxykey148", validatorFactory);
            // The validator is requested by name only after the factory has been built and stored.
            Object validator = ((io.quarkus.hibernate.validator.runtime.HibernateValidatorRecorder) recorder).hibernateValidator(
                    "quarkus-hibernate-validator-factory");
            context.putValue("proxykey149", validator);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

    // Rethrows the original throwable unchanged, checked or not.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
