/*
 * Covers agent registration, login, re-registration and node login through the /auth endpoints,
 * and the 400 answers from bean validation. Only HTTP status codes and body fields are asserted;
 * the agent() and login helpers assert 200 on their own calls.
 */
package eu.storware.osserver.controller;

import static eu.storware.osserver.TestApi.agent;
import static eu.storware.osserver.TestApi.login;
import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.hasItem;
import static org.hamcrest.Matchers.notNullValue;

import java.util.Map;

import org.junit.jupiter.api.Test;

import eu.storware.osserver.TestApi;
import io.quarkus.test.junit.QuarkusTest;
import io.restassured.http.ContentType;

@QuarkusTest
class AuthControllerTest {

    @Test
    void registeredAgentLogsInWithItsSecret() {
        // This first registration only checks the response shape. The login below uses a separate
        // agent() so its guid and secret are known.
        given().contentType(ContentType.JSON).body(Map.of("hostname", "backup-host"))
                .post("/auth/register")
                .then().statusCode(200).body("agentGuid", notNullValue()).body("secret", notNullValue());
        TestApi.Agent agent = agent();
        given().contentType(ContentType.JSON).body(Map.of("agentGuid", agent.guid(), "secret", agent.secret()))
                .post("/auth/login")
                .then().statusCode(200).body("token", notNullValue());
    }

    @Test
    void reRegisterReplacesTheSecret() {
        TestApi.Agent agent = agent();
        // Re-registration is authenticated with the current secret and answers with a replacement
        // secret.
        String newSecret = given().contentType(ContentType.JSON)
                .body(Map.of("agentGuid", agent.guid(), "secret", agent.secret()))
                .post("/auth/re-register")
                .then().statusCode(200).extract().path("secret");
        // login asserts 200, so this call is the check that the new secret works.
        login(agent.guid(), newSecret);
        // After re-registration the old secret is refused both for login and for another
        // re-registration.
        loginAnswers(agent.guid(), agent.secret(), 401);
        given().contentType(ContentType.JSON).body(Map.of("agentGuid", agent.guid(), "secret", agent.secret()))
                .post("/auth/re-register")
                .then().statusCode(401);
    }

    @Test
    void wrongGuidOrSecretIsRefused() {
        TestApi.Agent agent = agent();
        loginAnswers(agent.guid(), "wrong", 401);
        // An unknown guid answers 401 like a wrong secret, not 404.
        loginAnswers("unknown-agent", agent.secret(), 401);
    }

    @Test
    void invalidBodiesAnswer400WithTheViolations() {
        // A hostname of one space is refused, so the check rejects blank values, not just empty
        // ones. The violation's field is reported as method, parameter and property joined by
        // dots.
        given().contentType(ContentType.JSON).body(Map.of("hostname", " "))
                .post("/auth/register")
                .then().statusCode(400).body("violations.field", hasItem("register.req.hostname"));
        given().contentType(ContentType.JSON).body(Map.of("agentGuid", "guid", "secret", ""))
                .post("/auth/login")
                .then().statusCode(400);
        given().contentType(ContentType.JSON).body(Map.of("username", "", "password", "x"))
                .post("/auth/login/node")
                .then().statusCode(400);
    }

    @Test
    void nodeLogsInWithTheConfiguredCredentials() {
        // These credentials must match the test configuration; TestApi.nodeToken uses the same
        // pair.
        given().contentType(ContentType.JSON).body(Map.of("username", "node", "password", "node-password"))
                .post("/auth/login/node")
                .then().statusCode(200).body("token", notNullValue());
        given().contentType(ContentType.JSON).body(Map.of("username", "node", "password", "wrong"))
                .post("/auth/login/node")
                .then().statusCode(401);
    }

    /**
     * Posts the login and asserts only the given status, for cases where TestApi.login's fixed 200
     * would not fit.
     */
    private static void loginAnswers(String guid, String secret, int status) {
        given().contentType(ContentType.JSON).body(Map.of("agentGuid", guid, "secret", secret))
                .post("/auth/login")
                .then().statusCode(status);
    }
}
