/*
 * Integration tests for the task endpoints: the agent-side queue, progress reports, asynchronous
 * state changes, deletion, role checks, and the heartbeat timer that fails tasks of silent agents.
 * Tasks are made through TestApi helpers, either queued with createTask or already handed out with
 * runningTask. The injected Database lets a test move an agent's heartbeat into the past, and the
 * timer is then run by calling its action directly.
 */
package eu.storware.osserver.controller;

import static eu.storware.osserver.TestApi.agent;
import static eu.storware.osserver.TestApi.as;
import static eu.storware.osserver.TestApi.awaitJobFinished;
import static eu.storware.osserver.TestApi.createTask;
import static eu.storware.osserver.TestApi.nodeToken;
import static eu.storware.osserver.TestApi.runningTask;
import static org.hamcrest.Matchers.equalTo;

import java.util.List;
import java.util.Map;

import jakarta.inject.Inject;

import org.junit.jupiter.api.Test;

import eu.storware.osserver.TestApi;
import eu.storware.osserver.db.Database;
import eu.storware.osserver.timer.HeartbeatTimer;
import io.quarkus.test.junit.QuarkusTest;

@QuarkusTest
class TaskControllerTest {

    /**
     * Used for raw SQL that backdates an agent's heartbeat, which no endpoint can do.
     */
    @Inject
    Database database;

    @Inject
    HeartbeatTimer heartbeatTimer;

    @Test
    void nextHandsOutTheOldestQueuedTaskOfTheAgent() {
        TestApi.Agent agent = agent();
        String first = createTask(agent.guid(), "BACKUP", List.of("/home"), null);
        String second = createTask(agent.guid(), "RESTORE", List.of("po-guid"), "/restore");
        // This task belongs to a fresh agent, so the final 204 shows that the queue only serves
        // the caller's own tasks.
        createTask(agent().guid(), "BACKUP", List.of("/other"), null);

        // The oldest queued task comes out first, and the paths it was created with come back as
        // they were given.
        as(agent.token()).header("sbr-agent-guid", agent.guid()).get("/tasks/next")
                .then().statusCode(200).body("guid", equalTo(first)).body("paths", equalTo(List.of("/home")));
        // Handing a task out through /tasks/next moves it from QUEUED to RUNNING.
        as(nodeToken()).get("/tasks/" + first).then().statusCode(200).body("state", equalTo("RUNNING"));
        as(agent.token()).header("sbr-agent-guid", agent.guid()).get("/tasks/next")
                .then().statusCode(200).body("guid", equalTo(second)).body("type", equalTo("RESTORE"))
                .body("destination", equalTo("/restore"));
        // With both own tasks handed out, an empty queue answers 204 and no body.
        as(agent.token()).header("sbr-agent-guid", agent.guid()).get("/tasks/next").then().statusCode(204);
    }

    @Test
    void progressShowsInTheTask() {
        TestApi.Agent agent = agent();
        String backup = runningTask(agent, "BACKUP", List.of("/data"), null);
        // The restore task is still queued, yet the progress report below is accepted.
        String restore = createTask(agent.guid(), "RESTORE", List.of(), "/restore");
        as(agent.token()).body(Map.of("filesTransferred", 3, "bytesTransferred", 300))
                .put("/tasks/" + backup + "/backup-progress").then().statusCode(204);
        as(agent.token()).body(Map.of("filesRestored", 2, "bytesRestored", 20))
                .put("/tasks/" + restore + "/restore-progress").then().statusCode(204);

        // Backup progress fields (filesTransferred, bytesTransferred) show up in the task as files
        // and bytes.
        as(nodeToken()).get("/tasks/" + backup).then().statusCode(200)
                .body("files", equalTo(3)).body("bytes", equalTo(300)).body("agentGuid", equalTo(agent.guid()));
        // Restore progress uses different field names but fills the same files and bytes of the
        // task.
        as(nodeToken()).get("/tasks/" + restore).then().statusCode(200).body("files", equalTo(2)).body("bytes", equalTo(20));
    }

