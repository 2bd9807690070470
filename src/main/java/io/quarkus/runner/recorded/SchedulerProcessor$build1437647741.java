/*
 * Builds the scheduler's runtime context at startup. It reads the quarkus.scheduler config mapping
 * and creates a SchedulerRecorder with it. It then describes four scheduled methods, each by
 * declaring class, invoker class, method name and one Scheduled annotation literal, and hands that
 * list to createContext. The result is the only value this task writes to the StartupContext,
 * under proxykey157, and it reads nothing from it. Any Throwable, including checked ones from
 * Class.forName, is caught in deploy_0 and passed on unchanged through rethrow.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupTask;

/**
 * Has no fields: the config, recorder and method list live in locals until the finished context is
 * put into the StartupContext.
 */
public class SchedulerProcessor$build1437647741 implements StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SchedulerProcessor.build");
        // As in the other startup tasks, the step name is recorded before any work, and deploy_0
        // receives a fresh empty array.
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, java.lang.Object[] substitutions) {
        // The try also covers the config lookup, so a failing config mapping and a class that
        // cannot be loaded both leave through the same catch.
        try {
            // The cast needs the active MicroProfile Config to be a SmallRyeConfig; any other
            // implementation throws ClassCastException, which the catch passes on.
            io.smallrye.config.SmallRyeConfig smallRyeConfig = (io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig();
            // Binds the properties under the quarkus.scheduler prefix to SchedulerConfig; the
            // result is held as Object and cast back to SchedulerConfig for the recorder's
            // constructor.
            java.lang.Object schedulerConfig = smallRyeConfig.getConfigMapping(io.quarkus.scheduler.runtime.SchedulerConfig.class, "quarkus.scheduler");
            io.quarkus.scheduler.runtime.SchedulerRecorder schedulerRecorder = new io.quarkus.scheduler.runtime.SchedulerRecorder(
                    (io.quarkus.scheduler.runtime.SchedulerConfig) schedulerConfig);
            // SchedulerProcessor.build
            {
                java.util.List scheduledMethods;
                {
                    // Capacity 4 matches the four method blocks below, so the list never has to
                    // grow.
                    java.util.List methodList = new java.util.ArrayList(4);
                    {
                        // Each MutableScheduledMethod is filled through setters; declaring class,
                        // invoker class and method name are plain strings, so they must be kept in
                        // step with the real classes by hand.
                        io.quarkus.scheduler.common.runtime.MutableScheduledMethod scheduledMethod = new io.quarkus.scheduler.common.runtime.MutableScheduledMethod();
                        scheduledMethod.setDeclaringClassName("eu.storware.osserver.timer.StagingSpaceMonitoringTimer");
                        scheduledMethod
                                .setInvokerClassName("eu.storware.osserver.timer.StagingSpaceMonitoringTimer_ScheduledInvoker_action_f823a4fdaca6d0f6b0df42223e0e7d4378ba7460");
                        scheduledMethod.setMethodName("action");
                        {
                            // Every method here carries a list with exactly one schedule, sized 1
                            // to match.
                            java.util.List schedules = new java.util.ArrayList(1);
                            {
                                // The literal's arguments are positional, so their order has to
                                // match the constructor exactly. This one shares its shape with
                                // the DBPreviewConnectionHolder and HeartbeatTimer literals: SKIP,
                                // 0 with MINUTES, and Scheduled$Never as the class. They differ
                                // only in their duration strings and name strings.
                                io.quarkus.scheduler.Scheduled_Proxy_AnnotationLiteral schedule = new io.quarkus.scheduler.Scheduled_Proxy_AnnotationLiteral(
                                        io.quarkus.scheduler.Scheduled.ConcurrentExecution.SKIP,
                                        "",
                                        0,
                                        java.util.concurrent.TimeUnit.MINUTES,
                                        "10s",
                                        "10s",
                                        "<<auto>>",
                                        "",
                                        "StagingSpaceMonitoringTimer",
                                        "",
                                        (java.lang.Class) java.lang.Class
                                                .forName(
                                                        "io.quarkus.scheduler.Scheduled$Never",
                                                        false,
                                                        java.lang.Thread
                                                                .currentThread().getContextClassLoader()),
                                        "<<default timezone>>");
                                schedules.add(schedule);
                            }
                            scheduledMethod.setSchedules(schedules);
                        }
                        methodList.add(scheduledMethod);
                    }
                    {
                        io.quarkus.scheduler.common.runtime.MutableScheduledMethod scheduledMethod = new io.quarkus.scheduler.common.runtime.MutableScheduledMethod();
                        scheduledMethod.setDeclaringClassName("eu.storware.osserver.db.DBPreviewConnectionHolder");
                        scheduledMethod
                                .setInvokerClassName("eu.storware.osserver.db.DBPreviewConnectionHolder_ScheduledInvoker_action_f823a4fdaca6d0f6b0df42223e0e7d4378ba7460");
                        scheduledMethod.setMethodName("action");
                        {
                            java.util.List schedules = new java.util.ArrayList(1);
                            {
                                // Class.forName with initialize false loads the class through the
                                // thread's context class loader without running its static
                                // initializers; its ClassNotFoundException is checked, and the
                                // Throwable catch below handles it.
                                io.quarkus.scheduler.Scheduled_Proxy_AnnotationLiteral schedule = new io.quarkus.scheduler.Scheduled_Proxy_AnnotationLiteral(
                                        io.quarkus.scheduler.Scheduled.ConcurrentExecution.SKIP,
                                        "",
                                        0,
                                        java.util.concurrent.TimeUnit.MINUTES,
                                        "1m",
                                        "1m",
                                        "<<auto>>",
                                        "",
                                        "DBConnectionHolder",
                                        "",
                                        (java.lang.Class) java.lang.Class
                                                .forName(
                                                        "io.quarkus.scheduler.Scheduled$Never",
                                                        false,
                                                        java.lang.Thread
                                                                .currentThread().getContextClassLoader()),
                                        "<<default timezone>>");
                                schedules.add(schedule);
                            }
                            scheduledMethod.setSchedules(schedules);
                        }
                        methodList.add(scheduledMethod);
                    }
                    {
                        io.quarkus.scheduler.common.runtime.MutableScheduledMethod scheduledMethod = new io.quarkus.scheduler.common.runtime.MutableScheduledMethod();
                        scheduledMethod.setDeclaringClassName("eu.storware.osserver.service.FeatureToggleBannerService");
                        scheduledMethod
                                .setInvokerClassName("eu.storware.osserver.service.FeatureToggleBannerService_ScheduledInvoker_display_aba2ac82841695a714bc5879c825e4958f8b76a6");
                        // display is scheduled differently from the three action methods: PROCEED,
                        // 30 with SECONDS, an empty string where the others repeat a duration,
                        // "60m", and a predicate class nested in FeatureToggleBannerService
                        // instead of Scheduled$Never.
                        scheduledMethod.setMethodName("display");
                        {
                            java.util.List schedules = new java.util.ArrayList(1);
                            {
                                // The nested predicate class is named in binary form with a dollar
                                // sign; a wrong name only fails at startup, as
                                // ClassNotFoundException from forName.
                                io.quarkus.scheduler.Scheduled_Proxy_AnnotationLiteral schedule = new io.quarkus.scheduler.Scheduled_Proxy_AnnotationLiteral(
                                        io.quarkus.scheduler.Scheduled.ConcurrentExecution.PROCEED,
                                        "",
                                        30,
                                        java.util.concurrent.TimeUnit.SECONDS,
                                        "",
                                        "60m",
                                        "<<auto>>",
                                        "",
                                        "",
                                        "",
                                        (java.lang.Class) java.lang.Class
                                                .forName(
                                                        "eu.storware.osserver.service.FeatureToggleBannerService$OnlyOncePredicate",
                                                        false,
                                                        java.lang.Thread
                                                                .currentThread().getContextClassLoader()),
                                        "<<default timezone>>");
                                schedules.add(schedule);
                            }
                            scheduledMethod.setSchedules(schedules);
                        }
                        methodList.add(scheduledMethod);
                    }
                    {
                        io.quarkus.scheduler.common.runtime.MutableScheduledMethod scheduledMethod = new io.quarkus.scheduler.common.runtime.MutableScheduledMethod();
                        scheduledMethod.setDeclaringClassName("eu.storware.osserver.timer.HeartbeatTimer");
                        scheduledMethod
                                .setInvokerClassName("eu.storware.osserver.timer.HeartbeatTimer_ScheduledInvoker_action_f823a4fdaca6d0f6b0df42223e0e7d4378ba7460");
                        scheduledMethod.setMethodName("action");
                        {
                            java.util.List schedules = new java.util.ArrayList(1);
                            {
                                // HeartbeatTimer uses the same "1m" durations as
                                // DBPreviewConnectionHolder, with its own name string as the only
                                // difference between the two literals.
                                io.quarkus.scheduler.Scheduled_Proxy_AnnotationLiteral schedule = new io.quarkus.scheduler.Scheduled_Proxy_AnnotationLiteral(
                                        io.quarkus.scheduler.Scheduled.ConcurrentExecution.SKIP,
                                        "",
                                        0,
                                        java.util.concurrent.TimeUnit.MINUTES,
                                        "1m",
                                        "1m",
                                        "<<auto>>",
                                        "",
                                        "HeartbeatTimer",
                                        "",
                                        (java.lang.Class) java.lang.Class
                                                .forName(
                                                        "io.quarkus.scheduler.Scheduled$Never",
                                                        false,
                                                        java.lang.Thread
                                                                .currentThread().getContextClassLoader()),
                                        "<<default timezone>>");
                                schedules.add(schedule);
                            }
                            scheduledMethod.setSchedules(schedules);
                        }
                        methodList.add(scheduledMethod);
                    }
                    // Assigned once, after all four blocks, so the list passed on is always
                    // complete.
                    scheduledMethods = methodList;
                }
                // createContext receives the list, false and "SIMPLE"; the context it returns is
                // kept as Object and is not inspected here.
                java.lang.Object schedulerContext = schedulerRecorder.createContext(scheduledMethods, false, "SIMPLE");
                // proxykey157 is the only link between this task and the code that uses the
                // scheduler context, so readers must use this exact key.
                startupContext.putValue("proxykey157", schedulerContext);
            }
        } catch (java.lang.Throwable t) {
            // rethrow always throws, so control never reaches this throw; writing it this way lets
            // the catch end without a return and without a throws clause.
            throw rethrow(t);
        }
    }

    /**
     * Returns a new, empty Object array on each call; deploy hands it to deploy_0 as
     * substitutions.
     */
    public java.lang.Object[] $quarkus$createArray() {
        return (new java.lang.Object[] {});
    }

    // Rethrows any throwable without declaring it as checked
    private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrow(java.lang.Throwable t) throws T {
        // T is erased, so this cast checks nothing at runtime and t leaves unchanged, checked or
        // not, with its original stack trace.
        throw (T) t;
    }
}
