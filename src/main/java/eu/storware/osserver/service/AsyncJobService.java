/*
 * Runs a Runnable on the managed executor under a fresh guid and records its outcome in a
 * concurrent map, so that status can be polled later by that guid. A job is RUNNING from the
 * moment start returns. It moves to FINISHED or FAILED when the work completes, and a failure is
 * logged with its cause. Unknown guids give 404.
 */
package eu.storware.osserver.service;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import org.eclipse.microprofile.context.ManagedExecutor;
import org.jboss.logging.Logger;

import eu.storware.osserver.asyncjob.AsyncJob;
import eu.storware.osserver.exception.ApiException;

/**
 * Runs async jobs on the managed executor and keeps their status in memory.
 */
@ApplicationScoped
public class AsyncJobService {

    private static final Logger LOG = Logger.getLogger(AsyncJobService.class);

    @Inject
    ManagedExecutor executor;

    private final Map<String, AsyncJob> jobs = new ConcurrentHashMap<>();

    public String start(Runnable work) {
        String guid = UUID.randomUUID().toString();
        // The entry is stored before the work is submitted, so a job that finishes at once cannot
        // have its FINISHED entry overwritten by RUNNING.
        jobs.put(guid, new AsyncJob(guid, AsyncJob.Status.RUNNING));
        executor.runAsync(work).whenComplete((ignored, failure) -> {
            if (failure != null) {
                LOG.errorf(failure, "Async job %s failed", guid);
            }
            jobs.put(guid, new AsyncJob(guid, failure == null ? AsyncJob.Status.FINISHED : AsyncJob.Status.FAILED));
        });
        return guid;
    }

    public AsyncJob.Status status(String guid) {
        AsyncJob job = jobs.get(guid);
        if (job == null) {
            throw new ApiException(404, "Async job not found");
        }
        return job.status();
    }
}
