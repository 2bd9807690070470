/*
 * Tests the node-only feature toggle endpoints and the startup banner. Toggles persist on the
 * shared test server, so each test works under a random UUID prefix and compares only toggles
 * carrying it. The banner test captures what FeatureToggleBannerService logs and then checks that
 * OnlyOncePredicate answers false on its first call and true afterwards.
 */
package eu.storware.osserver.controller;

import static eu.storware.osserver.TestApi.agent;
import static eu.storware.osserver.TestApi.as;
import static eu.storware.osserver.TestApi.nodeToken;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import jakarta.inject.Inject;

import org.junit.jupiter.api.Test;

import eu.storware.osserver.service.FeatureToggleBannerService;
import io.quarkus.test.junit.QuarkusTest;

@QuarkusTest
class FeatureToggleControllerTest {

    @Inject
    FeatureToggleBannerService bannerService;

    @Inject
    FeatureToggleBannerService.OnlyOncePredicate onlyOncePredicate;

    @Test
    void togglesAreSwitchedAndListedById() {
        // A random prefix keeps these ids apart from toggles that other tests or earlier runs left
        // behind.
        String prefix = UUID.randomUUID().toString();
        String token = nodeToken();
        set(token, prefix + "-b", true);
        set(token, prefix + "-a", true);
        set(token, prefix + "-c", false);
        set(token, prefix + "-a", false);

        assertEquals(Map.of(prefix + "-a", false, prefix + "-b", true, prefix + "-c", false), togglesStartingWith(prefix));
        List<String> ids = as(token).get("/feature-toggles").then().statusCode(200).extract().jsonPath().getList("id");
        // Comparing with a sorted copy proves the listing is ordered by id string, across all
        // toggles and not only this test's.
        assertEquals(ids.stream().sorted().toList(), ids);
    }

    @Test
    void agentsAreRefused() {
        String token = agent().token();
        as(token).get("/feature-toggles").then().statusCode(403);
        as(token).body(Map.of("enabled", true)).put("/feature-toggles/x").then().statusCode(403);
    }

    @Test
    void bannerLogsTheEnabledTogglesAndRunsOnlyOnce() {
        String token = nodeToken();
        String prefix = UUID.randomUUID().toString();
        set(token, prefix + "-on", true);
        set(token, prefix + "-off", false);
        // A GPath expression picks the ids of enabled toggles. The expected list is read from the
        // server because other tests may have enabled toggles too.
        List<String> enabled = as(token).get("/feature-toggles").then().extract().jsonPath()
                .getList("findAll { it.enabled }.id");

        List<String> messages = new ArrayList<>();
        // A java.util.logging handler on the service's logger name captures what display logs
        // during the call.
        Logger logger = Logger.getLogger(FeatureToggleBannerService.class.getName());
        Handler handler = new Handler() {
            @Override
            public void publish(LogRecord record) {
                // formatMessage substitutes the record's parameters into its message without
                // adding level or time, so the text can be compared exactly.
                messages.add(new java.util.logging.SimpleFormatter().formatMessage(record));
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        };
        logger.addHandler(handler);
        try {
            bannerService.display();
        } finally {
            // Removing the handler in finally keeps it from collecting messages in later tests,
            // even when display throws.
            logger.removeHandler(handler);
        }

        // Exactly one message is expected, with the ids in the list's toString form in server
        // order.
        assertEquals(List.of("Enabled feature toggles: " + enabled), messages);
        assertTrue(enabled.contains(prefix + "-on"));
        assertFalse(enabled.contains(prefix + "-off"));
        // The first call answers false and every later call true; null is accepted as the
        // argument.
        assertFalse(onlyOncePredicate.test(null));
        assertTrue(onlyOncePredicate.test(null));
        assertTrue(onlyOncePredicate.test(null));
    }

    private static void set(String token, String id, boolean enabled) {
        as(token).body(Map.of("enabled", enabled)).put("/feature-toggles/" + id).then().statusCode(204);
    }

    private static Map<String, Boolean> togglesStartingWith(String prefix) {
        List<Map<String, Object>> toggles = as(nodeToken()).get("/feature-toggles").then().statusCode(200)
                .extract().jsonPath().getList("");
        Map<String, Boolean> found = new java.util.HashMap<>();
        toggles.stream().filter(toggle -> ((String) toggle.get("id")).startsWith(prefix))
                .forEach(toggle -> found.put((String) toggle.get("id"), (Boolean) toggle.get("enabled")));
        return found;
    }
}
