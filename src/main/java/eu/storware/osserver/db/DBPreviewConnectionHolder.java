/*
 * Caches SQLite connections keyed by database file path. query opens a connection or reuses one
 * and stamps its last use, close drops one at once, and a scheduled sweep closes those idle past
 * the cutoff. Every method that touches the map is synchronized on this bean, so queries, even on
 * different files, run one at a time.
 */
package eu.storware.osserver.db;

import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jakarta.enterprise.context.ApplicationScoped;

import org.jboss.logging.Logger;

import io.quarkus.scheduler.Scheduled;

/**
 * Keeps one open connection per prepared metadata database file, opened on first use and closed
 * once it has not been used for a minute.
 */
@ApplicationScoped
public class DBPreviewConnectionHolder {

    private static final Logger LOG = Logger.getLogger(DBPreviewConnectionHolder.class);
    private static final Duration IDLE = Duration.ofMinutes(1);

    private record Held(Connection connection, long lastUsed) {
    }

    private final Map<Path, Held> connections = new HashMap<>();

    public synchronized <T> List<T> query(Path file, String sql, Database.RowMapper<T> mapper) throws SQLException {
        Held held = connections.get(file);
        // A missing entry opens a new connection with the sqlite JDBC URL for the file. The put
        // below stores it before the statement runs, so a failing statement still leaves the
        // connection held until the sweep or close.
        Connection connection = held != null ? held.connection() : DriverManager.getConnection("jdbc:sqlite:" + file);
        connections.put(file, new Held(connection, System.currentTimeMillis()));
        try (PreparedStatement statement = connection.prepareStatement(sql)) {
            return Database.readAll(statement, mapper);
        }
    }

    public synchronized void close(Path file) {
        Held held = connections.remove(file);
        if (held != null) {
            closeQuietly(file, held.connection());
        }
    }

    /**
     * Runs every minute, the first time one minute after start, and skips a run while the previous
     * one is still going. A connection last used at time t is closed by the first sweep later than
     * t + 60 s, so it can stay open for up to about two minutes.
     */
    @Scheduled(every = "1m", delayed = "1m", identity = "DBConnectionHolder", concurrentExecution = Scheduled.ConcurrentExecution.SKIP)
    public void action() {
        closeUnusedSince(System.currentTimeMillis() - IDLE.toMillis());
    }

    /** Closes the connections last used before the given time. */
    public synchronized void closeUnusedSince(long millis) {
        connections.entrySet().removeIf(entry -> {
            // Equal timestamps count as still in use.
            if (entry.getValue().lastUsed() >= millis) {
                return false;
            }
            closeQuietly(entry.getKey(), entry.getValue().connection());
            return true;
        });
    }

    private static void closeQuietly(Path file, Connection connection) {
        try {
            connection.close();
        } catch (SQLException e) {
            LOG.warnf(e, "Closing the connection to %s failed", file);
        }
    }
}
