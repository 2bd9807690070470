/*
 * Tests the per-task metadata database. POST /metadata/prepare starts an async job that builds a
 * database file named after the task in the staging space. GET /metadata/download lists its rows,
 * and POST /metadata/release deletes the file. All calls identify the task by the sbr-task-guid
 * header. The tests reuse storeDirs and storeFile from ProtectedObjectControllerTest to fill in
 * objects first.
 */
package eu.storware.osserver.controller;

import static eu.storware.osserver.TestApi.agent;
import static eu.storware.osserver.TestApi.as;
import static eu.storware.osserver.TestApi.awaitJobFinished;
import static eu.storware.osserver.TestApi.runningTask;
import static eu.storware.osserver.controller.ProtectedObjectControllerTest.storeDirs;
import static eu.storware.osserver.controller.ProtectedObjectControllerTest.storeFile;
import static org.hamcrest.Matchers.equalTo;
import static org.hamcrest.Matchers.notNullValue;
import static org.hamcrest.Matchers.nullValue;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.nio.file.Files;
import java.util.List;

import jakarta.inject.Inject;

import org.junit.jupiter.api.Test;

import eu.storware.osserver.TestApi;
import eu.storware.osserver.db.DBPreviewConnectionHolder;
import eu.storware.osserver.service.StagingSpace;
import io.quarkus.test.junit.QuarkusTest;
import io.restassured.response.ValidatableResponse;

@QuarkusTest
class MetadataDatabaseControllerTest {

    @Inject
    DBPreviewConnectionHolder connectionHolder;

    @Inject
    StagingSpace stagingSpace;

    @Test
    void preparedDatabaseListsTheObjectsOfTheTasksAgent() throws InterruptedException {
        TestApi.Agent agent = agent();
        String task = runningTask(agent, "BACKUP", List.of("/m"), null);
        // The directory is stored before the file so that the listing below holds both rows.
        storeDirs(agent, task, "/m");
        storeFile(agent, task, "/m/a.txt", "abc".getBytes());
        TestApi.Agent other = agent();
        // A second agent stores a file under the same /m prefix. Its absence from the listing
        // shows that only the task's own agent's objects are included.
        storeFile(other, runningTask(other, "BACKUP", List.of("/m"), null), "/m/other.txt", "x".getBytes());

        prepare(agent, task);

        // Rows come back in path order. The directory row has no version, while the file row has
        // size 3, the length of "abc".
        download(agent, task).statusCode(200)
                .body("path", equalTo(List.of("/m", "/m/a.txt")))
                .body("[0].versionGuid", nullValue())
                .body("[1].versionGuid", notNullValue()).body("[1].size", equalTo(3)).body("[1].type", equalTo("FILE"));
    }

    @Test
    void releaseDeletesTheDatabase() throws InterruptedException {
        TestApi.Agent agent = agent();
        String task = runningTask(agent, "BACKUP", List.of("/m"), null);
        prepare(agent, task);
        download(agent, task).statusCode(200);

        as(agent.token()).header("sbr-task-guid", task).post("/metadata/release").then().statusCode(204);

        // The database lives in the staging space as metadata-<task guid>.db, so its absence shows
        // release removed the file.
        assertFalse(Files.exists(stagingSpace.resolve("metadata-" + task + ".db")));
        download(agent, task).statusCode(404);
    }

    @Test
    void downloadAndReleaseBeforePrepareAnswer404() {
        TestApi.Agent agent = agent();
        String task = runningTask(agent, "BACKUP", List.of("/m"), null);
        download(agent, task).statusCode(404);
        as(agent.token()).header("sbr-task-guid", task).post("/metadata/release").then().statusCode(404);
        // Prepare for an unknown task fails at once with 404 instead of returning a job guid.
        as(agent.token()).header("sbr-task-guid", "unknown-task").post("/metadata/prepare").then().statusCode(404);
    }

    @Test
    void idleConnectionIsClosedAndReopenedOnUse() throws InterruptedException {
        TestApi.Agent agent = agent();
        String task = runningTask(agent, "BACKUP", List.of("/m"), null);
        storeFile(agent, task, "/m/a.txt", "abc".getBytes());
        prepare(agent, task);
        download(agent, task).statusCode(200);

        // The cutoff lies one millisecond past the current time, so the connection the download
        // just used is older than it. The next download then has to succeed without that
        // connection.
        connectionHolder.closeUnusedSince(System.currentTimeMillis() + 1);

        // No directory was stored in this test, so the single row is the file.
        download(agent, task).statusCode(200).body("path", equalTo(List.of("/m/a.txt")));
    }

    /**
     * Prepare is asynchronous: it returns a job guid, and the database can be downloaded only
     * after that job reports FINISHED.
     */
    private static void prepare(TestApi.Agent agent, String task) throws InterruptedException {
        String job = as(agent.token()).header("sbr-task-guid", task).post("/metadata/prepare")
                .then().statusCode(200).extract().path("guid");
        awaitJobFinished(agent.token(), job);
    }

    private static ValidatableResponse download(TestApi.Agent agent, String task) {
        return as(agent.token()).header("sbr-task-guid", task).get("/metadata/download").then();
    }
}
