/*
 * Keeps agents as rows keyed by a random guid, each with a random secret and a last heartbeat time
 * in milliseconds. Registration hands out the guid and secret. Re-registration and login both
 * first prove the pair through checkSecret, then either rotate the secret or issue an agent token.
 * Heartbeats refresh the time that silentSince compares against a cutoff, and requireAgent lets
 * other services refuse unknown guids with 404.
 */
package eu.storware.osserver.service;

import java.util.List;
import java.util.UUID;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import eu.storware.osserver.auth.TokenStore;
import eu.storware.osserver.db.Database;
import eu.storware.osserver.dto.ReRegisterResponse;
import eu.storware.osserver.dto.RegisterResponse;
import eu.storware.osserver.exception.ApiException;

/**
 * Agents in the {@code agent} table: registration, secrets, login and heartbeats.
 */
@ApplicationScoped
public class AgentService {

    @Inject
    Database database;

    @Inject
    TokenStore tokenStore;

    /**
     * The heartbeat time is set at registration, so a new agent gets a full timeout window before
     * silentSince can report it.
     */
    public RegisterResponse register(String hostname) {
        String guid = UUID.randomUUID().toString();
        String secret = UUID.randomUUID().toString();
        database.update("INSERT INTO agent (guid, hostname, secret, last_heartbeat) VALUES (?, ?, ?, ?)",
                guid, hostname, secret, System.currentTimeMillis());
        return new RegisterResponse(guid, secret);
    }

    public ReRegisterResponse reRegister(String guid, String secret) {
        checkSecret(guid, secret);
        String newSecret = UUID.randomUUID().toString();
        // After this update the old secret fails checkSecret, and only the returned one is
        // accepted.
        database.update("UPDATE agent SET secret = ? WHERE guid = ?", newSecret, guid);
        return new ReRegisterResponse(guid, newSecret);
    }

    public String login(String guid, String secret) {
        checkSecret(guid, secret);
        return tokenStore.issue(guid, TokenStore.AGENT);
    }

    public void heartbeat(String guid) {
        // The affected row count doubles as the existence check: zero rows means the guid is
        // unknown, so no separate lookup is needed.
        if (database.update("UPDATE agent SET last_heartbeat = ? WHERE guid = ?", System.currentTimeMillis(), guid) == 0) {
            throw new ApiException(404, "Agent not found");
        }
    }

    public void requireAgent(String guid) {
        // Task creation calls this to reject tasks for agents that do not exist.
        if (database.queryOne("SELECT guid FROM agent WHERE guid = ?", rs -> rs.getString(1), guid).isEmpty()) {
            throw new ApiException(404, "Agent not found");
        }
    }

    /** The agents whose last heartbeat (or registration) is older than the given time. */
    public List<String> silentSince(long millis) {
        // The comparison is strict: with a cutoff of 1000, an agent last seen at 1000 is not
        // returned, but one last seen at 999 is.
        return database.query("SELECT guid FROM agent WHERE last_heartbeat < ?", rs -> rs.getString(1), millis);
    }

    private void checkSecret(String guid, String secret) {
        String stored = database.queryOne("SELECT secret FROM agent WHERE guid = ?", rs -> rs.getString(1), guid)
                .orElse(null);
        // An unknown guid (stored is null) and a wrong or null secret give the same 401, so the
        // caller cannot tell which of the two failed.
        if (stored == null || !stored.equals(secret)) {
            throw new ApiException(401, "Wrong agent guid or secret");
        }
    }
}
