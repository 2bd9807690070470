/*
 * Registers, for each listed controller method, the security check that guards it, then turns the
 * collected entries into one storage object kept in the shared StartupContext. Every check is
 * fetched by key (proxykey120 to proxykey123 and proxykey132 to proxykey134), so the step that
 * stores those keys must run before this one. A single builder is created, saved under proxykey137
 * and read back in each block, where addMethod records the class name, method name, parameter type
 * names and check. After the last block, create turns the builder into the result kept under
 * proxykey139.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.security.runtime.SecurityCheckRecorder;
import io.quarkus.security.spi.runtime.SecurityCheck;

/**
 * Startup task that registers the security check of each secured controller method
 * and stores the resulting security check storage.
 */
public class SecurityProcessor$createSecurityCheckStorage1282948564 implements StartupTask {
    /**
     * Names the current step on the context first, then does all the work in deploy_0 with the
     * empty argument array from $quarkus$createArray.
     */
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SecurityProcessor.createSecurityCheckStorage");
        deploy_0(context, $quarkus$createArray());
    }

    /**
     * Runs top to bottom with no branches: each block adds one entry to the same builder, and
     * nothing is stored under proxykey139 until every entry is added. This method catches nothing,
     * so an exception from any recorder call or cast propagates out and the storage is never
     * stored.
     */
    public void deploy_0(StartupContext context, Object[] args) {
        // One recorder instance serves newBuilder, every addMethod call and the final create.
        final SecurityCheckRecorder recorder = new SecurityCheckRecorder();
        // Stores the builder before any block runs; each block and the final create fetch it again
        // under this key, so changing the key here means changing it everywhere below.
        context.putValue("proxykey137", recorder.newBuilder());
        {
            // Parameter types are fully qualified type names in declaration order; together with
            // the class and method name they pick out one method, so overloads with different
            // parameter lists get separate entries.
            final java.lang.String[] paramTypes = new java.lang.String[2];
            paramTypes[0] = "java.lang.String";
            paramTypes[1] = "eu.storware.osserver.dto.BackupTaskProgressRequest";
            final java.lang.Object builder = context.getValue("proxykey137");
            // proxykey132 holds the check the gathering step builds from the single role AGENT;
            // every ProtectedObjectController and MetadataDatabaseController entry here uses it.
            final java.lang.Object check = context.getValue("proxykey132");
            // The casts are needed because values come back from the context as plain Object; if
            // the builder is not a RuntimeValue or the check not a SecurityCheck, a
            // ClassCastException stops the whole task.
            recorder.addMethod((RuntimeValue) builder, "eu.storware.osserver.controller.TaskController", "updateBackupTaskProgress", paramTypes, (SecurityCheck) check);
        }
        {
            final java.lang.String[] paramTypes = new java.lang.String[1];
            paramTypes[0] = "eu.storware.osserver.featuretoggle.manager.usecase.FeatureToggle";
            final java.lang.Object builder = context.getValue("proxykey137");
            // proxykey133 holds the check built from the single role NODE; every
            // FeatureToggleController entry here uses it.
            final java.lang.Object check = context.getValue("proxykey133");
            recorder.addMethod((RuntimeValue) builder, "eu.storware.osserver.controller.FeatureToggleController", "mapToFeatureToggleResponse", paramTypes, (SecurityCheck) check);
        }
        {
            final java.lang.String[] paramTypes = new java.lang.String[1];
            paramTypes[0] = "java.lang.String";
            final java.lang.Object builder = context.getValue("proxykey137");
            final java.lang.Object check = context.getValue("proxykey132");
            recorder.addMethod((RuntimeValue) builder, "eu.storware.osserver.controller.MetadataDatabaseController", "download", paramTypes, (SecurityCheck) check);
        }
        {
            final java.lang.String[] paramTypes = new java.lang.String[1];
            paramTypes[0] = "java.lang.String";
            final java.lang.Object builder = context.getValue("proxykey137");
            final java.lang.Object check = context.getValue("proxykey132");
            recorder.addMethod((RuntimeValue) builder, "eu.storware.osserver.controller.ProtectedObjectController", "restoreMetadata", paramTypes, (SecurityCheck) check);
        }
        {
            final java.lang.String[] paramTypes = new java.lang.String[1];
            paramTypes[0] = "eu.storware.osserver.dto.ReRegisterRequest";
            final java.lang.Object builder = context.getValue("proxykey137");
            // AuthController and AuthNodeController entries use keys proxykey120 to proxykey123,
            // which the gathering step fills with permitAll checks, so these methods are
            // registered with a check that admits every caller.
            final java.lang.Object check = context.getValue("proxykey123");
            recorder.addMethod((RuntimeValue) builder, "eu.storware.osserver.controller.AuthController", "reRegister", paramTypes, (SecurityCheck) check);
        }
        {
            final java.lang.String[] paramTypes = new java.lang.String[2];
            paramTypes[0] = "java.lang.String";
            paramTypes[1] = "java.lang.String";
            final java.lang.Object builder = context.getValue("proxykey137");
            final java.lang.Object check = context.getValue("proxykey132");
            recorder.addMethod((RuntimeValue) builder, "eu.storware.osserver.controller.ProtectedObjectController", "deleteProtectedObjectAsync", paramTypes, (SecurityCheck) check);
        }
        {
            final java.lang.String[] paramTypes = new java.lang.String[1];
            paramTypes[0] = "java.lang.String";
            final java.lang.Object builder = context.getValue("proxykey137");
            final java.lang.Object check = context.getValue("proxykey133");
            recorder.addMethod((RuntimeValue) builder, "eu.storware.osserver.controller.TaskController", "delete", paramTypes, (SecurityCheck) check);
        }
        {
            final java.lang.String[] paramTypes = new java.lang.String[1];
            paramTypes[0] = "eu.storware.osserver.dto.LoginRequest";
            final java.lang.Object builder = context.getValue("proxykey137");
            // login uses proxykey121, a key separate from reRegister's proxykey123 even though the
            // gathering step builds both with permitAll.
            final java.lang.Object check = context.getValue("proxykey121");
            recorder.addMethod((RuntimeValue) builder, "eu.storware.osserver.controller.AuthController", "login", paramTypes, (SecurityCheck) check);
        }
        {
            final java.lang.String[] paramTypes = new java.lang.String[5];
            paramTypes[0] = "java.lang.String";
            paramTypes[1] = "java.lang.String";
            paramTypes[2] = "eu.storware.osserver.enums.FilterObjects";
            // Primitive parameters are written by their keyword, so getChildren is matched as
            // taking two long values, not two java.lang.Long objects.
            paramTypes[3] = "long";
            paramTypes[4] = "long";
            final java.lang.Object builder = context.getValue("proxykey137");
            final java.lang.Object check = context.getValue("proxykey132");
            recorder.addMethod((RuntimeValue) builder, "eu.storware.osserver.controller.ProtectedObjectController", "getChildren", paramTypes, (SecurityCheck) check);
        }
        {
            final java.lang.String[] paramTypes = new java.lang.String[4];
            paramTypes[0] = "java.lang.String";
            paramTypes[1] = "java.lang.String";
            paramTypes[2] = "java.lang.String";
            paramTypes[3] = "java.lang.String";
            final java.lang.Object builder = context.getValue("proxykey137");
            final java.lang.Object check = context.getValue("proxykey132");
            recorder.addMethod((RuntimeValue) builder, "eu.storware.osserver.controller.ProtectedObjectController", "restoreTransfer", paramTypes, (SecurityCheck) check);
        }
        {
            final java.lang.String[] paramTypes = new java.lang.String[2];
            paramTypes[0] = "java.lang.String";
            paramTypes[1] = "java.lang.String";
            final java.lang.Object builder = context.getValue("proxykey137");
            final java.lang.Object check = context.getValue("proxykey132");
            recorder.addMethod((RuntimeValue) builder, "eu.storware.osserver.controller.ProtectedObjectController", "getObject", paramTypes, (SecurityCheck) check);
        }
        {
            final java.lang.String[] paramTypes = new java.lang.String[2];
            paramTypes[0] = "java.lang.String";
            paramTypes[1] = "java.lang.String";
            final java.lang.Object builder = context.getValue("proxykey137");
            final java.lang.Object check = context.getValue("proxykey132");
            recorder.addMethod((RuntimeValue) builder, "eu.storware.osserver.controller.ProtectedObjectController", "deleteProtectedObject", paramTypes, (SecurityCheck) check);
        }
        {
            final java.lang.String[] paramTypes = new java.lang.String[1];
            paramTypes[0] = "eu.storware.osserver.dto.CreateTaskRequest";
            final java.lang.Object builder = context.getValue("proxykey137");
            // TaskController methods are split: create, delete, getTask and allFinished use the
            // NODE check proxykey133, while next and both progress updates use the AGENT check
            // proxykey132.
            final java.lang.Object check = context.getValue("proxykey133");
            recorder.addMethod((RuntimeValue) builder, "eu.storware.osserver.controller.TaskController", "create", paramTypes, (SecurityCheck) check);
        }
        {
            final java.lang.String[] paramTypes = new java.lang.String[2];
            paramTypes[0] = "java.lang.String";
            paramTypes[1] = "eu.storware.osserver.dto.TaskStateRequest";
            final java.lang.Object builder = context.getValue("proxykey137");
            // updateState is the only entry that uses proxykey134, which the gathering step builds
            // from the two-element role array NODE, AGENT, unlike the one-role checks used by
            // every other TaskController method.
            final java.lang.Object check = context.getValue("proxykey134");
            recorder.addMethod((RuntimeValue) builder, "eu.storware.osserver.controller.TaskController", "updateState", paramTypes, (SecurityCheck) check);
        }
        {
            final java.lang.String[] paramTypes = new java.lang.String[2];
            paramTypes[0] = "java.lang.String";
            paramTypes[1] = "eu.storware.osserver.dto.UpdateFeatureToggleRequest";
            final java.lang.Object builder = context.getValue("proxykey137");
            final java.lang.Object check = context.getValue("proxykey133");
            recorder.addMethod((RuntimeValue) builder, "eu.storware.osserver.controller.FeatureToggleController", "update", paramTypes, (SecurityCheck) check);
        }
        {
            final java.lang.String[] paramTypes = new java.lang.String[1];
            paramTypes[0] = "java.lang.String";
            final java.lang.Object builder = context.getValue("proxykey137");
            final java.lang.Object check = context.getValue("proxykey132");
            recorder.addMethod((RuntimeValue) builder, "eu.storware.osserver.controller.AgentController", "heartbeat", paramTypes, (SecurityCheck) check);
        }
        {
            // A zero-length array stands for a method that takes no parameters.
            final java.lang.String[] paramTypes = new java.lang.String[0];
            final java.lang.Object builder = context.getValue("proxykey137");
            final java.lang.Object check = context.getValue("proxykey133");
            recorder.addMethod((RuntimeValue) builder, "eu.storware.osserver.controller.PurgeController", "<clinit>", paramTypes, (SecurityCheck) check);
        }
        {
            final java.lang.String[] paramTypes = new java.lang.String[0];
            final java.lang.Object builder = context.getValue("proxykey137");
            final java.lang.Object check = context.getValue("proxykey133");
            recorder.addMethod((RuntimeValue) builder, "eu.storware.osserver.controller.TaskController", "allFinished", paramTypes, (SecurityCheck) check);
        }
        {
            final java.lang.String[] paramTypes = new java.lang.String[0];
            final java.lang.Object builder = context.getValue("proxykey137");
            final java.lang.Object check = context.getValue("proxykey133");
            recorder.addMethod((RuntimeValue) builder, "eu.storware.osserver.controller.FeatureToggleController", "<clinit>", paramTypes, (SecurityCheck) check);
        }
        {
            final java.lang.String[] paramTypes = new java.lang.String[1];
            paramTypes[0] = "eu.storware.osserver.auth.node.infrastructure.web.beans.LoginNodeRequest";
            final java.lang.Object builder = context.getValue("proxykey137");
            // loginNode uses proxykey120, another permitAll check from the gathering step.
            final java.lang.Object check = context.getValue("proxykey120");
            recorder.addMethod((RuntimeValue) builder, "eu.storware.osserver.auth.node.infrastructure.web.AuthNodeController", "loginNode", paramTypes, (SecurityCheck) check);
        }
        {
            final java.lang.String[] paramTypes = new java.lang.String[1];
            paramTypes[0] = "java.lang.String";
            final java.lang.Object builder = context.getValue("proxykey137");
            final java.lang.Object check = context.getValue("proxykey132");
            recorder.addMethod((RuntimeValue) builder, "eu.storware.osserver.controller.MetadataDatabaseController", "prepare", paramTypes, (SecurityCheck) check);
        }
        {
            final java.lang.String[] paramTypes = new java.lang.String[0];
            final java.lang.Object builder = context.getValue("proxykey137");
            final java.lang.Object check = context.getValue("proxykey133");
            recorder.addMethod((RuntimeValue) builder, "eu.storware.osserver.controller.FeatureToggleController", "list", paramTypes, (SecurityCheck) check);
        }
        {
            final java.lang.String[] paramTypes = new java.lang.String[1];
            paramTypes[0] = "java.lang.String";
            final java.lang.Object builder = context.getValue("proxykey137");
            final java.lang.Object check = context.getValue("proxykey132");
            recorder.addMethod((RuntimeValue) builder, "eu.storware.osserver.controller.AsyncController", "checkAsyncJob", paramTypes, (SecurityCheck) check);
        }
        {
            final java.lang.String[] paramTypes = new java.lang.String[1];
            paramTypes[0] = "java.lang.String";
            final java.lang.Object builder = context.getValue("proxykey137");
            final java.lang.Object check = context.getValue("proxykey132");
            recorder.addMethod((RuntimeValue) builder, "eu.storware.osserver.controller.MetadataDatabaseController", "release", paramTypes, (SecurityCheck) check);
        }
        {
            final java.lang.String[] paramTypes = new java.lang.String[2];
            paramTypes[0] = "java.lang.String";
            // java.util.List is named without type arguments, because generic parameter types are
            // erased at run time; one entry covers the List parameter whatever its element type.
            paramTypes[1] = "java.util.List";
            final java.lang.Object builder = context.getValue("proxykey137");
            final java.lang.Object check = context.getValue("proxykey132");
            recorder.addMethod((RuntimeValue) builder, "eu.storware.osserver.controller.ProtectedObjectController", "backupMetadata", paramTypes, (SecurityCheck) check);
        }
        {
            final java.lang.String[] paramTypes = new java.lang.String[2];
            paramTypes[0] = "java.lang.String";
            paramTypes[1] = "eu.storware.osserver.dto.RestoreTaskProgressRequest";
            final java.lang.Object builder = context.getValue("proxykey137");
            final java.lang.Object check = context.getValue("proxykey132");
            recorder.addMethod((RuntimeValue) builder, "eu.storware.osserver.controller.TaskController", "updateRestoreTaskProgress", paramTypes, (SecurityCheck) check);
        }
        {
            final java.lang.String[] paramTypes = new java.lang.String[4];
            paramTypes[0] = "java.lang.String";
            paramTypes[1] = "java.lang.String";
            paramTypes[2] = "java.lang.String";
            // [B is the name Class.getName gives to byte[], so the fourth parameter of
            // backupTransfer is a byte array.
            paramTypes[3] = "[B";
            final java.lang.Object builder = context.getValue("proxykey137");
            final java.lang.Object check = context.getValue("proxykey132");
            recorder.addMethod((RuntimeValue) builder, "eu.storware.osserver.controller.ProtectedObjectController", "backupTransfer", paramTypes, (SecurityCheck) check);
        }
        {
            final java.lang.String[] paramTypes = new java.lang.String[1];
            paramTypes[0] = "java.lang.String";
            final java.lang.Object builder = context.getValue("proxykey137");
            final java.lang.Object check = context.getValue("proxykey132");
            recorder.addMethod((RuntimeValue) builder, "eu.storware.osserver.controller.TaskController", "next", paramTypes, (SecurityCheck) check);
        }
        {
            final java.lang.String[] paramTypes = new java.lang.String[2];
            paramTypes[0] = "java.lang.String";
            paramTypes[1] = "eu.storware.osserver.dto.DumpAllStoredPathsRequest";
            final java.lang.Object builder = context.getValue("proxykey137");
            final java.lang.Object check = context.getValue("proxykey133");
            // dumpAllStoredPaths takes the NODE check proxykey133, like every PurgeController
            // entry here.
            recorder.addMethod((RuntimeValue) builder, "eu.storware.osserver.controller.PurgeController", "dumpAllStoredPaths", paramTypes, (SecurityCheck) check);
        }
        {
            final java.lang.String[] paramTypes = new java.lang.String[2];
            paramTypes[0] = "java.lang.String";
            paramTypes[1] = "java.util.List";
            final java.lang.Object builder = context.getValue("proxykey137");
            final java.lang.Object check = context.getValue("proxykey132");
            recorder.addMethod((RuntimeValue) builder, "eu.storware.osserver.controller.ProtectedObjectController", "backupDirectory", paramTypes, (SecurityCheck) check);
        }
        {
            final java.lang.String[] paramTypes = new java.lang.String[1];
            paramTypes[0] = "eu.storware.osserver.dto.RegisterRequest";
            final java.lang.Object builder = context.getValue("proxykey137");
            // register uses proxykey122, which also holds a permitAll check.
            final java.lang.Object check = context.getValue("proxykey122");
            recorder.addMethod((RuntimeValue) builder, "eu.storware.osserver.controller.AuthController", "register", paramTypes, (SecurityCheck) check);
        }
        {
            final java.lang.String[] paramTypes = new java.lang.String[2];
            paramTypes[0] = "java.lang.String";
            paramTypes[1] = "java.lang.String";
            final java.lang.Object builder = context.getValue("proxykey137");
            final java.lang.Object check = context.getValue("proxykey132");
            recorder.addMethod((RuntimeValue) builder, "eu.storware.osserver.controller.ProtectedObjectController", "cancelFileTransfer", paramTypes, (SecurityCheck) check);
        }
        {
            final java.lang.String[] paramTypes = new java.lang.String[1];
            paramTypes[0] = "java.lang.String";
            final java.lang.Object builder = context.getValue("proxykey137");
            final java.lang.Object check = context.getValue("proxykey133");
            recorder.addMethod((RuntimeValue) builder, "eu.storware.osserver.controller.TaskController", "getTask", paramTypes, (SecurityCheck) check);
        }
        {
            final java.lang.String[] paramTypes = new java.lang.String[2];
            paramTypes[0] = "java.lang.String";
            paramTypes[1] = "java.util.List";
            final java.lang.Object builder = context.getValue("proxykey137");
            final java.lang.Object check = context.getValue("proxykey132");
            recorder.addMethod((RuntimeValue) builder, "eu.storware.osserver.controller.ProtectedObjectController", "transferFinished", paramTypes, (SecurityCheck) check);
        }
        // Runs only after every addMethod call above, so the created storage covers all entries;
        // it is saved under proxykey139 for later steps to fetch by that key.
        context.putValue("proxykey139", recorder.create((RuntimeValue) context.getValue("proxykey137")));
    }

    /**
     * Supplies the args array passed to deploy_0; it always has length zero.
     */
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
