/*
 * Checks that /tasks/all-finished stays false while any task is running or queued, and becomes
 * true only after the node has moved both to FINISHED. Each state change returns an async job
 * guid, and finish waits for that job before the next assertion.
 */
package eu.storware.osserver.controller;

import static eu.storware.osserver.TestApi.agent;
import static eu.storware.osserver.TestApi.as;
import static eu.storware.osserver.TestApi.awaitJobFinished;
import static eu.storware.osserver.TestApi.nodeToken;
import static eu.storware.osserver.TestApi.runningTask;
import static eu.storware.osserver.TestApi.createTask;
import static org.hamcrest.Matchers.equalTo;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import eu.storware.osserver.TestApi;
import io.quarkus.test.junit.QuarkusTest;
import io.quarkus.test.junit.QuarkusTestProfile;
import io.quarkus.test.junit.TestProfile;

/**
 * {@code GET /tasks/all-finished} looks at every task in memory, so it runs on a server of its own.
 */
@QuarkusTest
@TestProfile(AllFinishedTest.OwnServer.class)
class AllFinishedTest {

    /**
     * A distinct profile class, even an empty one, makes Quarkus start a separate application for
     * this test. Tasks created by other test classes are therefore absent.
     */
    public static class OwnServer implements QuarkusTestProfile {
    }

    @Test
    void allFinishedOnceEveryTaskHasEnded() throws InterruptedException {
        TestApi.Agent agent = agent();
        String running = runningTask(agent, "BACKUP", List.of("/data"), null);
        String queued = createTask(agent.guid(), "BACKUP", List.of("/more"), null);
        // Both tasks are open: one RUNNING and one still queued.
        assertAllFinished(false);

        finish(agent, running);
        // The queued task alone is enough to keep the answer false.
        assertAllFinished(false);
        finish(agent, queued);
        assertAllFinished(true);
    }

    private static void finish(TestApi.Agent agent, String task) throws InterruptedException {
        // The PUT returns a job guid, not the new state, so the job must finish before the state
        // is observable.
        String job = as(nodeToken()).body(Map.of("state", "FINISHED")).put("/tasks/" + task + "/state")
                .then().statusCode(200).extract().path("guid");
        awaitJobFinished(agent.token(), job);
    }

    private static void assertAllFinished(boolean expected) {
        // The boolean arrives wrapped in an object under "value".
        as(nodeToken()).get("/tasks/all-finished").then().statusCode(200).body("value", equalTo(expected));
    }
}
