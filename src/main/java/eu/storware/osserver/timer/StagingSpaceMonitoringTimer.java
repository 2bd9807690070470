/*
 * Every ten seconds, after an initial ten-second delay, reads the usable bytes of the file store
 * that holds the staging root and compares them with the configured minimum. The result goes into
 * a volatile flag that other beans read through isSpaceLow. Until the first run finishes, the flag
 * stays false.
 */
package eu.storware.osserver.timer;

import java.io.IOException;
import java.nio.file.Files;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.jboss.logging.Logger;

import eu.storware.osserver.service.StagingSpace;
import io.quarkus.runtime.configuration.MemorySize;
import io.quarkus.scheduler.Scheduled;

/**
 * Watches the free space of the staging folder; uploads are refused while it is below the minimum.
 */
@ApplicationScoped
public class StagingSpaceMonitoringTimer {

    private static final Logger LOG = Logger.getLogger(StagingSpaceMonitoringTimer.class);

    @ConfigProperty(name = "osserver.staging.min-free-space")
    MemorySize minFreeSpace;

    @Inject
    StagingSpace stagingSpace;

    private volatile boolean spaceLow;

    /**
     * SKIP means a tick that falls while the previous run is still reading the file store is
     * dropped, not queued. An IOException from the file store leaves the flag at its last value.
     */
    @Scheduled(every = "10s", delayed = "10s", identity = "StagingSpaceMonitoringTimer", concurrentExecution = Scheduled.ConcurrentExecution.SKIP)
    public void action() throws IOException {
        long usable = Files.getFileStore(stagingSpace.root()).getUsableSpace();
        // The comparison is strict: with a minimum of 1 GB, exactly 1 GB free counts as enough.
        boolean low = usable < minFreeSpace.asLongValue();
        // The warning fires only on the change from enough to low, so a long low period logs once
        // and not every ten seconds.
        if (low && !spaceLow) {
            LOG.warnf("Staging space is low: %d bytes free, %d required", usable, minFreeSpace.asLongValue());
        }
        spaceLow = low;
    }

    public boolean isSpaceLow() {
        return spaceLow;
    }
}
