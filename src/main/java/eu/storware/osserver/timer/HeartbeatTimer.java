/*
 * Every minute, starting one minute after start, asks AgentService for agents whose last heartbeat
 * is older than the configured timeout and fails their running tasks.
 */
package eu.storware.osserver.timer;

import java.time.Duration;
import java.util.List;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.jboss.logging.Logger;

import eu.storware.osserver.service.AgentService;
import eu.storware.osserver.service.TaskService;
import io.quarkus.scheduler.Scheduled;

/**
 * Fails the running tasks of agents that have sent no heartbeat within the timeout.
 */
@ApplicationScoped
public class HeartbeatTimer {

    private static final Logger LOG = Logger.getLogger(HeartbeatTimer.class);

    @ConfigProperty(name = "osserver.agent.heartbeat-timeout")
    Duration heartbeatTimeout;

    @Inject
    AgentService agentService;

    @Inject
    TaskService taskService;

    /**
     * With SKIP, a firing is dropped while the previous run is still busy.
     */
    @Scheduled(every = "1m", delayed = "1m", identity = "HeartbeatTimer", concurrentExecution = Scheduled.ConcurrentExecution.SKIP)
    public void action() {
        // With a 5-minute timeout and a current time of 1,000,000 ms, the cutoff is 700,000 ms.
        // Only RUNNING tasks are failed; queued ones stay queued.
        List<String> silent = agentService.silentSince(System.currentTimeMillis() - heartbeatTimeout.toMillis());
        if (!silent.isEmpty()) {
            LOG.debugf("Agents without heartbeat: %s", silent);
            taskService.failRunningTasks(silent);
        }
    }
}
