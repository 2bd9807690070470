/*
 * Static REST Assured helpers that act as an agent or as the node. agent() registers a new host
 * and logs it in, nodeToken() logs in with the fixed node credentials, and as() turns either token
 * into a JSON request with a bearer header. createTask posts as the node, runningTask then takes
 * the task as the agent, and awaitJobFinished polls an async job. Every helper asserts its
 * expected status, so a failing step fails the calling test at that call.
 */
package eu.storware.osserver;

import static io.restassured.RestAssured.given;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.restassured.http.ContentType;
import io.restassured.specification.RequestSpecification;

/**
 * Calls the API the way agents and nodes do, for the tests.
 */
public final class TestApi {

    /**
     * secret is kept next to token so tests can log in again or re-register the same agent.
     */
    public record Agent(String guid, String secret, String token) {
    }

    private TestApi() {
    }

    public static RequestSpecification as(String token) {
        return given().header("Authorization", "Bearer " + token).contentType(ContentType.JSON);
    }

    /**
     * A fresh login is made on every call; nothing is cached between tests.
     */
    public static String nodeToken() {
        return given().contentType(ContentType.JSON)
                .body(Map.of("username", "node", "password", "node-password"))
                .post("/auth/login/node")
                .then().statusCode(200).extract().path("token");
    }

    public static Agent agent() {
        Map<String, String> registered = given().contentType(ContentType.JSON)
                .body(Map.of("hostname", "host"))
                .post("/auth/register")
                .then().statusCode(200).extract().as(Map.class);
        String guid = registered.get("agentGuid");
        String secret = registered.get("secret");
        return new Agent(guid, secret, login(guid, secret));
    }

    public static String login(String guid, String secret) {
        return given().contentType(ContentType.JSON)
                .body(Map.of("agentGuid", guid, "secret", secret))
                .post("/auth/login")
                .then().statusCode(200).extract().path("token");
    }

    public static String createTask(String agentGuid, String type, List<String> paths, String destination) {
        // Map.of rejects null values, while backup tasks pass a null destination. The HashMap copy
        // accepts the null, so destination is added separately.
        Map<String, Object> body = new HashMap<>(Map.of("agentGuid", agentGuid, "type", type, "paths", paths));
        body.put("destination", destination);
        return as(nodeToken()).body(body).post("/tasks").then().statusCode(200).extract().path("guid");
    }

    /** Creates a task for the agent and takes it, so that it is RUNNING. */
    public static String runningTask(Agent agent, String type, List<String> paths, String destination) {
        String guid = createTask(agent.guid(), type, paths, destination);
        // Only the status is checked, not which task came back. This is sound because each test's
        // agent is new and this is its first queued task.
        as(agent.token()).header("sbr-agent-guid", agent.guid()).get("/tasks/next").then().statusCode(200);
        return guid;
    }

    /** Waits while the async job runs and checks that it finished. */
    public static void awaitJobFinished(String agentToken, String jobGuid) throws InterruptedException {
        String status = "RUNNING";
        // At most 100 polls 50 ms apart, about five seconds plus request time. The loop stops as
        // soon as the status is anything but RUNNING.
        for (int attempt = 0; attempt < 100 && "RUNNING".equals(status); attempt++) {
            Thread.sleep(50);
            // The body is a bare JSON string, so it is read whole as a String, not from a field.
            status = as(agentToken).get("/async-job/" + jobGuid).then().statusCode(200).extract().as(String.class);
        }
        // A timeout that is still RUNNING fails here, as does any end state other than FINISHED.
        assertEquals("FINISHED", status);
    }
}
