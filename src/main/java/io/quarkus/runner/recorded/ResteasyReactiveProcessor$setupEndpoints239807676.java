/*
 * Registers REST endpoints at startup. For each of nine controller classes, one
 * ResteasyReactiveRecorder gives a bean factory, and then one invoker for each endpoint method of
 * that class. Every result is stored in the shared StartupContext under its own proxykey number.
 * deploy names the build step and hands an empty substitutions array to deploy_0, which does all
 * the work in fixed, straight-line blocks. The only value read from the context is the
 * BeanContainer under proxykey184, so that entry has to be present before this task runs. Nothing
 * is caught, so any failure from the recorder ends the deploy.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupTask;

/**
 * Has no fields: everything it builds passes straight into the StartupContext argument, so the
 * keys written there are the task's only output.
 */
public class ResteasyReactiveProcessor$setupEndpoints239807676 implements StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        // The step name is set on the context before deploy_0 starts, so it is already current
        // while every recorder call below runs.
        startupContext.setCurrentBuildStepName("ResteasyReactiveProcessor.setupEndpoints");
        // deploy adds only the step name; deploy_0 is public and can be called directly, but it
        // still needs a BeanContainer under proxykey184 in the given context.
        deploy_0(startupContext, $quarkus$createArray());
    }

    /**
     * Works strictly top to bottom in groups: a factory block for one controller, then the invoker
     * blocks for that controller's methods. Each block is wrapped in its own braces, so the local
     * names className, beanContainer, beanFactory and invoker can be declared again by the next
     * block without clashing.
     */
    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, java.lang.Object[] substitutions) {
        // One recorder instance, created here rather than taken from the context, serves every
        // factory and invoker call in this method.
        io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder recorder = new io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder();
        // io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder.factory()
        {
            // The recorder receives only this string, so it has to stay the exact binary name of
            // the controller class; a renamed or moved controller must be matched here.
            java.lang.String className = "eu.storware.osserver.controller.AgentController";
            // The cast is checked only at runtime: a value of another type under proxykey184
            // throws ClassCastException here, while a null passes the cast and goes on into
            // factory.
            io.quarkus.arc.runtime.BeanContainer beanContainer = (io.quarkus.arc.runtime.BeanContainer) startupContext.getValue("proxykey184");
            java.lang.Object beanFactory = recorder
                    .factory(className, beanContainer);
            // Key 206 holds the AgentController factory; each later controller gets a higher key,
            // and anything reading a factory must use the same number.
            startupContext.putValue("proxykey206", beanFactory);
        }
        // io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder.invoker()
        {
            // The invoker class name is the controller name, a fixed marker, the endpoint method
            // name and a suffix; only the string is passed, so it must name a class that can be
            // found at runtime.
            java.lang.String invokerClassName = "eu.storware.osserver.controller.AgentController$quarkusrestinvoker$heartbeat_3968c183e26196661acc3c1989f13a9cdb3bdbfc";
            java.lang.Object invoker = recorder
                    .invoker(invokerClassName);
            // Invoker keys come right after their controller's factory key; here 206 is the
            // factory and 208 the heartbeat invoker, with 207 not written by this task.
            startupContext.putValue("proxykey208", invoker);
        }
        // io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder.factory()
        {
            java.lang.String className = "eu.storware.osserver.controller.AuthController";
            // Every factory block fetches proxykey184 again instead of sharing one local, so each
            // block stands alone and can be moved or removed without touching its neighbours.
            io.quarkus.arc.runtime.BeanContainer beanContainer = (io.quarkus.arc.runtime.BeanContainer) startupContext.getValue("proxykey184");
            java.lang.Object beanFactory = recorder
                    .factory(className, beanContainer);
            // AuthController's factory goes to 209, and its invokers follow at 210, 211 and 212 in
            // the order login, reRegister, register.
            startupContext.putValue("proxykey209", beanFactory);
        }
        // io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder.invoker()
        {
            java.lang.String invokerClassName = "eu.storware.osserver.controller.AuthController$quarkusrestinvoker$login_4e5908548060fca2f5baf7e65f8a6a38a88c4aba";
            java.lang.Object invoker = recorder
                    .invoker(invokerClassName);
            startupContext.putValue("proxykey210", invoker);
        }
        // io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder.invoker()
        {
            // Each endpoint method gets its own invoker object, even when several methods belong
            // to the same controller and share one factory.
            java.lang.String invokerClassName = "eu.storware.osserver.controller.AuthController$quarkusrestinvoker$reRegister_559cae03dcde56d6c24a611690610102233c3cc5";
            java.lang.Object invoker = recorder
                    .invoker(invokerClassName);
            startupContext.putValue("proxykey211", invoker);
        }
        // io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder.invoker()
        {
            java.lang.String invokerClassName = "eu.storware.osserver.controller.AuthController$quarkusrestinvoker$register_bd069bf254948cea9f7585fe1829e2f86a9dba35";
            java.lang.Object invoker = recorder
                    .invoker(invokerClassName);
            startupContext.putValue("proxykey212", invoker);
        }
        // io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder.factory()
        {
            // FeatureToggleController follows the same pattern: factory at 213, then the list
            // invoker at 214 and the update invoker at 215.
            java.lang.String className = "eu.storware.osserver.controller.FeatureToggleController";
            io.quarkus.arc.runtime.BeanContainer beanContainer = (io.quarkus.arc.runtime.BeanContainer) startupContext.getValue("proxykey184");
            java.lang.Object beanFactory = recorder
                    .factory(className, beanContainer);
            startupContext.putValue("proxykey213", beanFactory);
        }
        // io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder.invoker()
        {
            java.lang.String invokerClassName = "eu.storware.osserver.controller.FeatureToggleController$quarkusrestinvoker$list_ea8d29f4f7bafcb6acefc15eea0df769534eddde";
            java.lang.Object invoker = recorder
                    .invoker(invokerClassName);
            startupContext.putValue("proxykey214", invoker);
        }
        // io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder.invoker()
        {
            java.lang.String invokerClassName = "eu.storware.osserver.controller.FeatureToggleController$quarkusrestinvoker$update_f021c8ac8369a233965ca36327bf156f9392d739";
            java.lang.Object invoker = recorder
                    .invoker(invokerClassName);
            startupContext.putValue("proxykey215", invoker);
        }
        // io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder.factory()
        {
            // AsyncController has a single endpoint here: factory at 216, checkAsyncJob invoker at
            // 217.
            java.lang.String className = "eu.storware.osserver.controller.AsyncController";
            io.quarkus.arc.runtime.BeanContainer beanContainer = (io.quarkus.arc.runtime.BeanContainer) startupContext.getValue("proxykey184");
            java.lang.Object beanFactory = recorder
                    .factory(className, beanContainer);
            startupContext.putValue("proxykey216", beanFactory);
        }
        // io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder.invoker()
        {
            java.lang.String invokerClassName = "eu.storware.osserver.controller.AsyncController$quarkusrestinvoker$checkAsyncJob_7223eb693e5ca33d13953eec473aa89d57fbea43";
            java.lang.Object invoker = recorder
                    .invoker(invokerClassName);
            startupContext.putValue("proxykey217", invoker);
        }
        // io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder.factory()
        {
            // PurgeController likewise has one endpoint: factory at 218, dumpAllStoredPaths
            // invoker at 219.
            java.lang.String className = "eu.storware.osserver.controller.PurgeController";
            io.quarkus.arc.runtime.BeanContainer beanContainer = (io.quarkus.arc.runtime.BeanContainer) startupContext.getValue("proxykey184");
            java.lang.Object beanFactory = recorder
                    .factory(className, beanContainer);
            startupContext.putValue("proxykey218", beanFactory);
        }
        // io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder.invoker()
        {
            java.lang.String invokerClassName = "eu.storware.osserver.controller.PurgeController$quarkusrestinvoker$dumpAllStoredPaths_7db1d9c23504593051aef80acdf715ca116d5dd2";
            java.lang.Object invoker = recorder
                    .invoker(invokerClassName);
            startupContext.putValue("proxykey219", invoker);
        }
        // io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder.factory()
        {
            // TaskController has the most methods after ProtectedObjectController: factory at 220,
            // then eight invokers at 221 to 228.
            java.lang.String className = "eu.storware.osserver.controller.TaskController";
            io.quarkus.arc.runtime.BeanContainer beanContainer = (io.quarkus.arc.runtime.BeanContainer) startupContext.getValue("proxykey184");
            java.lang.Object beanFactory = recorder
                    .factory(className, beanContainer);
            startupContext.putValue("proxykey220", beanFactory);
        }
        // io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder.invoker()
        {
            // TaskController invokers are stored in this order: create 221, allFinished 222,
            // getTask 223, next 224, delete 225, updateBackupTaskProgress 226,
            // updateRestoreTaskProgress 227, updateState 228.
            java.lang.String invokerClassName = "eu.storware.osserver.controller.TaskController$quarkusrestinvoker$create_dc2dfa763293710a4a64f9cc972e248c3d89ed93";
            java.lang.Object invoker = recorder
                    .invoker(invokerClassName);
            startupContext.putValue("proxykey221", invoker);
        }
        // io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder.invoker()
        {
            java.lang.String invokerClassName = "eu.storware.osserver.controller.TaskController$quarkusrestinvoker$allFinished_e18d83e0dc51782c914e02b4239e09b56e426a1a";
            java.lang.Object invoker = recorder
                    .invoker(invokerClassName);
            startupContext.putValue("proxykey222", invoker);
        }
        // io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder.invoker()
        {
            java.lang.String invokerClassName = "eu.storware.osserver.controller.TaskController$quarkusrestinvoker$getTask_6a704697d02a2ca7c26591bc0a6e0c7b97488f23";
            java.lang.Object invoker = recorder
                    .invoker(invokerClassName);
            startupContext.putValue("proxykey223", invoker);
        }
        // io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder.invoker()
        {
            java.lang.String invokerClassName = "eu.storware.osserver.controller.TaskController$quarkusrestinvoker$next_058fe7b9ac660de4473bd51938c6320a7b4a7551";
            java.lang.Object invoker = recorder
                    .invoker(invokerClassName);
            startupContext.putValue("proxykey224", invoker);
        }
        // io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder.invoker()
        {
            java.lang.String invokerClassName = "eu.storware.osserver.controller.TaskController$quarkusrestinvoker$delete_5917fc45f5f8a20644543a1f5fa7b75c30efbfb2";
            java.lang.Object invoker = recorder
                    .invoker(invokerClassName);
            startupContext.putValue("proxykey225", invoker);
        }
        // io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder.invoker()
        {
            java.lang.String invokerClassName = "eu.storware.osserver.controller.TaskController$quarkusrestinvoker$updateBackupTaskProgress_2a59d7829041a0ea15df2b6ee0f4af74689d1b5c";
            java.lang.Object invoker = recorder
                    .invoker(invokerClassName);
            startupContext.putValue("proxykey226", invoker);
        }
        // io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder.invoker()
        {
            java.lang.String invokerClassName = "eu.storware.osserver.controller.TaskController$quarkusrestinvoker$updateRestoreTaskProgress_8617af64cf102e7a39daeb40b6967a9302a9b543";
            java.lang.Object invoker = recorder
                    .invoker(invokerClassName);
            startupContext.putValue("proxykey227", invoker);
        }
        // io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder.invoker()
        {
            java.lang.String invokerClassName = "eu.storware.osserver.controller.TaskController$quarkusrestinvoker$updateState_5e1d3dce9f60e54d5ea44ccd6396d867b7aef944";
            java.lang.Object invoker = recorder
                    .invoker(invokerClassName);
            startupContext.putValue("proxykey228", invoker);
        }
        // io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder.factory()
        {
            // AuthNodeController sits in a different package from the other controllers but is
            // registered the same way: factory at 229, loginNode invoker at 230.
            java.lang.String className = "eu.storware.osserver.auth.node.infrastructure.web.AuthNodeController";
            io.quarkus.arc.runtime.BeanContainer beanContainer = (io.quarkus.arc.runtime.BeanContainer) startupContext.getValue("proxykey184");
            java.lang.Object beanFactory = recorder
                    .factory(className, beanContainer);
            startupContext.putValue("proxykey229", beanFactory);
        }
        // io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder.invoker()
        {
            java.lang.String invokerClassName = "eu.storware.osserver.auth.node.infrastructure.web.AuthNodeController$quarkusrestinvoker$loginNode_62a0ca9559ba7552933a749342b54ca0953c920d";
            java.lang.Object invoker = recorder
                    .invoker(invokerClassName);
            startupContext.putValue("proxykey230", invoker);
        }
        // io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder.factory()
        {
            // MetadataDatabaseController gets its factory at 231 and three invokers at 232, 233
            // and 234 for prepare, release and download.
            java.lang.String className = "eu.storware.osserver.controller.MetadataDatabaseController";
            io.quarkus.arc.runtime.BeanContainer beanContainer = (io.quarkus.arc.runtime.BeanContainer) startupContext.getValue("proxykey184");
            java.lang.Object beanFactory = recorder
                    .factory(className, beanContainer);
            startupContext.putValue("proxykey231", beanFactory);
        }
        // io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder.invoker()
        {
            java.lang.String invokerClassName = "eu.storware.osserver.controller.MetadataDatabaseController$quarkusrestinvoker$prepare_dbca4bd6f25e76f7baf3eaa046c108371ad89c3d";
            java.lang.Object invoker = recorder
                    .invoker(invokerClassName);
            startupContext.putValue("proxykey232", invoker);
        }
        // io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder.invoker()
        {
            java.lang.String invokerClassName = "eu.storware.osserver.controller.MetadataDatabaseController$quarkusrestinvoker$release_80bd158d2bb6c670807f652b8066053ab53ca716";
            java.lang.Object invoker = recorder
                    .invoker(invokerClassName);
            startupContext.putValue("proxykey233", invoker);
        }
        // io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder.invoker()
        {
            java.lang.String invokerClassName = "eu.storware.osserver.controller.MetadataDatabaseController$quarkusrestinvoker$download_e52f519f1ec40b5ee656697559eb1c6380cb4aa4";
            java.lang.Object invoker = recorder
                    .invoker(invokerClassName);
            startupContext.putValue("proxykey234", invoker);
        }
        // io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder.factory()
        {
            // ProtectedObjectController has the largest group: factory at 235 and eleven invokers,
            // from backupDirectory at 236 to deleteProtectedObjectAsync at 246.
            java.lang.String className = "eu.storware.osserver.controller.ProtectedObjectController";
            io.quarkus.arc.runtime.BeanContainer beanContainer = (io.quarkus.arc.runtime.BeanContainer) startupContext.getValue("proxykey184");
            java.lang.Object beanFactory = recorder
                    .factory(className, beanContainer);
            startupContext.putValue("proxykey235", beanFactory);
        }
        // io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder.invoker()
        {
            java.lang.String invokerClassName = "eu.storware.osserver.controller.ProtectedObjectController$quarkusrestinvoker$backupDirectory_434097c60b38a2978edb73e6236f4c4965b04129";
            java.lang.Object invoker = recorder
                    .invoker(invokerClassName);
            startupContext.putValue("proxykey236", invoker);
        }
        // io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder.invoker()
        {
            java.lang.String invokerClassName = "eu.storware.osserver.controller.ProtectedObjectController$quarkusrestinvoker$backupMetadata_66cebb44e145d2438fb87573c2d533bd9a82a951";
            java.lang.Object invoker = recorder
                    .invoker(invokerClassName);
            startupContext.putValue("proxykey237", invoker);
        }
        // io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder.invoker()
        {
            java.lang.String invokerClassName = "eu.storware.osserver.controller.ProtectedObjectController$quarkusrestinvoker$backupTransfer_cd0dca8919b6c31a5ebdea44bce6485c31cea756";
            java.lang.Object invoker = recorder
                    .invoker(invokerClassName);
            startupContext.putValue("proxykey238", invoker);
        }
        // io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder.invoker()
        {
            java.lang.String invokerClassName = "eu.storware.osserver.controller.ProtectedObjectController$quarkusrestinvoker$cancelFileTransfer_cd0c3e50d245c7d562365f58c1cf53e466376a94";
            java.lang.Object invoker = recorder
                    .invoker(invokerClassName);
            startupContext.putValue("proxykey239", invoker);
        }
        // io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder.invoker()
        {
            java.lang.String invokerClassName = "eu.storware.osserver.controller.ProtectedObjectController$quarkusrestinvoker$transferFinished_26fb99ef58032968623220974da4abe3d1a141e3";
            java.lang.Object invoker = recorder
                    .invoker(invokerClassName);
            startupContext.putValue("proxykey240", invoker);
        }
        // io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder.invoker()
        {
            // The read endpoints getChildren and getObject sit between the transfer and restore
            // invokers, at keys 241 and 242; the keys follow block order, not the kind of
            // operation.
            java.lang.String invokerClassName = "eu.storware.osserver.controller.ProtectedObjectController$quarkusrestinvoker$getChildren_98d4e5523fa1add450ab374864084cf84598af40";
            java.lang.Object invoker = recorder
                    .invoker(invokerClassName);
            startupContext.putValue("proxykey241", invoker);
        }
        // io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder.invoker()
        {
            java.lang.String invokerClassName = "eu.storware.osserver.controller.ProtectedObjectController$quarkusrestinvoker$getObject_513e79b6bff87d37c69dab1daa4d56fe6258368d";
            java.lang.Object invoker = recorder
                    .invoker(invokerClassName);
            startupContext.putValue("proxykey242", invoker);
        }
        // io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder.invoker()
        {
            java.lang.String invokerClassName = "eu.storware.osserver.controller.ProtectedObjectController$quarkusrestinvoker$restoreMetadata_076cd5effa0b959ab0e0ac0fbec2405716a267fa";
            java.lang.Object invoker = recorder
                    .invoker(invokerClassName);
            startupContext.putValue("proxykey243", invoker);
        }
        // io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder.invoker()
        {
            java.lang.String invokerClassName = "eu.storware.osserver.controller.ProtectedObjectController$quarkusrestinvoker$restoreTransfer_850b0fb13fa44f4e044f3e1d1acc83d86fac01c8";
            java.lang.Object invoker = recorder
                    .invoker(invokerClassName);
            startupContext.putValue("proxykey244", invoker);
        }
        // io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder.invoker()
        {
            java.lang.String invokerClassName = "eu.storware.osserver.controller.ProtectedObjectController$quarkusrestinvoker$deleteProtectedObject_55e9a047faa2a0990ce30dab6e241ce99aaa83e9";
            java.lang.Object invoker = recorder
                    .invoker(invokerClassName);
            startupContext.putValue("proxykey245", invoker);
        }
        // io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder.invoker()
        {
            // This is the last write of the task, and 246 is the highest key it uses; all forty
            // stored values are plain Objects, so readers must cast them back to the types the
            // recorder produced.
            java.lang.String invokerClassName = "eu.storware.osserver.controller.ProtectedObjectController$quarkusrestinvoker$deleteProtectedObjectAsync_488ffe6f16d59e73b57b49fe9047671b2f4cdb42";
            java.lang.Object invoker = recorder
                    .invoker(invokerClassName);
            startupContext.putValue("proxykey246", invoker);
        }
    }

    /**
     * Returns a new, empty Object array on each call; deploy passes it to deploy_0 as the
     * substitutions argument.
     */
    public java.lang.Object[] $quarkus$createArray() {
        return (new java.lang.Object[] {});
    }
}
