package eu.storware.osserver.auth;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import jakarta.enterprise.context.ApplicationScoped;

/**
 * Tokens handed out at login, kept in memory with the name and role they stand for.
 */
@ApplicationScoped
public class TokenStore {

    public static final String AGENT = "AGENT";
    public static final String NODE = "NODE";

    public record Holder(String name, String role) {
    }

    private final Map<String, Holder> tokens = new ConcurrentHashMap<>();

    public String issue(String name, String role) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, new Holder(name, role));
        return token;
    }

    public Holder find(String token) {
        return tokens.get(token);
    }
}