    @Test
    void progressOfTheOtherTaskTypeAnswers400() {
        TestApi.Agent agent = agent();
        String backup = createTask(agent.guid(), "BACKUP", List.of("/data"), null);
        String restore = createTask(agent.guid(), "RESTORE", List.of(), "/restore");
        // Sending backup progress to a restore task, or the reverse, is rejected with 400.
        as(agent.token()).body(Map.of("filesTransferred", 1, "bytesTransferred", 1))
                .put("/tasks/" + restore + "/backup-progress").then().statusCode(400);
        as(agent.token()).body(Map.of("filesRestored", 1, "bytesRestored", 1))
                .put("/tasks/" + backup + "/restore-progress").then().statusCode(400);
    }

    @Test
    void stateIsSetByAnAsyncJobAndAnEndedTaskAnswers409() throws InterruptedException {
        TestApi.Agent agent = agent();
        String task = runningTask(agent, "BACKUP", List.of("/data"), null);
        // The state change answers 200 with an async job guid rather than 204, so the new state
        // may not be visible yet.
        String job = as(agent.token()).body(Map.of("state", "FINISHED"))
                .put("/tasks/" + task + "/state").then().statusCode(200).extract().path("guid");
        // Waiting for the job is needed before reading the task, or the state could still be
        // RUNNING.
        awaitJobFinished(agent.token(), job);
        as(nodeToken()).get("/tasks/" + task).then().statusCode(200).body("state", equalTo("FINISHED"));

        // A task already FINISHED cannot be moved to another state, and the call answers 409.
        as(nodeToken()).body(Map.of("state", "CANCELLED")).put("/tasks/" + task + "/state").then().statusCode(409);
    }

    @Test
    void deletedTaskIsGone() {
        String task = createTask(agent().guid(), "BACKUP", List.of("/data"), null);
        as(nodeToken()).delete("/tasks/" + task).then().statusCode(204);
        as(nodeToken()).get("/tasks/" + task).then().statusCode(404);
        // Deleting again gives 404, so a second delete is not silently accepted.
        as(nodeToken()).delete("/tasks/" + task).then().statusCode(404);
    }

    @Test
    void unknownTaskOrAgentAnswers404() {
        TestApi.Agent agent = agent();
        as(agent.token()).body(Map.of("state", "FINISHED")).put("/tasks/unknown/state").then().statusCode(404);
        as(agent.token()).body(Map.of("filesTransferred", 1, "bytesTransferred", 1))
                .put("/tasks/unknown/backup-progress").then().statusCode(404);
        // Creating a task for an unknown agent answers 404.
        as(nodeToken()).body(Map.of("agentGuid", "unknown-agent", "type", "BACKUP", "paths", List.of()))
                .post("/tasks").then().statusCode(404);
        as(agent.token()).get("/async-job/unknown").then().statusCode(404);
    }

    @Test
    void rolesAreChecked() {
        TestApi.Agent agent = agent();
        // Creating tasks and listing all-finished tasks need the node role, while /tasks/next
        // needs the agent role, so each side gets 403 on the other's calls.
        as(agent.token()).body(Map.of("agentGuid", agent.guid(), "type", "BACKUP", "paths", List.of()))
                .post("/tasks").then().statusCode(403);
        as(agent.token()).get("/tasks/all-finished").then().statusCode(403);
        as(nodeToken()).header("sbr-agent-guid", agent.guid()).get("/tasks/next").then().statusCode(403);
    }

    @Test
    void heartbeatTimerFailsRunningTasksOfSilentAgents() {
        TestApi.Agent silent = agent();
        TestApi.Agent alive = agent();
        String silentRunning = runningTask(silent, "BACKUP", List.of("/data"), null);
        String silentQueued = createTask(silent.guid(), "BACKUP", List.of("/more"), null);
        String aliveRunning = runningTask(alive, "BACKUP", List.of("/data"), null);
        // The silent agent's last heartbeat is set six minutes in the past in milliseconds, which
        // the timer treats as silent.
        database.update("UPDATE agent SET last_heartbeat = ? WHERE guid = ?",
                System.currentTimeMillis() - 6 * 60_000, silent.guid());

        heartbeatTimer.action();

        as(nodeToken()).get("/tasks/" + silentRunning).then().body("state", equalTo("FAILED"));
        // Only running tasks are failed; a queued task of the same silent agent stays QUEUED.
        as(nodeToken()).get("/tasks/" + silentQueued).then().body("state", equalTo("QUEUED"));
        // The agent whose heartbeat was left alone keeps its task RUNNING.
        as(nodeToken()).get("/tasks/" + aliveRunning).then().body("state", equalTo("RUNNING"));
    }
}
