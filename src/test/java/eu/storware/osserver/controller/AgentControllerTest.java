/*
 * Tests the agent heartbeat endpoint. It stores the current time in the agent's row, answers 401
 * to a missing or malformed token, answers 403 to a valid node token, and answers 404 for an
 * unknown agent guid.
 */
package eu.storware.osserver.controller;

import static eu.storware.osserver.TestApi.agent;
import static eu.storware.osserver.TestApi.as;
import static eu.storware.osserver.TestApi.nodeToken;
import static io.restassured.RestAssured.given;
import static org.junit.jupiter.api.Assertions.assertTrue;

import jakarta.inject.Inject;

import org.junit.jupiter.api.Test;

import eu.storware.osserver.TestApi;
import eu.storware.osserver.db.Database;
import io.quarkus.test.junit.QuarkusTest;

@QuarkusTest
class AgentControllerTest {

    @Inject
    Database database;

    @Test
    void heartbeatStoresTheTime() {
        TestApi.Agent agent = agent();
        // The timestamp is zeroed first so the assertion proves the heartbeat wrote it, not
        // registration.
        database.update("UPDATE agent SET last_heartbeat = 0 WHERE guid = ?", agent.guid());
        as(agent.token()).post("/agent/" + agent.guid() + "/heartbeat").then().statusCode(204);
        long stored = database.queryOne("SELECT last_heartbeat FROM agent WHERE guid = ?", rs -> rs.getLong(1),
                agent.guid()).orElseThrow();
        // The stored value is in milliseconds. A one-minute margin allows for slow test runs.
        assertTrue(stored > System.currentTimeMillis() - 60_000);
    }

    @Test
    void heartbeatNeedsAnAgentToken() {
        TestApi.Agent agent = agent();
        given().post("/agent/" + agent.guid() + "/heartbeat").then().statusCode(401);
        as("not-a-token").post("/agent/" + agent.guid() + "/heartbeat").then().statusCode(401);
        as(nodeToken()).post("/agent/" + agent.guid() + "/heartbeat").then().statusCode(403);
    }

    @Test
    void heartbeatOfAnUnknownAgentAnswers404() {
        // The caller's token is valid, but the guid in the path is unknown, so the answer is 404
        // rather than an authorization error.
        as(agent().token()).post("/agent/unknown-agent/heartbeat").then().statusCode(404);
    }
}
