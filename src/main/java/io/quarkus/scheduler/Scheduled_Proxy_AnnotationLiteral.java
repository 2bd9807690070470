/*
 * An immutable Scheduled instance built from plain values, so a Scheduled annotation can be
 * created at run time and not only read off a method. AnnotationLiteral supplies equals, hashCode,
 * toString and annotationType by calling the member methods below, so two instances are equal only
 * if every member value matches. The constructor stores each argument in its field, and each
 * accessor returns that field unchanged.
 */
package io.quarkus.scheduler;

import java.util.concurrent.TimeUnit;

import jakarta.enterprise.util.AnnotationLiteral;

/**
 * The {@link Scheduled} literal that the recorded {@code SchedulerProcessor$build…} task creates.
 * A Quarkus build generates this class; it is written here so that the recorded task compiles.
 * The constructor takes the members in the order the recorded task passes them.
 */
@SuppressWarnings("all")
public class Scheduled_Proxy_AnnotationLiteral extends AnnotationLiteral<Scheduled> implements Scheduled {

    /**
     * The fields follow the member names in character-code order, which puts delayUnit before
     * delayed and executeWith before executionMaxDelay.
     */
    private final Scheduled.ConcurrentExecution concurrentExecution;
    private final String cron;
    private final long delay;
    private final TimeUnit delayUnit;
    private final String delayed;
    private final String every;
    private final String executeWith;
    private final String executionMaxDelay;
    private final String identity;
    private final String overdueGracePeriod;
    private final Class skipExecutionIf;
    private final String timeZone;

    /**
     * Ten of the twelve parameters share the types String or long-adjacent Strings, so a swapped
     * pair of String arguments still compiles. The value would then silently land in the wrong
     * member, for example every read as cron. Callers must keep exactly this order.
     */
    public Scheduled_Proxy_AnnotationLiteral(Scheduled.ConcurrentExecution concurrentExecution, String cron, long delay,
            TimeUnit delayUnit, String delayed, String every, String executeWith, String executionMaxDelay, String identity,
            String overdueGracePeriod, Class skipExecutionIf, String timeZone) {
        this.concurrentExecution = concurrentExecution;
        this.cron = cron;
        this.delay = delay;
        this.delayUnit = delayUnit;
        this.delayed = delayed;
        this.every = every;
        this.executeWith = executeWith;
        this.executionMaxDelay = executionMaxDelay;
        this.identity = identity;
        this.overdueGracePeriod = overdueGracePeriod;
        this.skipExecutionIf = skipExecutionIf;
        this.timeZone = timeZone;
    }

    /**
     * AnnotationLiteral's equals and hashCode read every accessor, so any change to what an
     * accessor returns also changes equality with other Scheduled instances.
     */
    @Override
    public Scheduled.ConcurrentExecution concurrentExecution() {
        return concurrentExecution;
    }

    @Override
    public String cron() {
        return cron;
    }

    @Override
    public long delay() {
        return delay;
    }

    @Override
    public TimeUnit delayUnit() {
        return delayUnit;
    }

    @Override
    public String delayed() {
        return delayed;
    }

    @Override
    public String every() {
        return every;
    }

    @Override
    public String executeWith() {
        return executeWith;
    }

    @Override
    public String executionMaxDelay() {
        return executionMaxDelay;
    }

    @Override
    public String identity() {
        return identity;
    }

    @Override
    public String overdueGracePeriod() {
        return overdueGracePeriod;
    }

    @Override
    public Class skipExecutionIf() {
        return skipExecutionIf;
    }

    @Override
    public String timeZone() {
        return timeZone;
    }
}
