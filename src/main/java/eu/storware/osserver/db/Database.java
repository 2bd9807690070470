/*
 * Runs SQL on the objects data source. Each update or query takes a connection from the pool,
 * binds the given values in order, and closes the connection when done. DBPreviewConnectionHolder
 * also uses readAll on its own connections.
 */
package eu.storware.osserver.db;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import io.agroal.api.AgroalDataSource;
import io.quarkus.agroal.DataSource;

/**
 * Plain JDBC on the {@code objects} data source; values always go in as parameters.
 */
@ApplicationScoped
public class Database {

    @FunctionalInterface
    public interface RowMapper<T> {
        T map(ResultSet resultSet) throws SQLException;
    }

    @Inject
    @DataSource("objects")
    AgroalDataSource dataSource;

    public int update(String sql, Object... params) {
        try (Connection connection = dataSource.getConnection();
                PreparedStatement statement = prepare(connection, sql, params)) {
            return statement.executeUpdate();
        } catch (SQLException e) {
            // A SQLException becomes an unchecked IllegalStateException that carries the SQL text,
            // and GlobalExceptionHandler answers it with a generic 500.
            throw new IllegalStateException("SQL failed: " + sql, e);
        }
    }

    public <T> List<T> query(String sql, RowMapper<T> mapper, Object... params) {
        try (Connection connection = dataSource.getConnection();
                PreparedStatement statement = prepare(connection, sql, params)) {
            // The whole result is read into memory before the connection closes, so the returned
            // list stays usable afterwards.
            return readAll(statement, mapper);
        } catch (SQLException e) {
            throw new IllegalStateException("SQL failed: " + sql, e);
        }
    }

    /** Runs the query and maps every row. */
    public static <T> List<T> readAll(PreparedStatement statement, RowMapper<T> mapper) throws SQLException {
        try (ResultSet resultSet = statement.executeQuery()) {
            List<T> rows = new ArrayList<>();
            while (resultSet.next()) {
                rows.add(mapper.map(resultSet));
            }
            return rows;
        }
    }

    public <T> Optional<T> queryOne(String sql, RowMapper<T> mapper, Object... params) {
        // queryOne still fetches and maps every row and keeps only the first, so an empty result
        // gives Optional.empty and any further rows are ignored.
        return query(sql, mapper, params).stream().findFirst();
    }

    private static PreparedStatement prepare(Connection connection, String sql, Object... params) throws SQLException {
        PreparedStatement statement = connection.prepareStatement(sql);
        for (int i = 0; i < params.length; i++) {
            // JDBC parameters are 1-based, so params[0] binds to the first placeholder; with no
            // params nothing is bound.
            statement.setObject(i + 1, params[i]);
        }
        return statement;
    }
}
