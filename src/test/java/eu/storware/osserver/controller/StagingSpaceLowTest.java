/*
 * Checks that a partly finished upload starts getting 507 once the staging space monitor has run
 * under a free-space minimum that cannot be met. The profile below sets that minimum for the whole
 * class. The test calls the timer directly instead of waiting for its schedule, so the switch to
 * low space happens at a known point between the two upload halves.
 */
package eu.storware.osserver.controller;

import static eu.storware.osserver.TestApi.agent;
import static eu.storware.osserver.TestApi.runningTask;
import static eu.storware.osserver.controller.ProtectedObjectControllerTest.openTransfer;
import static eu.storware.osserver.controller.ProtectedObjectControllerTest.upload;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import jakarta.inject.Inject;

import org.junit.jupiter.api.Test;

import eu.storware.osserver.TestApi;
import eu.storware.osserver.timer.StagingSpaceMonitoringTimer;
import io.quarkus.test.junit.QuarkusTest;
import io.quarkus.test.junit.QuarkusTestProfile;
import io.quarkus.test.junit.TestProfile;

/**
 * Uploads on a server whose minimum free staging space is more than any disk has.
 */
@QuarkusTest
@TestProfile(StagingSpaceLowTest.HugeMinimum.class)
class StagingSpaceLowTest {

    /**
     * A separate test profile makes Quarkus start a distinct application for this class, so the
     * huge minimum does not reach the other tests.
     */
    public static class HugeMinimum implements QuarkusTestProfile {
        @Override
        public Map<String, String> getConfigOverrides() {
            // One million terabytes is far beyond any real disk, so the monitor's check is bound
            // to report too little free space.
            return Map.of("osserver.staging.min-free-space", "1000000T");
        }
    }

    @Inject
    StagingSpaceMonitoringTimer stagingSpaceMonitoringTimer;

    @Test
    void uploadAnswers507OnceTheTimerSeesLowSpace() throws IOException {
        TestApi.Agent agent = agent();
        String task = runningTask(agent, "BACKUP", List.of("/data"), null);
        String transfer = openTransfer(agent, task, "/data/a.txt", 10);
        // The first half is accepted even with this minimum in force, so the refusal depends on
        // what the timer last recorded rather than on a check made during each upload.
        upload(agent, task, transfer, "bytes 0-4/10", "01234".getBytes()).statusCode(204);

        stagingSpaceMonitoringTimer.action();

        // The second half, bytes 5 to 9 of 10, completes the same transfer and is refused once the
        // timer has marked the space as low.
        upload(agent, task, transfer, "bytes 5-9/10", "56789".getBytes()).statusCode(507);
    }
}
