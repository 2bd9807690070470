/*
 * Lists the ids of toggles whose flag is set, in id order, and logs them at info level. The
 * scheduler fires every 60 minutes, starting 30 seconds after start. The skip predicate lets only
 * the first firing run, so the line is logged once per application run.
 */
package eu.storware.osserver.service;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.inject.Singleton;

import org.jboss.logging.Logger;

import eu.storware.osserver.featuretoggle.manager.usecase.FeatureToggle;
import io.quarkus.scheduler.Scheduled;
import io.quarkus.scheduler.ScheduledExecution;

/**
 * Logs the enabled feature toggles once, shortly after start.
 */
@ApplicationScoped
public class FeatureToggleBannerService {

    private static final Logger LOG = Logger.getLogger(FeatureToggleBannerService.class);

    @Inject
    FeatureToggleService featureToggleService;

    @Scheduled(every = "60m", delay = 30, delayUnit = TimeUnit.SECONDS, skipExecutionIf = OnlyOncePredicate.class)
    public void display() {
        List<String> enabled = featureToggleService.list().stream()
                .filter(FeatureToggle::enabled)
                .map(FeatureToggle::id)
                .toList();
        LOG.infof("Enabled feature toggles: %s", enabled);
    }

    /** Lets only the first run through. */
    @Singleton
    public static class OnlyOncePredicate implements Scheduled.SkipPredicate {

        private final AtomicBoolean ran = new AtomicBoolean();

        @Override
        public boolean test(ScheduledExecution execution) {
            // compareAndSet succeeds only for the first caller and turns the flag to true. That
            // call returns false (do not skip), and every later call returns true (skip).
            // @Singleton keeps one predicate instance and so one flag.
            return !ran.compareAndSet(false, true);
        }
    }
}
