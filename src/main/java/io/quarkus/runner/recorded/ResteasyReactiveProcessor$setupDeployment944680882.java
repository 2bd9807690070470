/*
 * Builds, at startup, the full REST deployment description for the server and hands it to the
 * recorder, which turns it into request handlers. deploy runs deploy_0, deploy_1 and deploy_2 in
 * that fixed order, and they pass partly built objects to each other through one Object array.
 * deploy_0 creates the exception mapper factories, the exception table, empty interceptor
 * containers and the first resource classes. deploy_1 and deploy_2 add the rest of the resource
 * classes to the same list. deploy_2 then attaches that list and a fixed buffer configuration to
 * the DeploymentInfo and calls createDeployment. The StartupContext carries values in and out
 * under string keys: bean factories, invokers, the bean container and serialisers are read, while
 * mapper factories, the deployment and its handlers are stored.
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder;
import io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityHandler;
import io.quarkus.resteasy.reactive.server.runtime.security.SecurityContextOverrideHandler;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.smallrye.config.SmallRyeConfig;

import jakarta.ws.rs.core.Application;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.ConfigProvider;
import org.jboss.resteasy.reactive.common.ResteasyReactiveConfig;
import org.jboss.resteasy.reactive.common.model.InterceptorContainer;
import org.jboss.resteasy.reactive.common.model.MethodParameter;
import org.jboss.resteasy.reactive.common.model.ParameterType;
import org.jboss.resteasy.reactive.common.model.PreMatchInterceptorContainer;
import org.jboss.resteasy.reactive.common.model.ResourceClass;
import org.jboss.resteasy.reactive.common.model.ResourceExceptionMapper;
import org.jboss.resteasy.reactive.common.model.ResourceInterceptors;
import org.jboss.resteasy.reactive.server.ExceptionUnwrapStrategy;
import org.jboss.resteasy.reactive.server.core.DeploymentInfo;
import org.jboss.resteasy.reactive.server.core.ExceptionMapping;
import org.jboss.resteasy.reactive.server.core.ServerSerialisers;
import org.jboss.resteasy.reactive.server.core.parameters.converters.LoadedParameterConverter;
import org.jboss.resteasy.reactive.server.model.ContextResolvers;
import org.jboss.resteasy.reactive.server.model.DynamicFeatures;
import org.jboss.resteasy.reactive.server.model.Features;
import org.jboss.resteasy.reactive.server.model.ParamConverterProviders;
import org.jboss.resteasy.reactive.server.model.ServerMethodParameter;
import org.jboss.resteasy.reactive.server.model.ServerResourceMethod;
import org.jboss.resteasy.reactive.spi.BeanFactory;

/**
 * Implements StartupTask, so its only entry point is deploy with a StartupContext. The class
 * declares no fields, so every value shared between the three parts lives in the array created per
 * deploy call or in the context.
 */
public class ResteasyReactiveProcessor$setupDeployment944680882 implements StartupTask {

