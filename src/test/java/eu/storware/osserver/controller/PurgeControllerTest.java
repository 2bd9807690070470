/*
 * Integration tests for the purge endpoint that writes every path stored for one agent into a dump
 * file in the staging space. Each test builds its data through the TestApi and
 * ProtectedObjectControllerTest helpers and calls the endpoint with a node token. The first test
 * reads the result back through the injected StagingSpace, and the second checks the 404 and 403
 * answers.
 */
package eu.storware.osserver.controller;

import static eu.storware.osserver.TestApi.agent;
import static eu.storware.osserver.TestApi.as;
import static eu.storware.osserver.TestApi.nodeToken;
import static eu.storware.osserver.TestApi.runningTask;
import static eu.storware.osserver.controller.ProtectedObjectControllerTest.storeDirs;
import static eu.storware.osserver.controller.ProtectedObjectControllerTest.storeFile;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.IOException;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import jakarta.inject.Inject;

import org.junit.jupiter.api.Test;

import eu.storware.osserver.TestApi;
import eu.storware.osserver.service.StagingSpace;
import io.quarkus.test.junit.QuarkusTest;

@QuarkusTest
class PurgeControllerTest {

    /**
     * Used only to find where the endpoint wrote the dump file, so the test reads it from the same
     * location the server uses.
     */
    @Inject
    StagingSpace stagingSpace;

    @Test
    void dumpWritesTheStoredPathsOfTheAgentSorted() throws IOException {
        TestApi.Agent agent = agent();
        String task = runningTask(agent, "BACKUP", List.of("/p"), null);
        storeDirs(agent, task, "/p");
        // b.txt is stored before a.txt so that the sorted order in the dump cannot come from
        // insertion order alone.
        storeFile(agent, task, "/p/b.txt", "b".getBytes());
        storeFile(agent, task, "/p/a.txt", "a".getBytes());
        // A second store of the same path must still give one line in the dump.
        storeFile(agent, task, "/p/a.txt", "aa".getBytes());
        TestApi.Agent other = agent();
        // A file under the same path prefix but owned by another agent must not leak into this
        // agent's dump.
        storeFile(other, runningTask(other, "BACKUP", List.of("/p"), null), "/p/other.txt", "o".getBytes());

        // The task guid in the header names the output file, and the body picks the agent whose
        // paths are dumped.
        as(nodeToken()).header("sbr-task-guid", task).body(Map.of("agentGuid", agent.guid()))
                .post("/purge/dump-all-stored-paths").then().statusCode(204);

        // The "/p" directory stored by storeDirs is not expected in the dump, only the two file
        // paths.
        assertEquals(List.of("/p/a.txt", "/p/b.txt"), Files.readAllLines(stagingSpace.resolve("dump-" + task + ".txt")));
    }

    @Test
    void unknownTaskOrAgentAnswers404AndAgentsAreRefused() {
        TestApi.Agent agent = agent();
        String task = runningTask(agent, "BACKUP", List.of("/p"), null);
        as(nodeToken()).header("sbr-task-guid", "unknown-task").body(Map.of("agentGuid", agent.guid()))
                .post("/purge/dump-all-stored-paths").then().statusCode(404);
        as(nodeToken()).header("sbr-task-guid", task).body(Map.of("agentGuid", "unknown-agent"))
                .post("/purge/dump-all-stored-paths").then().statusCode(404);
        // Even the owning agent's own token gets 403, so only the node role may request a dump.
        as(agent.token()).header("sbr-task-guid", task).body(Map.of("agentGuid", agent.guid()))
                .post("/purge/dump-all-stored-paths").then().statusCode(403);
    }
}
