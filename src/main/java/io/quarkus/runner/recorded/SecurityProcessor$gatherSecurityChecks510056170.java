/*
 * Builds each security check and stores it in the shared StartupContext under its own key, for
 * later steps to fetch by that key. Keys proxykey120 to proxykey126 get permitAll checks,
 * proxykey127 to proxykey129 authenticated checks, proxykey130 and proxykey131 denyAll checks, and
 * proxykey132 to proxykey135 rolesAllowed checks built from role-name arrays. Each key gets its
 * own call, even where two keys hold the same kind of check.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.security.runtime.SecurityCheckRecorder;

/**
 * Startup task that creates the security checks referenced by the security check storage.
 */
public class SecurityProcessor$gatherSecurityChecks510056170 implements StartupTask {
    /**
     * Sets the step name on the context before deploy_0 stores any check.
     */
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SecurityProcessor.gatherSecurityChecks");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        final SecurityCheckRecorder recorder = new SecurityCheckRecorder();
        {
            context.putValue("proxykey120", recorder.permitAll());
        }
        {
            context.putValue("proxykey121", recorder.permitAll());
        }
        {
            context.putValue("proxykey122", recorder.permitAll());
        }
        {
            context.putValue("proxykey123", recorder.permitAll());
        }
        {
            context.putValue("proxykey124", recorder.permitAll());
        }
        {
            context.putValue("proxykey125", recorder.permitAll());
        }
        {
            context.putValue("proxykey126", recorder.permitAll());
        }
        {
            context.putValue("proxykey127", recorder.authenticated());
        }
        {
            context.putValue("proxykey128", recorder.authenticated());
        }
        {
            context.putValue("proxykey129", recorder.authenticated());
        }
        {
            context.putValue("proxykey130", recorder.denyAll());
        }
        {
            context.putValue("proxykey131", recorder.denyAll());
        }
        {
            // The role array is filled before the call and passed to rolesAllowed; proxykey132
            // thus holds the AGENT-only check that the storage step assigns to every
            // ProtectedObjectController entry.
            final java.lang.String[] roles = new java.lang.String[1];
            roles[0] = "AGENT";
            context.putValue("proxykey132", recorder.rolesAllowed(roles));
        }
        {
            final java.lang.String[] roles = new java.lang.String[1];
            roles[0] = "NODE";
            context.putValue("proxykey133", recorder.rolesAllowed(roles));
        }
        {
            // Both roles go into one array, so proxykey134 is a single check over both names, not
            // two separate checks.
            final java.lang.String[] roles = new java.lang.String[2];
            roles[0] = "NODE";
            roles[1] = "AGENT";
            context.putValue("proxykey134", recorder.rolesAllowed(roles));
        }
        {
            final java.lang.String[] roles = new java.lang.String[1];
            roles[0] = "";
            context.putValue("proxykey135", recorder.rolesAllowed(roles));
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