    /**
     * Runs the three parts strictly in sequence on one array. deploy_1 reads slots 0 to 7, which
     * deploy_0 writes. deploy_2 reads slots 1, 3, 4, 15 and 16 from deploy_0 and slots 8 to 14
     * from deploy_1. Run in any other order, a part would read an empty slot. For example, calling
     * deploy_1 first casts a null saved[0] and then throws NullPointerException at
     * resourceClass4.setPerRequestResource.
     */
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ResteasyReactiveProcessor.setupDeployment");
        Object[] saved = $quarkus$createArray();
        deploy_0(context, saved);
        deploy_1(context, saved);
        deploy_2(context, saved);
    }

    // Holds the values handed from one deploy part to the next
    public Object[] $quarkus$createArray() {
        // Seventeen slots, each written once: 0 to 7 and 15 to 16 by deploy_0, and 8 to 14 by
        // deploy_1. To pass a new value between parts, use index 17 and raise this size to 18.
        // Writing saved[17] with the size left at 17 throws ArrayIndexOutOfBoundsException.
        return new Object[17];
    }

    /**
     * First part. It makes eleven exception mapper factories plus the application, unwrapper,
     * factory-creator and init factory values, and stores them in the context. It then assembles
     * the DeploymentInfo with its exception table, global customizer and empty interceptor
     * containers. Finally it builds the resource classes for AgentController, AuthController and
     * FeatureToggleController and starts AsyncController, leaving AsyncController unfinished for
     * deploy_1.
     */
    public void deploy_0(StartupContext context, Object[] saved) {
        // Only this part has a try block, because Class.forName throws the checked
        // ClassNotFoundException. deploy_1 and deploy_2 make no such calls.
        try {
            ResteasyReactiveRecorder resteasyReactiveRecorder = new ResteasyReactiveRecorder();
            // Each factory call takes a class name and the bean container stored under
            // proxykey184, which this class reads but never writes, so that key must be in the
            // context before deploy runs. The results go under keys proxykey288 to proxykey298, in
            // the same order as the eleven mapper objects below that read them back. The last
            // factory, proxykey299, is passed to createDeployment in deploy_2.
            context.putValue("proxykey288", resteasyReactiveRecorder.factory("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.UnauthorizedExceptionMapper$ExceptionMapper$965510594634d484a005e8aaae2361e9c9c1ea07", (BeanContainer)
                    context.getValue("proxykey184")));
            context.putValue("proxykey289", resteasyReactiveRecorder.factory("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.ForbiddenExceptionMapper", (BeanContainer)
                    context.getValue("proxykey184")));
            context.putValue("proxykey290", resteasyReactiveRecorder.factory("io.quarkus.resteasy.reactive.jackson.runtime.mappers.BuiltinMismatchedInputExceptionMapper", (BeanContainer)
                    context.getValue("proxykey184")));
            context.putValue("proxykey291", resteasyReactiveRecorder.factory("io.quarkus.resteasy.reactive.jackson.runtime.mappers.NativeInvalidDefinitionExceptionMapper$ExceptionMapper$9b3903a6623e908ff3590aef8cbd6d07435aea0c", (BeanContainer)
                    context.getValue("proxykey184")));
            context.putValue("proxykey292", resteasyReactiveRecorder.factory("io.quarkus.hibernate.validator.runtime.jaxrs.ResteasyReactiveViolationExceptionMapper", (BeanContainer)
                    context.getValue("proxykey184")));
            context.putValue("proxykey293", resteasyReactiveRecorder.factory("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.AuthenticationFailedExceptionMapper$ExceptionMapper$c2c34c033791b6e419bbd19d3b82f053d38098b8", (BeanContainer)
                    context.getValue("proxykey184")));
            context.putValue("proxykey294", resteasyReactiveRecorder.factory("eu.storware.osserver.handler.ConstraintViolationExceptionHandler", (BeanContainer)
                    context.getValue("proxykey184")));
            context.putValue("proxykey295", resteasyReactiveRecorder.factory("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.AuthenticationRedirectExceptionMapper", (BeanContainer)
                    context.getValue("proxykey184")));
            context.putValue("proxykey296", resteasyReactiveRecorder.factory("eu.storware.osserver.handler.ApiExceptionHandler", (BeanContainer)
                    context.getValue("proxykey184")));
            context.putValue("proxykey297", resteasyReactiveRecorder.factory("eu.storware.osserver.handler.GlobalExceptionHandler", (BeanContainer)
                    context.getValue("proxykey184")));
            context.putValue("proxykey298", resteasyReactiveRecorder.factory("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.AuthenticationCompletionExceptionMapper", (BeanContainer)
                    context.getValue("proxykey184")));
            context.putValue("proxykey299", resteasyReactiveRecorder.factory("io.quarkus.rest.runtime.__QuarkusInit", (BeanContainer)
                    context.getValue("proxykey184")));
            // Stored under proxykey301 and read back a few lines down as the DeploymentInfo client
            // proxy unwrapper. The key must be put before that read.
            context.putValue("proxykey301", resteasyReactiveRecorder.clientProxyUnwrapper());
            // Loads the Application base type through the thread's context class loader with
            // initialization on. handleApplication receives it together with true, and its result,
            // stored under proxykey303, becomes the DeploymentInfo application supplier.
            context.putValue("proxykey303", resteasyReactiveRecorder.handleApplication((Class<? extends Application>) Class.forName("jakarta.ws.rs.core.Application", true, Thread.currentThread().getContextClassLoader()), true));
            // The factory creator is built from the same bean container key as the mapper
            // factories. It goes under proxykey304 and is set on the DeploymentInfo once the
            // exception table is attached.
            context.putValue("proxykey304", resteasyReactiveRecorder.factoryCreator((BeanContainer)
                    context.getValue("proxykey184")));
            // This DeploymentInfo is filled in across all three parts. It travels to deploy_2 in
            // saved[15], where it receives the resource class list, the config and the
            // serialisers, and is passed to createDeployment.
            DeploymentInfo deploymentInfo = new DeploymentInfo();
            // The "/" application path matches the "/" that deploy_2 passes to createDeployment.
            // Every class path below, such as "/tasks", therefore sits directly under the root.
            deploymentInfo.setApplicationPath("/");
            deploymentInfo.setApplicationSupplier((Supplier)
                    context.getValue("proxykey303"));
            deploymentInfo.setClientProxyUnwrapper((Function)
                    context.getValue("proxykey301"));
            deploymentInfo.setCtxResolvers(new ContextResolvers());
            // Kept consistent with the LaunchMode NORMAL value passed to createDeployment in
            // deploy_2. Changing only one of the two would leave the deployment and the launch
            // mode disagreeing.
            deploymentInfo.setDevelopmentMode(false);
            deploymentInfo.setDynamicFeatures(new DynamicFeatures());
            // Collects everything about exceptions in one object: the predicates that flag
            // blocking problems, the mapper table keyed by exception class name, and the unwrap
            // rules. It is attached to the DeploymentInfo only after all three have been filled.
            ExceptionMapping exceptionMapping = new ExceptionMapping();
            ExceptionMapping.ExceptionTypePredicate exceptionTypePredicate = new ExceptionMapping.ExceptionTypePredicate();
            // Class.forName with initialize true loads and initialises the class. If either class
            // is absent from the context class loader, the ClassNotFoundException reaches the
            // catch below and leaves deploy unchanged.
            exceptionTypePredicate.setThrowable((java.lang.Class) Class.forName("io.quarkus.runtime.BlockingOperationNotAllowedException", true, Thread.currentThread().getContextClassLoader()));
            ExceptionMapping.ExceptionTypePredicate exceptionTypePredicate2 = new ExceptionMapping.ExceptionTypePredicate();
            exceptionTypePredicate2.setThrowable((java.lang.Class) Class.forName("org.jboss.resteasy.reactive.common.core.BlockingNotAllowedException", true, Thread.currentThread().getContextClassLoader()));
            // The blocking-problem list receives both predicates in this order, one per exception
            // type loaded just above.
            exceptionMapping.getBlockingProblemPredicates().add(exceptionTypePredicate);
            exceptionMapping.getBlockingProblemPredicates().add(exceptionTypePredicate2);
            // Each mapper object pairs a class name, the factory built for that same class name
            // above, and a priority. The pairs must match: mapper 7, for instance, names
            // ConstraintViolationExceptionHandler and takes proxykey294, which was created from
            // that class name. Pointing a mapper at another key would instantiate the wrong class.
            ResourceExceptionMapper defaultResourceExceptionMapper = new ResourceExceptionMapper();
            defaultResourceExceptionMapper.setClassName("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.UnauthorizedExceptionMapper$ExceptionMapper$965510594634d484a005e8aaae2361e9c9c1ea07");
            defaultResourceExceptionMapper.setFactory((BeanFactory) context.getValue("proxykey288"));
            // Priorities follow a pattern here. The application's own handlers (mappers 7, 9 and
            // 10) use 5000, the security and validation mappers use 5001, and the two JSON mappers
            // use 5100.
            defaultResourceExceptionMapper.setPriority(5001);
            ResourceExceptionMapper defaultResourceExceptionMapper2 = new ResourceExceptionMapper();
            defaultResourceExceptionMapper2.setClassName("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.ForbiddenExceptionMapper");
            defaultResourceExceptionMapper2.setFactory((BeanFactory) context.getValue("proxykey289"));
            defaultResourceExceptionMapper2.setPriority(5001);
            ResourceExceptionMapper defaultResourceExceptionMapper3 = new ResourceExceptionMapper();
            defaultResourceExceptionMapper3.setClassName("io.quarkus.resteasy.reactive.jackson.runtime.mappers.BuiltinMismatchedInputExceptionMapper");
            defaultResourceExceptionMapper3.setFactory((BeanFactory) context.getValue("proxykey290"));
            defaultResourceExceptionMapper3.setPriority(5100);
            ResourceExceptionMapper defaultResourceExceptionMapper4 = new ResourceExceptionMapper();
            defaultResourceExceptionMapper4.setClassName("io.quarkus.resteasy.reactive.jackson.runtime.mappers.NativeInvalidDefinitionExceptionMapper$ExceptionMapper$9b3903a6623e908ff3590aef8cbd6d07435aea0c");
            defaultResourceExceptionMapper4.setFactory((BeanFactory) context.getValue("proxykey291"));
            defaultResourceExceptionMapper4.setPriority(5100);
            ResourceExceptionMapper defaultResourceExceptionMapper5 = new ResourceExceptionMapper();
            defaultResourceExceptionMapper5.setClassName("io.quarkus.hibernate.validator.runtime.jaxrs.ResteasyReactiveViolationExceptionMapper");
            defaultResourceExceptionMapper5.setFactory((BeanFactory) context.getValue("proxykey292"));
            defaultResourceExceptionMapper5.setPriority(5001);
            ResourceExceptionMapper defaultResourceExceptionMapper6 = new ResourceExceptionMapper();
            defaultResourceExceptionMapper6.setClassName("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.AuthenticationFailedExceptionMapper$ExceptionMapper$c2c34c033791b6e419bbd19d3b82f053d38098b8");
            defaultResourceExceptionMapper6.setFactory((BeanFactory) context.getValue("proxykey293"));
            defaultResourceExceptionMapper6.setPriority(5001);
            ResourceExceptionMapper defaultResourceExceptionMapper7 = new ResourceExceptionMapper();
            defaultResourceExceptionMapper7.setClassName("eu.storware.osserver.handler.ConstraintViolationExceptionHandler");
            defaultResourceExceptionMapper7.setFactory((BeanFactory) context.getValue("proxykey294"));
            defaultResourceExceptionMapper7.setPriority(5000);
            ResourceExceptionMapper defaultResourceExceptionMapper8 = new ResourceExceptionMapper();
            defaultResourceExceptionMapper8.setClassName("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.AuthenticationRedirectExceptionMapper");
            defaultResourceExceptionMapper8.setFactory((BeanFactory) context.getValue("proxykey295"));
            defaultResourceExceptionMapper8.setPriority(5001);
            ResourceExceptionMapper defaultResourceExceptionMapper9 = new ResourceExceptionMapper();
            defaultResourceExceptionMapper9.setClassName("eu.storware.osserver.handler.ApiExceptionHandler");
            defaultResourceExceptionMapper9.setFactory((BeanFactory) context.getValue("proxykey296"));
            defaultResourceExceptionMapper9.setPriority(5000);
            ResourceExceptionMapper defaultResourceExceptionMapper10 = new ResourceExceptionMapper();
            defaultResourceExceptionMapper10.setClassName("eu.storware.osserver.handler.GlobalExceptionHandler");
            defaultResourceExceptionMapper10.setFactory((BeanFactory) context.getValue("proxykey297"));
            defaultResourceExceptionMapper10.setPriority(5000);
            ResourceExceptionMapper defaultResourceExceptionMapper11 = new ResourceExceptionMapper();
            defaultResourceExceptionMapper11.setClassName("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.AuthenticationCompletionExceptionMapper");
            defaultResourceExceptionMapper11.setFactory((BeanFactory) context.getValue("proxykey298"));
            defaultResourceExceptionMapper11.setPriority(5001);
            // The table is a map keyed by the exception's fully qualified class name, so put
            // replaces any earlier entry for the same key. Registering a second mapper under
            // "java.lang.Exception", for example, would silently drop GlobalExceptionHandler.
            // Eleven keys are registered, one per mapper.
            exceptionMapping.getMappers().put("io.quarkus.security.UnauthorizedException", defaultResourceExceptionMapper);
            exceptionMapping.getMappers().put("io.quarkus.security.ForbiddenException", defaultResourceExceptionMapper2);
            exceptionMapping.getMappers().put("com.fasterxml.jackson.databind.exc.MismatchedInputException", defaultResourceExceptionMapper3);
            exceptionMapping.getMappers().put("com.fasterxml.jackson.databind.exc.InvalidDefinitionException", defaultResourceExceptionMapper4);
            // ValidationException and ConstraintViolationException, its subclass in Jakarta
            // Validation, each get their own entry. Under the Jakarta REST rule that the mapper
            // for the nearest superclass wins, a ConstraintViolationException goes to
            // ConstraintViolationExceptionHandler. Any other ValidationException goes to
            // ResteasyReactiveViolationExceptionMapper.
            exceptionMapping.getMappers().put("jakarta.validation.ValidationException", defaultResourceExceptionMapper5);
            exceptionMapping.getMappers().put("io.quarkus.security.AuthenticationFailedException", defaultResourceExceptionMapper6);
            exceptionMapping.getMappers().put("jakarta.validation.ConstraintViolationException", defaultResourceExceptionMapper7);
            exceptionMapping.getMappers().put("io.quarkus.security.AuthenticationRedirectException", defaultResourceExceptionMapper8);
            exceptionMapping.getMappers().put("eu.storware.osserver.exception.ApiException", defaultResourceExceptionMapper9);
            // The catch-all entry. An exception with no closer entry, such as an
            // IllegalStateException thrown by a resource method, reaches GlobalExceptionHandler.
            // Throwables that are not Exceptions, such as Errors, are not covered by this key.
            exceptionMapping.getMappers().put("java.lang.Exception", defaultResourceExceptionMapper10);
            exceptionMapping.getMappers().put("io.quarkus.security.AuthenticationCompletionException", defaultResourceExceptionMapper11);
            // Two wrapper exception types are registered for unwrapping, both with the
            // UNWRAP_IF_NO_MATCH strategy. The map is keyed by class name, so each type holds at
            // most one strategy.
            exceptionMapping.getUnwrappedExceptions().put("jakarta.transaction.RollbackException", ExceptionUnwrapStrategy.valueOf("UNWRAP_IF_NO_MATCH"));
            exceptionMapping.getUnwrappedExceptions().put("io.quarkus.arc.ArcUndeclaredThrowableException", ExceptionUnwrapStrategy.valueOf("UNWRAP_IF_NO_MATCH"));
            deploymentInfo.setExceptionMapping(exceptionMapping);
            deploymentInfo.setFactoryCreator((Function)
                    context.getValue("proxykey304"));
            deploymentInfo.setFeatures(new Features());
            // The global customizer list holds exactly one SecurityContextOverrideHandler
            // customizer. Its capacity of 1 matches that single add.
            ArrayList arrayList = new ArrayList(1);
            SecurityContextOverrideHandler.Customizer customizer = new SecurityContextOverrideHandler.Customizer();
            arrayList.add(customizer);
            deploymentInfo.setGlobalHandlerCustomizers(arrayList);
            // All four interceptor containers start empty, and nothing is added to them here.
            // Request filters use a PreMatchInterceptorContainer, response filters an
            // InterceptorContainer.Reversed, and reader and writer interceptors plain containers.
            ResourceInterceptors resourceInterceptors = new ResourceInterceptors();
            resourceInterceptors.setContainerRequestFilters(new PreMatchInterceptorContainer());
            resourceInterceptors.setContainerResponseFilters(new InterceptorContainer.Reversed());
            resourceInterceptors.setReaderInterceptors(new InterceptorContainer());
            resourceInterceptors.setWriterInterceptors(new InterceptorContainer());
            deploymentInfo.setInterceptors(resourceInterceptors);
            deploymentInfo.setLocatableResourceClasses(new ArrayList());
            deploymentInfo.setParamConverterProviders(new ParamConverterProviders());
            // The capacity of 9 matches the total number of resource classes across the three
            // parts. AgentController, AuthController and FeatureToggleController are added here.
            // AsyncController, PurgeController, TaskController, AuthNodeController and
            // MetadataDatabaseController are added in deploy_1, and ProtectedObjectController in
            // deploy_2. List order follows the add calls.
            ArrayList arrayList2 = new ArrayList(9);
            ResourceClass resourceClass = new ResourceClass();
            // This one empty map serves as the class-level exception mapper map of all nine
            // resource classes; deploy_1 receives it through saved[2]. Because every class holds
            // the same instance, adding an entry for one class would apply it to all nine.
            HashMap hashMap = new HashMap();
            resourceClass.setClassLevelExceptionMappers(hashMap);
            resourceClass.setClassName("eu.storware.osserver.controller.AgentController");
            // The resource instance factory comes from the context. Keys proxykey206, 209, 213,
            // 216, 218, 220, 229, 231 and 235 serve the nine classes in list order. The method
            // invokers use the keys in between, for example proxykey208 for heartbeat.
            resourceClass.setFactory((BeanFactory)
                    context.getValue("proxykey206"));
            // No parameter in this deployment is a form parameter; every one is PATH, BODY, HEADER
            // or QUERY. That is why all nine classes set false here.
            resourceClass.setFormParamRequired(false);
            ArrayList arrayList3 = new ArrayList(1);
            // Each of the 31 resource methods gets its own one-element list with a fresh
            // HttpPermissionsAndSecurityChecksCustomizer. No list is used by two methods;
            // arrayList15 only passes from deploy_1 to deploy_2 for the single method
            // backupMetadata.
            EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer httpPermissionsAndSecurityChecksCustomizer = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
            arrayList3.add(httpPermissionsAndSecurityChecksCustomizer);
            // The method's annotation names as plain strings; heartbeat carries POST, PathParam,
            // RolesAllowed and Path. Methods with identical annotations reuse one set, so adding a
            // name to a shared set changes every method holding it.
            HashSet hashSet = new HashSet();
            hashSet.add("jakarta.ws.rs.POST");
            hashSet.add("jakarta.ws.rs.PathParam");
            hashSet.add("jakarta.annotation.security.RolesAllowed");
            hashSet.add("jakarta.ws.rs.Path");
            // One empty set used three ways: as the path parameter set of every class, as the file
            // form name set of every method, and as the sixth constructor argument of every
            // method. deploy_1 and deploy_2 receive it through saved[4], so any entry added to it
            // would show up on all 31 methods.
            HashSet hashSet2 = new HashSet();
            ParameterType parameterType = ParameterType.valueOf("PATH");
            // A single-valued PATH parameter named "guid". The same object is reused by seven
            // methods: heartbeat, checkAsyncJob, and five TaskController methods that receive it
            // through saved[5]. Its name must equal the "{guid}" template in each of those paths,
            // or the value cannot be taken from the URI.
            ServerMethodParameter serverMethodParameter = new ServerMethodParameter("guid", "java.lang.String", "java.lang.String", "java.lang.String", parameterType, true, "Ljava/lang/String;", null, null, false, false, false, null, null, null);
            // partFileName is set to null right after construction, and every parameter in the
            // three parts follows this pattern.
            serverMethodParameter.partFileName = null;
            MethodParameter[] methodParameterArr = new MethodParameter[1];
            methodParameterArr[0] = serverMethodParameter;
            // Shared empty media type list for methods without a declared type
            String[] emptyStrArr = new String[0];
            // Maps POST /agent/{guid}/heartbeat to heartbeat. The third argument, the empty array,
            // lists no produced types, the fifth, null, lists no consumed types, and "V" with
            // "void" gives the return type. The invoker supplier comes from proxykey208.
            ServerResourceMethod serverResourceMethod = new ServerResourceMethod("POST", "/{guid}/heartbeat", emptyStrArr, null, null, hashSet2, "heartbeat", "V", "void", methodParameterArr, true, false, false, false, null, (Supplier)
                    context.getValue("proxykey208"), hashSet, arrayList3, null, false);
            serverResourceMethod.setActualDeclaringClassName("eu.storware.osserver.controller.AgentController");
            serverResourceMethod.setFileFormNames(hashSet2);
            serverResourceMethod.setRunOnVirtualThread(false);
            // The method path "/{guid}/heartbeat" is relative to the class path set on the next
            // line, and the two join to "/agent/{guid}/heartbeat".
            resourceClass.getMethods().add(serverResourceMethod);
            resourceClass.setPath("/agent");
            resourceClass.setPathParameters(hashSet2);
            // All nine classes set false here. For AsyncController the call is delayed until the
            // start of deploy_1.
            resourceClass.setPerRequestResource(false);
            arrayList2.add(resourceClass);
            ResourceClass resourceClass2 = new ResourceClass();
            resourceClass2.setClassLevelExceptionMappers(hashMap);
            // AuthController shares the "/auth" class path with AuthNodeController, added in
            // deploy_1. Their method paths "/login", "/re-register", "/register" and "/login/node"
            // differ, so no two methods claim the same full route.
            resourceClass2.setClassName("eu.storware.osserver.controller.AuthController");
            resourceClass2.setFactory((BeanFactory)
                    context.getValue("proxykey209"));
            resourceClass2.setFormParamRequired(false);
            ArrayList arrayList4 = new ArrayList(1);
            EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer httpPermissionsAndSecurityChecksCustomizer2 = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
            arrayList4.add(httpPermissionsAndSecurityChecksCustomizer2);
            // Shared by login, reRegister and register, and by AuthNodeController.loginNode
            // through saved[7]. It carries PermitAll and Valid where most other sets here carry
            // RolesAllowed.
            HashSet hashSet3 = new HashSet();
            hashSet3.add("jakarta.ws.rs.POST");
            hashSet3.add("jakarta.annotation.security.PermitAll");
            hashSet3.add("jakarta.validation.Valid");
            hashSet3.add("jakarta.ws.rs.Path");
            ParameterType parameterType2 = ParameterType.valueOf("BODY");
            // For a plain class parameter, the second, third and fourth arguments hold the same
            // dotted name and the seventh holds its descriptor form. Compare the List body
            // parameters in deploy_1 and deploy_2, where these slots differ.
            ServerMethodParameter serverMethodParameter2 = new ServerMethodParameter("req", "eu.storware.osserver.dto.LoginRequest", "eu.storware.osserver.dto.LoginRequest", "eu.storware.osserver.dto.LoginRequest", parameterType2, true, "Leu/storware/osserver/dto/LoginRequest;", null, null, false, false, false, null, null, null);
            serverMethodParameter2.partFileName = null;
            MethodParameter[] methodParameterArr2 = new MethodParameter[1];
            methodParameterArr2[0] = serverMethodParameter2;
            // Maps POST /auth/login to login, producing application/json. The return type appears
            // twice: first as the descriptor "Leu/…/LoginResponse;" and then as the dotted class
            // name. reRegister and register below follow the same layout with their own request
            // and response types.
            ServerResourceMethod serverResourceMethod2 = new ServerResourceMethod("POST", "/login", new String[]{"application/json"}, null, null, hashSet2, "login", "Leu/storware/osserver/dto/LoginResponse;", "eu.storware.osserver.dto.LoginResponse", methodParameterArr2, true, false, false, false, null, (Supplier)
                    context.getValue("proxykey210"), hashSet3, arrayList4, null, false);
            serverResourceMethod2.setActualDeclaringClassName("eu.storware.osserver.controller.AuthController");
            serverResourceMethod2.setFileFormNames(hashSet2);
            serverResourceMethod2.setRunOnVirtualThread(false);
            ArrayList arrayList5 = new ArrayList(1);
            EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer httpPermissionsAndSecurityChecksCustomizer3 = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
            arrayList5.add(httpPermissionsAndSecurityChecksCustomizer3);
            ParameterType parameterType3 = ParameterType.valueOf("BODY");
            ServerMethodParameter serverMethodParameter3 = new ServerMethodParameter("req", "eu.storware.osserver.dto.ReRegisterRequest", "eu.storware.osserver.dto.ReRegisterRequest", "eu.storware.osserver.dto.ReRegisterRequest", parameterType3, true, "Leu/storware/osserver/dto/ReRegisterRequest;", null, null, false, false, false, null, null, null);
            serverMethodParameter3.partFileName = null;
            MethodParameter[] methodParameterArr3 = new MethodParameter[1];
            methodParameterArr3[0] = serverMethodParameter3;
            ServerResourceMethod serverResourceMethod3 = new ServerResourceMethod("POST", "/re-register", new String[]{"application/json"}, null, null, hashSet2, "reRegister", "Leu/storware/osserver/dto/ReRegisterResponse;", "eu.storware.osserver.dto.ReRegisterResponse", methodParameterArr3, true, false, false, false, null, (Supplier)
                    context.getValue("proxykey211"), hashSet3, arrayList5, null, false);
            serverResourceMethod3.setActualDeclaringClassName("eu.storware.osserver.controller.AuthController");
            serverResourceMethod3.setFileFormNames(hashSet2);
            serverResourceMethod3.setRunOnVirtualThread(false);
            ArrayList arrayList6 = new ArrayList(1);
            EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer httpPermissionsAndSecurityChecksCustomizer4 = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
            arrayList6.add(httpPermissionsAndSecurityChecksCustomizer4);
            ParameterType parameterType4 = ParameterType.valueOf("BODY");
            ServerMethodParameter serverMethodParameter4 = new ServerMethodParameter("req", "eu.storware.osserver.dto.RegisterRequest", "eu.storware.osserver.dto.RegisterRequest", "eu.storware.osserver.dto.RegisterRequest", parameterType4, true, "Leu/storware/osserver/dto/RegisterRequest;", null, null, false, false, false, null, null, null);
            serverMethodParameter4.partFileName = null;
            MethodParameter[] methodParameterArr4 = new MethodParameter[1];
            methodParameterArr4[0] = serverMethodParameter4;
            ServerResourceMethod serverResourceMethod4 = new ServerResourceMethod("POST", "/register", new String[]{"application/json"}, null, null, hashSet2, "register", "Leu/storware/osserver/dto/RegisterResponse;", "eu.storware.osserver.dto.RegisterResponse", methodParameterArr4, true, false, false, false, null, (Supplier)
                    context.getValue("proxykey212"), hashSet3, arrayList6, null, false);
            serverResourceMethod4.setActualDeclaringClassName("eu.storware.osserver.controller.AuthController");
            serverResourceMethod4.setFileFormNames(hashSet2);
            serverResourceMethod4.setRunOnVirtualThread(false);
            // Methods join the class's list in the order login, reRegister, register.
            List methods = resourceClass2.getMethods();
            methods.add(serverResourceMethod2);
            methods.add(serverResourceMethod3);
            methods.add(serverResourceMethod4);
            resourceClass2.setPath("/auth");
            resourceClass2.setPathParameters(hashSet2);
            resourceClass2.setPerRequestResource(false);
            arrayList2.add(resourceClass2);
            ResourceClass resourceClass3 = new ResourceClass();
            resourceClass3.setClassLevelExceptionMappers(hashMap);
            resourceClass3.setClassName("eu.storware.osserver.controller.FeatureToggleController");
            resourceClass3.setFactory((BeanFactory)
                    context.getValue("proxykey213"));
            resourceClass3.setFormParamRequired(false);
            ArrayList arrayList7 = new ArrayList(1);
            EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer httpPermissionsAndSecurityChecksCustomizer5 = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
            arrayList7.add(httpPermissionsAndSecurityChecksCustomizer5);
            HashSet hashSet4 = new HashSet();
            hashSet4.add("jakarta.ws.rs.GET");
            hashSet4.add("jakarta.ws.rs.Produces");
            // list() takes no arguments, so it gets an empty parameter array rather than null.
            MethodParameter[] methodParameterArr5 = new MethodParameter[0];
            // The empty method path means list() answers GET on the class path itself,
            // /feature-toggles. The method's annotation set includes Produces, matching the
            // application/json produced type.
            ServerResourceMethod serverResourceMethod5 = new ServerResourceMethod("GET", "", new String[]{"application/json"}, null, null, hashSet2, "list", "Ljava/util/List<Leu/storware/osserver/dto/FeatureToggleResponse;>;", "java.util.List", methodParameterArr5, true, false, false, false, null, (Supplier)
                    context.getValue("proxykey214"), hashSet4, arrayList7, null, false);
            serverResourceMethod5.setActualDeclaringClassName("eu.storware.osserver.controller.FeatureToggleController");
            serverResourceMethod5.setFileFormNames(hashSet2);
            serverResourceMethod5.setRunOnVirtualThread(false);
            // Used below as the fifth argument, the consumed types, of update. That method's
            // annotation set contains Consumes.
            String[] strArr = new String[1];
            strArr[0] = "application/json";
            ArrayList arrayList8 = new ArrayList(1);
            EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer httpPermissionsAndSecurityChecksCustomizer6 = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
            arrayList8.add(httpPermissionsAndSecurityChecksCustomizer6);
            HashSet hashSet5 = new HashSet();
            hashSet5.add("jakarta.ws.rs.Consumes");
            hashSet5.add("jakarta.ws.rs.PUT");
            hashSet5.add("jakarta.ws.rs.PathParam");
            hashSet5.add("jakarta.ws.rs.Path");
            ParameterType parameterType5 = ParameterType.valueOf("PATH");
            // PATH parameter "id", matching the "{id}" template of update's path.
            ServerMethodParameter serverMethodParameter5 = new ServerMethodParameter("id", "java.lang.String", "java.lang.String", "java.lang.String", parameterType5, true, "Ljava/lang/String;", null, null, false, false, false, null, null, null);
            serverMethodParameter5.partFileName = null;
            ParameterType parameterType6 = ParameterType.valueOf("BODY");
            ServerMethodParameter serverMethodParameter6 = new ServerMethodParameter("updateFeatureToggleRequest", "eu.storware.osserver.dto.UpdateFeatureToggleRequest", "eu.storware.osserver.dto.UpdateFeatureToggleRequest", "eu.storware.osserver.dto.UpdateFeatureToggleRequest", parameterType6, true, "Leu/storware/osserver/dto/UpdateFeatureToggleRequest;", null, null, false, false, false, null, null, null);
            serverMethodParameter6.partFileName = null;
            // Index 0 holds the path id and index 1 the JSON body. Both parameters are built fresh
            // for this method alone.
            MethodParameter[] methodParameterArr6 = new MethodParameter[2];
            methodParameterArr6[0] = serverMethodParameter5;
            methodParameterArr6[1] = serverMethodParameter6;
            // Maps PUT /feature-toggles/{id} to update. It lists no produced types (the shared
            // empty array), consumes application/json and returns void.
            ServerResourceMethod serverResourceMethod6 = new ServerResourceMethod("PUT", "/{id}", emptyStrArr, null, strArr, hashSet2, "update", "V", "void", methodParameterArr6, true, false, false, false, null, (Supplier)
                    context.getValue("proxykey215"), hashSet5, arrayList8, null, false);
            serverResourceMethod6.setActualDeclaringClassName("eu.storware.osserver.controller.FeatureToggleController");
            serverResourceMethod6.setFileFormNames(hashSet2);
            serverResourceMethod6.setRunOnVirtualThread(false);
            List methods2 = resourceClass3.getMethods();
            methods2.add(serverResourceMethod5);
            methods2.add(serverResourceMethod6);
            resourceClass3.setPath("/feature-toggles");
            resourceClass3.setPathParameters(hashSet2);
            resourceClass3.setPerRequestResource(false);
            arrayList2.add(resourceClass3);
            ResourceClass resourceClass4 = new ResourceClass();
            resourceClass4.setClassLevelExceptionMappers(hashMap);
            resourceClass4.setClassName("eu.storware.osserver.controller.AsyncController");
            resourceClass4.setFactory((BeanFactory)
                    context.getValue("proxykey216"));
            resourceClass4.setFormParamRequired(false);
            ArrayList arrayList9 = new ArrayList(1);
            EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer httpPermissionsAndSecurityChecksCustomizer7 = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
            arrayList9.add(httpPermissionsAndSecurityChecksCustomizer7);
            HashSet hashSet6 = new HashSet();
            hashSet6.add("jakarta.ws.rs.GET");
            hashSet6.add("jakarta.ws.rs.PathParam");
            hashSet6.add("jakarta.annotation.security.RolesAllowed");
            hashSet6.add("jakarta.ws.rs.Path");
            // Maps GET /async-job/{guid} to checkAsyncJob. It reuses the shared "guid" PATH
            // parameter in an inline array and uses hashSet6 as its annotation set, which getTask
            // in deploy_1 also receives through saved[6].
            ServerResourceMethod serverResourceMethod7 = new ServerResourceMethod("GET", "/{guid}", new String[]{"application/json"}, null, null, hashSet2, "checkAsyncJob", "Leu/storware/osserver/asyncjob/AsyncJob$Status;", "eu.storware.osserver.asyncjob.AsyncJob$Status", new MethodParameter[]{serverMethodParameter}, true, false, false, false, null, (Supplier)
                    context.getValue("proxykey217"), hashSet6, arrayList9, null, false);
            serverResourceMethod7.setActualDeclaringClassName("eu.storware.osserver.controller.AsyncController");
            serverResourceMethod7.setFileFormNames(hashSet2);
            serverResourceMethod7.setRunOnVirtualThread(false);
            resourceClass4.getMethods().add(serverResourceMethod7);
            // AsyncController is left unfinished here. Its path is set, but setPerRequestResource
            // and the add to the class list run at the start of deploy_1, which keeps it fourth in
            // the list.
            resourceClass4.setPath("/async-job");
            resourceClass4.setPathParameters(hashSet2);
            saved[0] = resourceClass4; // used by deploy_1
            saved[1] = arrayList2; // used by deploy_1 and deploy_2
            saved[2] = hashMap; // used by deploy_1
            saved[3] = emptyStrArr; // used by deploy_1 and deploy_2
            saved[4] = hashSet2; // used by deploy_1 and deploy_2
            saved[5] = serverMethodParameter; // used by deploy_1
            saved[6] = hashSet6; // used by deploy_1
            saved[7] = hashSet3; // used by deploy_1

            // Slots 15 and 16 skip past 8 to 14, which deploy_1 fills. Only deploy_2 reads them:
            // 15 to complete and deploy the DeploymentInfo, and 16 so that createDeployment and
            // the handler calls use this same recorder.
            saved[15] = deploymentInfo;
            saved[16] = resteasyReactiveRecorder;
        } catch (Throwable thrown) {
            // rethrow always throws. The throw written here only satisfies flow analysis. A
            // ClassNotFoundException from any Class.forName above therefore propagates out of
            // deploy unchanged, not wrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * Second part. It finishes AsyncController, then builds PurgeController, TaskController,
     * AuthNodeController and MetadataDatabaseController and adds them in that order. It starts
     * ProtectedObjectController with its first method. Nothing here throws a checked exception, so
     * it needs no try block.
     */
    public void deploy_1(StartupContext context, Object[] saved) {
        ResourceClass resourceClass4 = (ResourceClass) saved[0];
        resourceClass4.setPerRequestResource(false);
        // The class list from deploy_0, already holding three classes. After the add on the next
        // line, AsyncController is its fourth entry.
        List list = (List) saved[1];
        list.add(resourceClass4);
        ResourceClass resourceClass5 = new ResourceClass();
        // The shared class-level mapper map from deploy_0, given to each class built in this part.
        HashMap hashMap = (HashMap) saved[2];
        resourceClass5.setClassLevelExceptionMappers(hashMap);
        resourceClass5.setClassName("eu.storware.osserver.controller.PurgeController");
        resourceClass5.setFactory((BeanFactory)
                context.getValue("proxykey218"));
        resourceClass5.setFormParamRequired(false);
        ArrayList arrayList = new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer httpPermissionsAndSecurityChecksCustomizer = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
        arrayList.add(httpPermissionsAndSecurityChecksCustomizer);
        HashSet hashSet = new HashSet();
        hashSet.add("jakarta.ws.rs.HeaderParam");
        hashSet.add("jakarta.ws.rs.POST");
        hashSet.add("jakarta.ws.rs.Path");
        // A HEADER parameter read from the "sbr-task-guid" request header. This object is not the
        // PATH "guid" parameter from deploy_0; that one arrives here as saved[5]. It is reused by
        // 15 methods: dumpAllStoredPaths and the three MetadataDatabaseController methods here,
        // plus backupDirectory and, through saved[9], the ten ProtectedObjectController methods
        // built in deploy_2.
        ParameterType parameterType = ParameterType.valueOf("HEADER");
        ServerMethodParameter serverMethodParameter = new ServerMethodParameter("sbr-task-guid", "java.lang.String", "java.lang.String", "java.lang.String", parameterType, true, "Ljava/lang/String;", null, null, false, false, false, null, null, null);
        serverMethodParameter.partFileName = null;
        ParameterType parameterType2 = ParameterType.valueOf("BODY");
        ServerMethodParameter serverMethodParameter2 = new ServerMethodParameter("dumpAllStoredPathsRequest", "eu.storware.osserver.dto.DumpAllStoredPathsRequest", "eu.storware.osserver.dto.DumpAllStoredPathsRequest", "eu.storware.osserver.dto.DumpAllStoredPathsRequest", parameterType2, true, "Leu/storware/osserver/dto/DumpAllStoredPathsRequest;", null, null, false, false, false, null, null, null);
        serverMethodParameter2.partFileName = null;
        MethodParameter[] methodParameterArr = new MethodParameter[2];
        methodParameterArr[0] = serverMethodParameter;
        methodParameterArr[1] = serverMethodParameter2;
        // This strArr is deploy_0's empty array, not the one-element JSON array deploy_0 kept
        // under the same local name. hashSet2 is the shared empty set.
        String[] strArr = (String[]) saved[3];
        HashSet hashSet2 = (HashSet) saved[4];
        // Maps POST /purge/dump-all-stored-paths to dumpAllStoredPaths, with the task guid header
        // at index 0 and the JSON-typed body at index 1. It declares no produced or consumed types
        // and returns void.
        ServerResourceMethod serverResourceMethod = new ServerResourceMethod("POST", "/dump-all-stored-paths", strArr, null, null, hashSet2, "dumpAllStoredPaths", "V", "void", methodParameterArr, true, false, false, false, null, (Supplier)
                context.getValue("proxykey219"), hashSet, arrayList, null, false);
        serverResourceMethod.setActualDeclaringClassName("eu.storware.osserver.controller.PurgeController");
        serverResourceMethod.setFileFormNames(hashSet2);
        serverResourceMethod.setRunOnVirtualThread(false);
        resourceClass5.getMethods().add(serverResourceMethod);
        resourceClass5.setPath("/purge");
        resourceClass5.setPathParameters(hashSet2);
        resourceClass5.setPerRequestResource(false);
        list.add(resourceClass5);
        ResourceClass resourceClass6 = new ResourceClass();
        resourceClass6.setClassLevelExceptionMappers(hashMap);
        resourceClass6.setClassName("eu.storware.osserver.controller.TaskController");
        resourceClass6.setFactory((BeanFactory)
                context.getValue("proxykey220"));
        resourceClass6.setFormParamRequired(false);
        ArrayList arrayList2 = new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer httpPermissionsAndSecurityChecksCustomizer2 = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
        arrayList2.add(httpPermissionsAndSecurityChecksCustomizer2);
        // A new set holding only POST and RolesAllowed. It is unrelated to deploy_0's hashSet3,
        // which travels as saved[7].
        HashSet hashSet3 = new HashSet();
        hashSet3.add("jakarta.ws.rs.POST");
        hashSet3.add("jakarta.annotation.security.RolesAllowed");
        ParameterType parameterType3 = ParameterType.valueOf("BODY");
        ServerMethodParameter serverMethodParameter3 = new ServerMethodParameter("ctr", "eu.storware.osserver.dto.CreateTaskRequest", "eu.storware.osserver.dto.CreateTaskRequest", "eu.storware.osserver.dto.CreateTaskRequest", parameterType3, true, "Leu/storware/osserver/dto/CreateTaskRequest;", null, null, false, false, false, null, null, null);
        serverMethodParameter3.partFileName = null;
        MethodParameter[] methodParameterArr2 = new MethodParameter[1];
        methodParameterArr2[0] = serverMethodParameter3;
        // The empty method path makes create answer POST /tasks.
        ServerResourceMethod serverResourceMethod2 = new ServerResourceMethod("POST", "", new String[]{"application/json"}, null, null, hashSet2, "create", "Leu/storware/osserver/dto/CreateTaskResponse;", "eu.storware.osserver.dto.CreateTaskResponse", methodParameterArr2, true, false, false, false, null, (Supplier)
                context.getValue("proxykey221"), hashSet3, arrayList2, null, false);
        serverResourceMethod2.setActualDeclaringClassName("eu.storware.osserver.controller.TaskController");
        serverResourceMethod2.setFileFormNames(hashSet2);
        serverResourceMethod2.setRunOnVirtualThread(false);
        ArrayList arrayList3 = new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer httpPermissionsAndSecurityChecksCustomizer3 = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
        arrayList3.add(httpPermissionsAndSecurityChecksCustomizer3);
        HashSet hashSet4 = new HashSet();
        hashSet4.add("jakarta.ws.rs.GET");
        hashSet4.add("jakarta.annotation.security.RolesAllowed");
        hashSet4.add("jakarta.ws.rs.Path");
        MethodParameter[] methodParameterArr3 = new MethodParameter[0];
        // Maps GET /tasks/all-finished. It does not clash with GET /tasks/{guid}, because Jakarta
        // REST prefers the template with more literal characters. A request for
        // /tasks/all-finished therefore reaches allFinished instead of passing "all-finished" to
        // getTask as a guid, and /tasks/next behaves the same way.
        ServerResourceMethod serverResourceMethod3 = new ServerResourceMethod("GET", "/all-finished", new String[]{"application/json"}, null, null, hashSet2, "allFinished", "Leu/storware/osserver/dto/BooleanDTO;", "eu.storware.osserver.dto.BooleanDTO", methodParameterArr3, true, false, false, false, null, (Supplier)
                context.getValue("proxykey222"), hashSet4, arrayList3, null, false);
        serverResourceMethod3.setActualDeclaringClassName("eu.storware.osserver.controller.TaskController");
        serverResourceMethod3.setFileFormNames(hashSet2);
        serverResourceMethod3.setRunOnVirtualThread(false);
        ArrayList arrayList4 = new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer httpPermissionsAndSecurityChecksCustomizer4 = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
        arrayList4.add(httpPermissionsAndSecurityChecksCustomizer4);
        // getTask reuses the deploy_0 "guid" PATH parameter from saved[5] and the AsyncController
        // annotation set from saved[6], since both methods carry the same annotations.
        ServerResourceMethod serverResourceMethod4 = new ServerResourceMethod("GET", "/{guid}", new String[]{"application/json"}, null, null, hashSet2, "getTask", "Leu/storware/osserver/dto/TaskDTO;", "eu.storware.osserver.dto.TaskDTO", new MethodParameter[]{(ServerMethodParameter) saved[5]}, true, false, false, false, null, (Supplier)
                context.getValue("proxykey223"), (HashSet) saved[6], arrayList4, null, false);
        serverResourceMethod4.setActualDeclaringClassName("eu.storware.osserver.controller.TaskController");
        serverResourceMethod4.setFileFormNames(hashSet2);
        serverResourceMethod4.setRunOnVirtualThread(false);
        ArrayList arrayList5 = new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer httpPermissionsAndSecurityChecksCustomizer5 = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
        arrayList5.add(httpPermissionsAndSecurityChecksCustomizer5);
        HashSet hashSet5 = new HashSet();
        hashSet5.add("jakarta.ws.rs.HeaderParam");
        hashSet5.add("jakarta.ws.rs.GET");
        hashSet5.add("jakarta.annotation.security.RolesAllowed");
        hashSet5.add("jakarta.ws.rs.Path");
        ParameterType parameterType4 = ParameterType.valueOf("HEADER");
        // The header named "sbr-agent-guid" is read only by next. Every other header-carrying
        // method in this part uses "sbr-task-guid".
        ServerMethodParameter serverMethodParameter4 = new ServerMethodParameter("sbr-agent-guid", "java.lang.String", "java.lang.String", "java.lang.String", parameterType4, true, "Ljava/lang/String;", null, null, false, false, false, null, null, null);
        serverMethodParameter4.partFileName = null;
        MethodParameter[] methodParameterArr4 = new MethodParameter[1];
        methodParameterArr4[0] = serverMethodParameter4;
        ServerResourceMethod serverResourceMethod5 = new ServerResourceMethod("GET", "/next", new String[]{"application/json"}, null, null, hashSet2, "next", "Leu/storware/osserver/dto/NextTaskDTO;", "eu.storware.osserver.dto.NextTaskDTO", methodParameterArr4, true, false, false, false, null, (Supplier)
                context.getValue("proxykey224"), hashSet5, arrayList5, null, false);
        serverResourceMethod5.setActualDeclaringClassName("eu.storware.osserver.controller.TaskController");
        serverResourceMethod5.setFileFormNames(hashSet2);
        serverResourceMethod5.setRunOnVirtualThread(false);
        ArrayList arrayList6 = new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer httpPermissionsAndSecurityChecksCustomizer6 = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
        arrayList6.add(httpPermissionsAndSecurityChecksCustomizer6);
        HashSet hashSet6 = new HashSet();
        hashSet6.add("jakarta.ws.rs.DELETE");
        hashSet6.add("jakarta.ws.rs.PathParam");
        hashSet6.add("jakarta.annotation.security.RolesAllowed");
        hashSet6.add("jakarta.ws.rs.Path");
        // DELETE /tasks/{guid} lists no produced types, the empty strArr, and returns void.
        ServerResourceMethod serverResourceMethod6 = new ServerResourceMethod("DELETE", "/{guid}", strArr, null, null, hashSet2, "delete", "V", "void", new MethodParameter[]{(ServerMethodParameter) saved[5]}, true, false, false, false, null, (Supplier)
                context.getValue("proxykey225"), hashSet6, arrayList6, null, false);
        serverResourceMethod6.setActualDeclaringClassName("eu.storware.osserver.controller.TaskController");
        serverResourceMethod6.setFileFormNames(hashSet2);
        serverResourceMethod6.setRunOnVirtualThread(false);
        ArrayList arrayList7 = new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer httpPermissionsAndSecurityChecksCustomizer7 = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
        arrayList7.add(httpPermissionsAndSecurityChecksCustomizer7);
        // Shared by three PUT methods: updateBackupTaskProgress, updateRestoreTaskProgress and
        // updateState.
        HashSet hashSet7 = new HashSet();
        hashSet7.add("jakarta.ws.rs.PUT");
        hashSet7.add("jakarta.ws.rs.PathParam");
        hashSet7.add("jakarta.annotation.security.RolesAllowed");
        hashSet7.add("jakarta.ws.rs.Path");
        ParameterType parameterType5 = ParameterType.valueOf("BODY");
        ServerMethodParameter serverMethodParameter5 = new ServerMethodParameter("request", "eu.storware.osserver.dto.BackupTaskProgressRequest", "eu.storware.osserver.dto.BackupTaskProgressRequest", "eu.storware.osserver.dto.BackupTaskProgressRequest", parameterType5, true, "Leu/storware/osserver/dto/BackupTaskProgressRequest;", null, null, false, false, false, null, null, null);
        serverMethodParameter5.partFileName = null;
        // Index 0 is the shared "guid" PATH parameter and index 1 the progress body, and the path
        // "/{guid}/backup-progress" supplies that template. No produced types are listed.
        ServerResourceMethod serverResourceMethod7 = new ServerResourceMethod("PUT", "/{guid}/backup-progress", strArr, null, null, hashSet2, "updateBackupTaskProgress", "V", "void", new MethodParameter[]{(ServerMethodParameter) saved[5], serverMethodParameter5}, true, false, false, false, null, (Supplier)
                context.getValue("proxykey226"), hashSet7, arrayList7, null, false);
        serverResourceMethod7.setActualDeclaringClassName("eu.storware.osserver.controller.TaskController");
        serverResourceMethod7.setFileFormNames(hashSet2);
        serverResourceMethod7.setRunOnVirtualThread(false);
        ArrayList arrayList8 = new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer httpPermissionsAndSecurityChecksCustomizer8 = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
        arrayList8.add(httpPermissionsAndSecurityChecksCustomizer8);
        ParameterType parameterType6 = ParameterType.valueOf("BODY");
        ServerMethodParameter serverMethodParameter6 = new ServerMethodParameter("request", "eu.storware.osserver.dto.RestoreTaskProgressRequest", "eu.storware.osserver.dto.RestoreTaskProgressRequest", "eu.storware.osserver.dto.RestoreTaskProgressRequest", parameterType6, true, "Leu/storware/osserver/dto/RestoreTaskProgressRequest;", null, null, false, false, false, null, null, null);
        serverMethodParameter6.partFileName = null;
        MethodParameter[] methodParameterArr5 = new MethodParameter[2];
        methodParameterArr5[0] = (ServerMethodParameter) saved[5];
        methodParameterArr5[1] = serverMethodParameter6;
        ServerResourceMethod serverResourceMethod8 = new ServerResourceMethod("PUT", "/{guid}/restore-progress", strArr, null, null, hashSet2, "updateRestoreTaskProgress", "V", "void", methodParameterArr5, true, false, false, false, null, (Supplier)
                context.getValue("proxykey227"), hashSet7, arrayList8, null, false);
        serverResourceMethod8.setActualDeclaringClassName("eu.storware.osserver.controller.TaskController");
        serverResourceMethod8.setFileFormNames(hashSet2);
        serverResourceMethod8.setRunOnVirtualThread(false);
        ArrayList arrayList9 = new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer httpPermissionsAndSecurityChecksCustomizer9 = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
        arrayList9.add(httpPermissionsAndSecurityChecksCustomizer9);
        ParameterType parameterType7 = ParameterType.valueOf("BODY");
        ServerMethodParameter serverMethodParameter7 = new ServerMethodParameter("taskStateRequest", "eu.storware.osserver.dto.TaskStateRequest", "eu.storware.osserver.dto.TaskStateRequest", "eu.storware.osserver.dto.TaskStateRequest", parameterType7, true, "Leu/storware/osserver/dto/TaskStateRequest;", null, null, false, false, false, null, null, null);
        serverMethodParameter7.partFileName = null;
        MethodParameter[] methodParameterArr6 = new MethodParameter[2];
        methodParameterArr6[0] = (ServerMethodParameter) saved[5];
        methodParameterArr6[1] = serverMethodParameter7;
        // Unlike the two progress methods that share its annotation set, updateState declares
        // application/json as produced and returns an AsyncJobGuidResponse.
        ServerResourceMethod serverResourceMethod9 = new ServerResourceMethod("PUT", "/{guid}/state", new String[]{"application/json"}, null, null, hashSet2, "updateState", "Leu/storware/osserver/dto/AsyncJobGuidResponse;", "eu.storware.osserver.dto.AsyncJobGuidResponse", methodParameterArr6, true, false, false, false, null, (Supplier)
                context.getValue("proxykey228"), hashSet7, arrayList9, null, false);
        serverResourceMethod9.setActualDeclaringClassName("eu.storware.osserver.controller.TaskController");
        serverResourceMethod9.setFileFormNames(hashSet2);
        serverResourceMethod9.setRunOnVirtualThread(false);
        // TaskController receives eight methods in the order they were built.
        List methods3 = resourceClass6.getMethods();
        methods3.add(serverResourceMethod2);
        methods3.add(serverResourceMethod3);
        methods3.add(serverResourceMethod4);
        methods3.add(serverResourceMethod5);
        methods3.add(serverResourceMethod6);
        methods3.add(serverResourceMethod7);
        methods3.add(serverResourceMethod8);
        methods3.add(serverResourceMethod9);
        resourceClass6.setPath("/tasks");
        resourceClass6.setPathParameters(hashSet2);
        resourceClass6.setPerRequestResource(false);
        list.add(resourceClass6);
        ResourceClass resourceClass7 = new ResourceClass();
        resourceClass7.setClassLevelExceptionMappers(hashMap);
        // Registered under "/auth" like AuthController. Its only method answers POST
        // /auth/login/node and takes deploy_0's annotation set from saved[7].
        resourceClass7.setClassName("eu.storware.osserver.auth.node.infrastructure.web.AuthNodeController");
        resourceClass7.setFactory((BeanFactory)
                context.getValue("proxykey229"));
        resourceClass7.setFormParamRequired(false);
        ArrayList arrayList10 = new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer httpPermissionsAndSecurityChecksCustomizer10 = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
        arrayList10.add(httpPermissionsAndSecurityChecksCustomizer10);
        ParameterType parameterType8 = ParameterType.valueOf("BODY");
        ServerMethodParameter serverMethodParameter8 = new ServerMethodParameter("req", "eu.storware.osserver.auth.node.infrastructure.web.beans.LoginNodeRequest", "eu.storware.osserver.auth.node.infrastructure.web.beans.LoginNodeRequest", "eu.storware.osserver.auth.node.infrastructure.web.beans.LoginNodeRequest", parameterType8, true, "Leu/storware/osserver/auth/node/infrastructure/web/beans/LoginNodeRequest;", null, null, false, false, false, null, null, null);
        serverMethodParameter8.partFileName = null;
        MethodParameter[] methodParameterArr7 = new MethodParameter[1];
        methodParameterArr7[0] = serverMethodParameter8;
        ServerResourceMethod serverResourceMethod10 = new ServerResourceMethod("POST", "/login/node", new String[]{"application/json"}, null, null, hashSet2, "loginNode", "Leu/storware/osserver/auth/node/infrastructure/web/beans/AuthenticationNodeResponse;", "eu.storware.osserver.auth.node.infrastructure.web.beans.AuthenticationNodeResponse", methodParameterArr7, true, false, false, false, null, (Supplier)
                context.getValue("proxykey230"), (HashSet) saved[7], arrayList10, null, false);
        serverResourceMethod10.setActualDeclaringClassName("eu.storware.osserver.auth.node.infrastructure.web.AuthNodeController");
        serverResourceMethod10.setFileFormNames(hashSet2);
        serverResourceMethod10.setRunOnVirtualThread(false);
        resourceClass7.getMethods().add(serverResourceMethod10);
        resourceClass7.setPath("/auth");
        resourceClass7.setPathParameters(hashSet2);
        resourceClass7.setPerRequestResource(false);
        list.add(resourceClass7);
        ResourceClass resourceClass8 = new ResourceClass();
        resourceClass8.setClassLevelExceptionMappers(hashMap);
        resourceClass8.setClassName("eu.storware.osserver.controller.MetadataDatabaseController");
        resourceClass8.setFactory((BeanFactory)
                context.getValue("proxykey231"));
        resourceClass8.setFormParamRequired(false);
        ArrayList arrayList11 = new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer httpPermissionsAndSecurityChecksCustomizer11 = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
        arrayList11.add(httpPermissionsAndSecurityChecksCustomizer11);
        // Shared by prepare, backupDirectory and, through saved[10], backupMetadata in deploy_2.
        HashSet hashSet8 = new HashSet();
        hashSet8.add("jakarta.ws.rs.HeaderParam");
        hashSet8.add("jakarta.ws.rs.POST");
        hashSet8.add("jakarta.annotation.security.RolesAllowed");
        hashSet8.add("jakarta.ws.rs.Path");
        // prepare takes only the task guid header, the local serverMethodParameter of this part,
        // and answers POST /metadata/prepare with an AsyncJobGuidResponse.
        MethodParameter[] methodParameterArr8 = new MethodParameter[1];
        methodParameterArr8[0] = serverMethodParameter;
        ServerResourceMethod serverResourceMethod11 = new ServerResourceMethod("POST", "/prepare", new String[]{"application/json"}, null, null, hashSet2, "prepare", "Leu/storware/osserver/dto/AsyncJobGuidResponse;", "eu.storware.osserver.dto.AsyncJobGuidResponse", methodParameterArr8, true, false, false, false, null, (Supplier)
                context.getValue("proxykey232"), hashSet8, arrayList11, null, false);
        serverResourceMethod11.setActualDeclaringClassName("eu.storware.osserver.controller.MetadataDatabaseController");
        serverResourceMethod11.setFileFormNames(hashSet2);
        serverResourceMethod11.setRunOnVirtualThread(false);
        ArrayList arrayList12 = new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer httpPermissionsAndSecurityChecksCustomizer12 = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
        arrayList12.add(httpPermissionsAndSecurityChecksCustomizer12);
        HashSet hashSet9 = new HashSet();
        hashSet9.add("jakarta.ws.rs.HeaderParam");
        hashSet9.add("jakarta.ws.rs.POST");
        hashSet9.add("jakarta.annotation.security.RolesAllowed");
        hashSet9.add("org.eclipse.microprofile.openapi.annotations.responses.APIResponse");
        hashSet9.add("jakarta.ws.rs.Path");
        // release lists no produced types and returns void. Its annotation set adds APIResponse to
        // the one prepare uses, so it needs a set of its own.
        ServerResourceMethod serverResourceMethod12 = new ServerResourceMethod("POST", "/release", strArr, null, null, hashSet2, "release", "V", "void", new MethodParameter[]{serverMethodParameter}, true, false, false, false, null, (Supplier)
                context.getValue("proxykey233"), hashSet9, arrayList12, null, false);
        serverResourceMethod12.setActualDeclaringClassName("eu.storware.osserver.controller.MetadataDatabaseController");
        serverResourceMethod12.setFileFormNames(hashSet2);
        serverResourceMethod12.setRunOnVirtualThread(false);
        ArrayList arrayList13 = new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer httpPermissionsAndSecurityChecksCustomizer13 = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
        arrayList13.add(httpPermissionsAndSecurityChecksCustomizer13);
        HashSet hashSet10 = new HashSet();
        hashSet10.add("jakarta.ws.rs.HeaderParam");
        hashSet10.add("jakarta.ws.rs.GET");
        hashSet10.add("jakarta.ws.rs.Produces");
        hashSet10.add("jakarta.annotation.security.RolesAllowed");
        hashSet10.add("org.eclipse.microprofile.openapi.annotations.responses.APIResponse");
        hashSet10.add("jakarta.ws.rs.Path");
        MethodParameter[] methodParameterArr9 = new MethodParameter[1];
        methodParameterArr9[0] = serverMethodParameter;
        // download answers GET /metadata/download. It returns a Response and lists
        // application/json as produced, matching the Produces entry in its annotation set.
        ServerResourceMethod serverResourceMethod13 = new ServerResourceMethod("GET", "/download", new String[]{"application/json"}, null, null, hashSet2, "download", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response", methodParameterArr9, true, false, false, false, null, (Supplier)
                context.getValue("proxykey234"), hashSet10, arrayList13, null, false);
        serverResourceMethod13.setActualDeclaringClassName("eu.storware.osserver.controller.MetadataDatabaseController");
        serverResourceMethod13.setFileFormNames(hashSet2);
        serverResourceMethod13.setRunOnVirtualThread(false);
        List methods4 = resourceClass8.getMethods();
        methods4.add(serverResourceMethod11);
        methods4.add(serverResourceMethod12);
        methods4.add(serverResourceMethod13);
        resourceClass8.setPath("/metadata");
        resourceClass8.setPathParameters(hashSet2);
        resourceClass8.setPerRequestResource(false);
        list.add(resourceClass8);
        ResourceClass resourceClass9 = new ResourceClass();
        resourceClass9.setClassLevelExceptionMappers(hashMap);
        resourceClass9.setClassName("eu.storware.osserver.controller.ProtectedObjectController");
        resourceClass9.setFactory((BeanFactory)
                context.getValue("proxykey235"));
        resourceClass9.setFormParamRequired(false);
        ArrayList arrayList14 = new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer httpPermissionsAndSecurityChecksCustomizer14 = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
        arrayList14.add(httpPermissionsAndSecurityChecksCustomizer14);
        ParameterType parameterType9 = ParameterType.valueOf("BODY");
        // A List body parameter. The second argument holds the element type, DirMetadataRequest,
        // the third and fourth hold java.util.List, the sixth is false, and the seventh is the
        // full generic signature. Single-value parameters elsewhere have true in the sixth slot
        // and one name in all three type slots.
        ServerMethodParameter serverMethodParameter9 = new ServerMethodParameter("req", "eu.storware.osserver.dto.DirMetadataRequest", "java.util.List", "java.util.List", parameterType9, false, "Ljava/util/List<Leu/storware/osserver/dto/DirMetadataRequest;>;", null, null, false, false, false, null, null, null);
        serverMethodParameter9.partFileName = null;
        MethodParameter[] methodParameterArr10 = new MethodParameter[2];
        methodParameterArr10[0] = serverMethodParameter;
        methodParameterArr10[1] = serverMethodParameter9;
        // Maps POST /protected-objects/dir/metadata to backupDirectory. It is not added to
        // ProtectedObjectController here; it travels in saved[14] and becomes the first method of
        // that class in deploy_2.
        ServerResourceMethod serverResourceMethod14 = new ServerResourceMethod("POST", "/dir/metadata", new String[]{"application/json"}, null, null, hashSet2, "backupDirectory", "Ljava/util/List<Leu/storware/osserver/dto/BackupDirectoryResponse;>;", "java.util.List", methodParameterArr10, true, false, false, false, null, (Supplier)
                context.getValue("proxykey236"), hashSet8, arrayList14, null, false);
        serverResourceMethod14.setActualDeclaringClassName("eu.storware.osserver.controller.ProtectedObjectController");
        serverResourceMethod14.setFileFormNames(hashSet2);
        serverResourceMethod14.setRunOnVirtualThread(false);
        ArrayList arrayList15 = new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer httpPermissionsAndSecurityChecksCustomizer15 = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
        arrayList15.add(httpPermissionsAndSecurityChecksCustomizer15);
        ParameterType parameterType10 = ParameterType.valueOf("BODY");
        // Built here for backupMetadata, but its partFileName is only set to null in deploy_2,
        // after it comes out of saved[8].
        saved[8] = new ServerMethodParameter("req", "eu.storware.osserver.dto.FileMetadataRequest", "java.util.List", "java.util.List", parameterType10, false, "Ljava/util/List<Leu/storware/osserver/dto/FileMetadataRequest;>;", null, null, false, false, false, null, null, null);
        saved[9] = serverMethodParameter; // task guid header parameter, used by deploy_2
        saved[10] = hashSet8; // used by deploy_2
        // The customizer list for backupMetadata is created here and reaches deploy_2 unused in
        // saved[11].
        saved[11] = arrayList15; // used by deploy_2
        // The GET set built for next (HeaderParam, GET, RolesAllowed, Path) is reused by
        // restoreMetadata in deploy_2.
        saved[12] = hashSet5; // used by deploy_2
        saved[13] = resourceClass9; // used by deploy_2
        saved[14] = serverResourceMethod14; // used by deploy_2

    }

    /**
     * Third part. It completes ProtectedObjectController with ten more methods and adds it as the
     * ninth class. It then attaches the list, a fixed config and the serialisers to the
     * DeploymentInfo, creates the deployment, and derives its initial, main and failure handlers,
     * storing each in the context.
     */
    public void deploy_2(StartupContext context, Object[] saved) {
        ResourceClass resourceClass9 = (ResourceClass) saved[13];
        ServerMethodParameter serverMethodParameter10 = (ServerMethodParameter) saved[8];
        // Completes the parameter deploy_1 built but left without partFileName set.
        serverMethodParameter10.partFileName = null;
        MethodParameter[] methodParameterArr11 = new MethodParameter[2];
        methodParameterArr11[0] = (ServerMethodParameter) saved[9];
        methodParameterArr11[1] = serverMethodParameter10;
        // Maps POST /protected-objects/file/metadata to backupMetadata. It takes the task guid
        // header (saved[9]) and a List body of FileMetadataRequest, and uses the annotation set
        // and customizer list carried over in saved[10] and saved[11].
        ServerResourceMethod serverResourceMethod15 = new ServerResourceMethod("POST", "/file/metadata", new String[]{"application/json"}, null, null, (HashSet) saved[4], "backupMetadata", "Ljava/util/List<Leu/storware/osserver/dto/BackupMetadataResponse;>;", "java.util.List", methodParameterArr11, true, false, false, false, null, (Supplier)
                context.getValue("proxykey237"), (HashSet) saved[10], (List) saved[11], null, false);
        serverResourceMethod15.setActualDeclaringClassName("eu.storware.osserver.controller.ProtectedObjectController");
        serverResourceMethod15.setFileFormNames((HashSet) saved[4]);
        serverResourceMethod15.setRunOnVirtualThread(false);
        // Passed below as backupTransfer's consumed types, so that endpoint accepts only
        // application/octet-stream bodies.
        String[] strArr3 = new String[1];
        strArr3[0] = "application/octet-stream";
        ArrayList arrayList16 = new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer httpPermissionsAndSecurityChecksCustomizer16 = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
        arrayList16.add(httpPermissionsAndSecurityChecksCustomizer16);
        HashSet hashSet11 = new HashSet();
        hashSet11.add("jakarta.ws.rs.Consumes");
        hashSet11.add("jakarta.ws.rs.HeaderParam");
        hashSet11.add("jakarta.ws.rs.POST");
        hashSet11.add("jakarta.annotation.security.RolesAllowed");
        hashSet11.add("jakarta.ws.rs.Path");
        ParameterType parameterType11 = ParameterType.valueOf("HEADER");
        ServerMethodParameter serverMethodParameter11 = new ServerMethodParameter("sbr-transfer-guid", "java.lang.String", "java.lang.String", "java.lang.String", parameterType11, true, "Ljava/lang/String;", null, null, false, false, false, null, null, null);
        serverMethodParameter11.partFileName = null;
        ParameterType parameterType12 = ParameterType.valueOf("HEADER");
        ServerMethodParameter serverMethodParameter12 = new ServerMethodParameter("content-range", "java.lang.String", "java.lang.String", "java.lang.String", parameterType12, true, "Ljava/lang/String;", null, null, false, false, false, null, null, null);
        serverMethodParameter12.partFileName = null;
        ParameterType parameterType13 = ParameterType.valueOf("BODY");
        // A byte array body. The second argument is "byte", the third and fourth the array
        // descriptor "[B", and the sixth false, the same as for the List bodies.
        ServerMethodParameter serverMethodParameter13 = new ServerMethodParameter("content", "byte", "[B", "[B", parameterType13, false, "[B", null, null, false, false, false, null, null, null);
        serverMethodParameter13.partFileName = null;
        MethodParameter[] methodParameterArr12 = new MethodParameter[4];
        methodParameterArr12[0] = (ServerMethodParameter) saved[9];
        methodParameterArr12[1] = serverMethodParameter11;
        methodParameterArr12[2] = serverMethodParameter12;
        methodParameterArr12[3] = serverMethodParameter13;
        // Maps POST /protected-objects/transfer to backupTransfer with four parameters in order:
        // task guid header, "sbr-transfer-guid" header, "content-range" header, and the raw byte
        // body. It lists no produced types (saved[3]) and returns a Response.
        ServerResourceMethod serverResourceMethod16 = new ServerResourceMethod("POST", "/transfer", (String []) saved[3], null, strArr3, (HashSet) saved[4], "backupTransfer", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response", methodParameterArr12, true, false, false, false, null, (Supplier)
                context.getValue("proxykey238"), hashSet11, arrayList16, null, false);
        serverResourceMethod16.setActualDeclaringClassName("eu.storware.osserver.controller.ProtectedObjectController");
        serverResourceMethod16.setFileFormNames((HashSet) saved[4]);
        serverResourceMethod16.setRunOnVirtualThread(false);
        ArrayList arrayList17 = new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer httpPermissionsAndSecurityChecksCustomizer17 = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
        arrayList17.add(httpPermissionsAndSecurityChecksCustomizer17);
        HashSet hashSet12 = new HashSet();
        hashSet12.add("jakarta.ws.rs.HeaderParam");
        hashSet12.add("jakarta.ws.rs.POST");
        hashSet12.add("jakarta.ws.rs.PathParam");
        hashSet12.add("jakarta.annotation.security.RolesAllowed");
        hashSet12.add("jakarta.ws.rs.Path");
        ParameterType parameterType14 = ParameterType.valueOf("PATH");
        // PATH parameter "transferGuid", matching the "{transferGuid}" template of
        // cancelFileTransfer's path.
        ServerMethodParameter serverMethodParameter14 = new ServerMethodParameter("transferGuid", "java.lang.String", "java.lang.String", "java.lang.String", parameterType14, true, "Ljava/lang/String;", null, null, false, false, false, null, null, null);
        serverMethodParameter14.partFileName = null;
        MethodParameter[] methodParameterArr13 = new MethodParameter[2];
        methodParameterArr13[0] = (ServerMethodParameter) saved[9];
        methodParameterArr13[1] = serverMethodParameter14;
        ServerResourceMethod serverResourceMethod17 = new ServerResourceMethod("POST", "/cancel-upload/{transferGuid}", (String []) saved[3], null, null, (HashSet) saved[4], "cancelFileTransfer", "V", "void", methodParameterArr13, true, false, false, false, null, (Supplier)
                context.getValue("proxykey239"), hashSet12, arrayList17, null, false);
        serverResourceMethod17.setActualDeclaringClassName("eu.storware.osserver.controller.ProtectedObjectController");
        serverResourceMethod17.setFileFormNames((HashSet) saved[4]);
        serverResourceMethod17.setRunOnVirtualThread(false);
        ArrayList arrayList18 = new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer httpPermissionsAndSecurityChecksCustomizer18 = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
        arrayList18.add(httpPermissionsAndSecurityChecksCustomizer18);
        ParameterType parameterType15 = ParameterType.valueOf("BODY");
        // A List body of TransferFinishedDTO, laid out like the other List parameters.
        // transferFinished then reuses hashSet8 from saved[10] as its annotation set.
        ServerMethodParameter serverMethodParameter15 = new ServerMethodParameter("list", "eu.storware.osserver.dto.TransferFinishedDTO", "java.util.List", "java.util.List", parameterType15, false, "Ljava/util/List<Leu/storware/osserver/dto/TransferFinishedDTO;>;", null, null, false, false, false, null, null, null);
        serverMethodParameter15.partFileName = null;
        MethodParameter[] methodParameterArr14 = new MethodParameter[2];
        methodParameterArr14[0] = (ServerMethodParameter) saved[9];
        methodParameterArr14[1] = serverMethodParameter15;
        ServerResourceMethod serverResourceMethod18 = new ServerResourceMethod("POST", "/transfer-finished", (String []) saved[3], null, null, (HashSet) saved[4], "transferFinished", "V", "void", methodParameterArr14, true, false, false, false, null, (Supplier)
                context.getValue("proxykey240"), (HashSet) saved[10], arrayList18, null, false);
        serverResourceMethod18.setActualDeclaringClassName("eu.storware.osserver.controller.ProtectedObjectController");
        serverResourceMethod18.setFileFormNames((HashSet) saved[4]);
        serverResourceMethod18.setRunOnVirtualThread(false);
        ArrayList arrayList19 = new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer httpPermissionsAndSecurityChecksCustomizer19 = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
        arrayList19.add(httpPermissionsAndSecurityChecksCustomizer19);
        HashSet hashSet13 = new HashSet();
        hashSet13.add("jakarta.ws.rs.HeaderParam");
        hashSet13.add("jakarta.ws.rs.DefaultValue");
        hashSet13.add("jakarta.ws.rs.QueryParam");
        hashSet13.add("jakarta.ws.rs.GET");
        hashSet13.add("jakarta.ws.rs.PathParam");
        hashSet13.add("jakarta.annotation.security.RolesAllowed");
        hashSet13.add("jakarta.ws.rs.Path");
        ParameterType parameterType16 = ParameterType.valueOf("PATH");
        ServerMethodParameter serverMethodParameter16 = new ServerMethodParameter("poGuid", "java.lang.String", "java.lang.String", "java.lang.String", parameterType16, true, "Ljava/lang/String;", null, null, false, false, false, null, null, null);
        serverMethodParameter16.partFileName = null;
        // The converter is identified only by class name here. It turns the "filterObjects" query
        // string into a FilterObjects value.
        LoadedParameterConverter loadedParameterConverter = new LoadedParameterConverter();
        loadedParameterConverter.setClassName("eu.storware.osserver.enums.FilterObjects$quarkusrestparamConverter$");
        ParameterType parameterType17 = ParameterType.valueOf("QUERY");
        ServerMethodParameter serverMethodParameter17 = new ServerMethodParameter("filterObjects", "eu.storware.osserver.enums.FilterObjects", "eu.storware.osserver.enums.FilterObjects", "eu.storware.osserver.enums.FilterObjects", parameterType17, true, "Leu/storware/osserver/enums/FilterObjects;", loadedParameterConverter, null, false, false, false, null, null, null);
        serverMethodParameter17.partFileName = null;
        // One converter object serves both pageNumber and pageSize, since both are long query
        // parameters.
        LoadedParameterConverter loadedParameterConverter2 = new LoadedParameterConverter();
        loadedParameterConverter2.setClassName("io.quarkus.generated.long$quarkusrestparamConverter$");
        ParameterType parameterType18 = ParameterType.valueOf("QUERY");
        // A default of "0" is stored as a string and run through the long converter when the query
        // parameter is missing. GET /protected-objects/abc/children with no query string therefore
        // gets pageNumber 0 and, by the next parameter's default, pageSize 99999999. filterObjects
        // has null in the default slot.
        ServerMethodParameter serverMethodParameter18 = new ServerMethodParameter("pageNumber", "long", "long", "long", parameterType18, true, "J", loadedParameterConverter2, "0", false, false, false, null, null, null);
        serverMethodParameter18.partFileName = null;
        ParameterType parameterType19 = ParameterType.valueOf("QUERY");
        ServerMethodParameter serverMethodParameter19 = new ServerMethodParameter("pageSize", "long", "long", "long", parameterType19, true, "J", loadedParameterConverter2, "99999999", false, false, false, null, null, null);
        serverMethodParameter19.partFileName = null;
        MethodParameter[] methodParameterArr15 = new MethodParameter[5];
        methodParameterArr15[0] = (ServerMethodParameter) saved[9];
        methodParameterArr15[1] = serverMethodParameter16;
        methodParameterArr15[2] = serverMethodParameter17;
        methodParameterArr15[3] = serverMethodParameter18;
        methodParameterArr15[4] = serverMethodParameter19;
        // Maps GET /protected-objects/{poGuid}/children to getChildren, with five parameters: task
        // guid header, poGuid path, then filterObjects, pageNumber and pageSize from the query.
        ServerResourceMethod serverResourceMethod19 = new ServerResourceMethod("GET", "/{poGuid}/children", new String[]{"application/json"}, null, null, (HashSet) saved[4], "getChildren", "Ljava/util/List<Leu/storware/osserver/dto/ProtectedObjectDTO;>;", "java.util.List", methodParameterArr15, true, false, false, false, null, (Supplier)
                context.getValue("proxykey241"), hashSet13, arrayList19, null, false);
        serverResourceMethod19.setActualDeclaringClassName("eu.storware.osserver.controller.ProtectedObjectController");
        serverResourceMethod19.setFileFormNames((HashSet) saved[4]);
        serverResourceMethod19.setRunOnVirtualThread(false);
        ArrayList arrayList20 = new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer httpPermissionsAndSecurityChecksCustomizer20 = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
        arrayList20.add(httpPermissionsAndSecurityChecksCustomizer20);
        HashSet hashSet14 = new HashSet();
        hashSet14.add("jakarta.ws.rs.HeaderParam");
        hashSet14.add("jakarta.ws.rs.GET");
        hashSet14.add("jakarta.ws.rs.PathParam");
        hashSet14.add("jakarta.annotation.security.RolesAllowed");
        hashSet14.add("jakarta.ws.rs.Path");
        // GET /protected-objects/{poGuid} and the literal GET /protected-objects/metadata below do
        // not collide. By the literal-character rule, "/protected-objects/metadata" reaches
        // restoreMetadata and not getObject with poGuid "metadata".
        ServerResourceMethod serverResourceMethod20 = new ServerResourceMethod("GET", "/{poGuid}", new String[]{"application/json"}, null, null, (HashSet) saved[4], "getObject", "Leu/storware/osserver/dto/ProtectedObjectDTO;", "eu.storware.osserver.dto.ProtectedObjectDTO", new MethodParameter[]{(ServerMethodParameter) saved[9], serverMethodParameter16}, true, false, false, false, null, (Supplier)
                context.getValue("proxykey242"), hashSet14, arrayList20, null, false);
        serverResourceMethod20.setActualDeclaringClassName("eu.storware.osserver.controller.ProtectedObjectController");
        serverResourceMethod20.setFileFormNames((HashSet) saved[4]);
        serverResourceMethod20.setRunOnVirtualThread(false);
        ArrayList arrayList21 = new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer httpPermissionsAndSecurityChecksCustomizer21 = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
        arrayList21.add(httpPermissionsAndSecurityChecksCustomizer21);
        // restoreMetadata takes only the task guid header and reuses the GET annotation set of
        // next from saved[12].
        ServerResourceMethod serverResourceMethod21 = new ServerResourceMethod("GET", "/metadata", new String[]{"application/json"}, null, null, (HashSet) saved[4], "restoreMetadata", "Leu/storware/osserver/dto/RestoreMetadataDTO;", "eu.storware.osserver.dto.RestoreMetadataDTO", new MethodParameter[]{(ServerMethodParameter) saved[9]}, true, false, false, false, null, (Supplier)
                context.getValue("proxykey243"), (HashSet) saved[12], arrayList21, null, false);
        serverResourceMethod21.setActualDeclaringClassName("eu.storware.osserver.controller.ProtectedObjectController");
        serverResourceMethod21.setFileFormNames((HashSet) saved[4]);
        serverResourceMethod21.setRunOnVirtualThread(false);
        // Passed below as restoreTransfer's produced types, matching the Produces entry in its
        // annotation set.
        String[] strArr4 = new String[1];
        strArr4[0] = "application/octet-stream";
        ArrayList arrayList22 = new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer httpPermissionsAndSecurityChecksCustomizer22 = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
        arrayList22.add(httpPermissionsAndSecurityChecksCustomizer22);
        HashSet hashSet15 = new HashSet();
        hashSet15.add("jakarta.ws.rs.HeaderParam");
        hashSet15.add("jakarta.ws.rs.GET");
        hashSet15.add("jakarta.ws.rs.Produces");
        hashSet15.add("jakarta.ws.rs.PathParam");
        hashSet15.add("jakarta.annotation.security.RolesAllowed");
        hashSet15.add("org.eclipse.microprofile.openapi.annotations.responses.APIResponse");
        hashSet15.add("jakarta.ws.rs.Path");
        ParameterType parameterType20 = ParameterType.valueOf("HEADER");
        ServerMethodParameter serverMethodParameter20 = new ServerMethodParameter("range", "java.lang.String", "java.lang.String", "java.lang.String", parameterType20, true, "Ljava/lang/String;", null, null, false, false, false, null, null, null);
        serverMethodParameter20.partFileName = null;
        ParameterType parameterType21 = ParameterType.valueOf("PATH");
        ServerMethodParameter serverMethodParameter21 = new ServerMethodParameter("povGuid", "java.lang.String", "java.lang.String", "java.lang.String", parameterType21, true, "Ljava/lang/String;", null, null, false, false, false, null, null, null);
        serverMethodParameter21.partFileName = null;
        // Parameter order for restoreTransfer: task guid header, "range" header, poGuid path,
        // povGuid path. The two path names match the "{poGuid}" and "{povGuid}" templates of its
        // route.
        MethodParameter[] methodParameterArr16 = new MethodParameter[4];
        methodParameterArr16[0] = (ServerMethodParameter) saved[9];
        methodParameterArr16[1] = serverMethodParameter20;
        methodParameterArr16[2] = serverMethodParameter16;
        methodParameterArr16[3] = serverMethodParameter21;
        ServerResourceMethod serverResourceMethod22 = new ServerResourceMethod("GET", "/{poGuid}/{povGuid}/transfer", strArr4, null, null, (HashSet) saved[4], "restoreTransfer", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response", methodParameterArr16, true, false, false, false, null, (Supplier)
                context.getValue("proxykey244"), hashSet15, arrayList22, null, false);
        serverResourceMethod22.setActualDeclaringClassName("eu.storware.osserver.controller.ProtectedObjectController");
        serverResourceMethod22.setFileFormNames((HashSet) saved[4]);
        serverResourceMethod22.setRunOnVirtualThread(false);
        ArrayList arrayList23 = new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer httpPermissionsAndSecurityChecksCustomizer23 = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
        arrayList23.add(httpPermissionsAndSecurityChecksCustomizer23);
        HashSet hashSet16 = new HashSet();
        hashSet16.add("jakarta.ws.rs.HeaderParam");
        hashSet16.add("jakarta.ws.rs.DELETE");
        hashSet16.add("jakarta.ws.rs.PathParam");
        hashSet16.add("jakarta.annotation.security.RolesAllowed");
        hashSet16.add("jakarta.ws.rs.Path");
        // DELETE /{poGuid} and DELETE /{poGuid}/async share an annotation set and parameters. They
        // differ in path and in what they return: void here, an AsyncJobGuidResponse with
        // application/json for the async one.
        ServerResourceMethod serverResourceMethod23 = new ServerResourceMethod("DELETE", "/{poGuid}", (String []) saved[3], null, null, (HashSet) saved[4], "deleteProtectedObject", "V", "void", new MethodParameter[]{(ServerMethodParameter) saved[9], serverMethodParameter16}, true, false, false, false, null, (Supplier)
                context.getValue("proxykey245"), hashSet16, arrayList23, null, false);
        serverResourceMethod23.setActualDeclaringClassName("eu.storware.osserver.controller.ProtectedObjectController");
        serverResourceMethod23.setFileFormNames((HashSet) saved[4]);
        serverResourceMethod23.setRunOnVirtualThread(false);
        ArrayList arrayList24 = new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer httpPermissionsAndSecurityChecksCustomizer24 = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
        arrayList24.add(httpPermissionsAndSecurityChecksCustomizer24);
        ServerResourceMethod serverResourceMethod24 = new ServerResourceMethod("DELETE", "/{poGuid}/async", new String[]{"application/json"}, null, null, (HashSet) saved[4], "deleteProtectedObjectAsync", "Leu/storware/osserver/dto/AsyncJobGuidResponse;", "eu.storware.osserver.dto.AsyncJobGuidResponse", new MethodParameter[]{(ServerMethodParameter) saved[9], serverMethodParameter16}, true, false, false, false, null, (Supplier)
                context.getValue("proxykey246"), hashSet16, arrayList24, null, false);
        serverResourceMethod24.setActualDeclaringClassName("eu.storware.osserver.controller.ProtectedObjectController");
        serverResourceMethod24.setFileFormNames((HashSet) saved[4]);
        serverResourceMethod24.setRunOnVirtualThread(false);
        // backupDirectory from saved[14] goes first, so the class's methods keep the order they
        // were built in across deploy_1 and deploy_2, eleven in all.
        List methods5 = resourceClass9.getMethods();
        methods5.add((ServerResourceMethod) saved[14]);
        methods5.add(serverResourceMethod15);
        methods5.add(serverResourceMethod16);
        methods5.add(serverResourceMethod17);
        methods5.add(serverResourceMethod18);
        methods5.add(serverResourceMethod19);
        methods5.add(serverResourceMethod20);
        methods5.add(serverResourceMethod21);
        methods5.add(serverResourceMethod22);
        methods5.add(serverResourceMethod23);
        methods5.add(serverResourceMethod24);
        resourceClass9.setPath("/protected-objects");
        resourceClass9.setPathParameters((HashSet) saved[4]);
        resourceClass9.setPerRequestResource(false);
        // The same list object deploy_0 created and deploy_1 extended. After the next add it holds
        // all nine resource classes, and only then is it attached to the DeploymentInfo.
        List list2 = (List) saved[1];
        list2.add(resourceClass9);
        DeploymentInfo deploymentInfo = (DeploymentInfo) saved[15];
        deploymentInfo.setResourceClasses(list2);
        // Buffer and produces settings are fixed values written here, not read from configuration
        // at startup. The input buffer is 10240, the output buffer 8191 and the minimum chunk 128.
        ResteasyReactiveConfig resteasyReactiveConfig = new ResteasyReactiveConfig();
        resteasyReactiveConfig.setDefaultProduces(true);
        resteasyReactiveConfig.setInputBufferSize(10240L);
        resteasyReactiveConfig.setMinChunkSize(128);
        resteasyReactiveConfig.setOutputBufferSize(8191);
        resteasyReactiveConfig.setSingleDefaultProduces(true);
        deploymentInfo.setResteasyReactiveConfig(resteasyReactiveConfig);
        // The serialisers come from context key proxykey248, which this class only reads.
        deploymentInfo.setSerialisers((ServerSerialisers)
                context.getValue("proxykey248"));
        deploymentInfo.setServletPresent(false);
        // Casts the MicroProfile config to SmallRyeConfig, so startup throws ClassCastException if
        // another config implementation is active. The HTTP build-time settings are then read as a
        // mapping under the "quarkus.http" prefix.
        SmallRyeConfig smallRyeConfig = (SmallRyeConfig) ConfigProvider.getConfig();
        VertxHttpBuildTimeConfig vertxHttpBuildTimeConfig = smallRyeConfig.getConfigMapping(VertxHttpBuildTimeConfig.class, "quarkus.http");
        ResteasyReactiveRecorder resteasyReactiveRecorder = (ResteasyReactiveRecorder) saved[16];
        // createDeployment receives the root path, the completed DeploymentInfo, the bean
        // container, the ShutdownContext stored under its class name, the HTTP config, a null, the
        // init factory from proxykey299, NORMAL launch mode and false. The resulting deployment is
        // stored under proxykey306.
        context.putValue("proxykey306", resteasyReactiveRecorder.createDeployment("/", deploymentInfo, (BeanContainer)
                context.getValue("proxykey184"), (ShutdownContext)
                context.getValue("io.quarkus.runtime.ShutdownContext"), vertxHttpBuildTimeConfig, null, (BeanFactory)
                context.getValue("proxykey299"), LaunchMode.valueOf("NORMAL"), false));
        // Reads proxykey306, so it must run after the put above. The initial handler is stored
        // under proxykey307.
        context.putValue("proxykey307", resteasyReactiveRecorder.restInitialHandler((RuntimeValue)
                context.getValue("proxykey306")));
        // The main handler and the failure handler both derive from the initial handler under
        // proxykey307. Their results, proxykey309 and proxykey310, are never read again in this
        // class.
        context.putValue("proxykey309", resteasyReactiveRecorder.handler((RuntimeValue)
                context.getValue("proxykey307")));
        context.putValue("proxykey310", resteasyReactiveRecorder.failureHandler((RuntimeValue)
                context.getValue("proxykey307"), true, true, true, true));
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, and erasure removes it at run time, so the original
        // throwable object is thrown as-is, checked or not, without being wrapped. The declared
        // RuntimeException return type is never produced.
        throw (T) thrown;
    }
}
