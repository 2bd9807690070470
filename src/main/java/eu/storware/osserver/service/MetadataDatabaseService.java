/*
 * Exports every object of a task's agent, each with its latest version, into a standalone SQLite
 * file in the staging folder, and serves that file back. prepare looks the task up at once, then
 * writes the file in an async job whose guid the caller polls through AsyncJobService. download
 * and release then work on the finished file. The file is built under a .tmp name and moved into
 * place only when complete, so readers see no file, the previous export or the new one, never a
 * half-written file.
 */
package eu.storware.osserver.service;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.List;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import eu.storware.osserver.db.DBPreviewConnectionHolder;
import eu.storware.osserver.dto.ProtectedObjectDTO;
import eu.storware.osserver.exception.ApiException;

/**
 * Snapshots of an agent's objects, written as the SQLite file {@code <staging>/metadata-<task guid>.db}.
 */
@ApplicationScoped
public class MetadataDatabaseService {

    @Inject
    TaskService taskService;

    @Inject
    ProtectedObjectService protectedObjectService;

    @Inject
    StagingSpace stagingSpace;

    @Inject
    DBPreviewConnectionHolder connectionHolder;

    @Inject
    AsyncJobService asyncJobService;

    /** Starts the async job that writes the file; the guid of that job is returned. */
    public String prepare(String taskGuid) {
        // The agent is resolved before the job starts, so an unknown task fails this call with 404
        // instead of failing the job.
        String agentGuid = taskService.get(taskGuid).agentGuid();
        return asyncJobService.start(() -> {
            try {
                write(taskGuid, agentGuid);
            } catch (IOException | SQLException e) {
                // Checked exceptions are wrapped so the Runnable can throw them. The job then ends
                // as FAILED and AsyncJobService logs the cause.
                throw new IllegalStateException("Writing the metadata database of task " + taskGuid + " failed", e);
            }
        });
    }

    private void write(String taskGuid, String agentGuid) throws IOException, SQLException {
        Path file = file(taskGuid);
        Path written = stagingSpace.resolve("metadata-" + taskGuid + ".db.tmp");
        // A .tmp left by an earlier run is removed so the table is created in an empty database.
        Files.deleteIfExists(written);
        try (Connection connection = DriverManager.getConnection("jdbc:sqlite:" + written)) {
            try (Statement statement = connection.createStatement()) {
                statement.execute("CREATE TABLE protected_object (guid TEXT PRIMARY KEY, parent_guid TEXT, path TEXT, "
                        + "type TEXT, version_guid TEXT, size INTEGER, modified INTEGER)");
            }
            // The table is created first. The inserts then go into one transaction, committed once
            // at the end, instead of one commit per row.
            connection.setAutoCommit(false);
            try (PreparedStatement insert = connection.prepareStatement(
                    "INSERT INTO protected_object VALUES (?, ?, ?, ?, ?, ?, ?)")) {
                for (ProtectedObjectDTO object : protectedObjectService.allObjects(agentGuid)) {
                    insert.setString(1, object.guid());
                    insert.setString(2, object.parentGuid());
                    insert.setString(3, object.path());
                    insert.setString(4, object.type());
                    insert.setString(5, object.versionGuid());
                    insert.setLong(6, object.size());
                    insert.setLong(7, object.modified());
                    insert.addBatch();
                }
                // All rows are sent in one batch. For an agent with no objects the file still
                // holds the empty table.
                insert.executeBatch();
            }
            connection.commit();
        }
        // The holder is told to close the current file before the move replaces it. release does
        // the same before deleting the file.
        connectionHolder.close(file);
        Files.move(written, file, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
    }

    public List<ProtectedObjectDTO> download(String taskGuid) {
        try {
            // prepared gives 404 when the task or the file does not exist. Rows come back sorted
            // by path and are mapped with the same mapper as live objects.
            return connectionHolder.query(prepared(taskGuid), "SELECT guid, parent_guid, path, type, version_guid, size, "
                    + "modified FROM protected_object ORDER BY path", ProtectedObjectService.OBJECT);
        } catch (SQLException e) {
            throw new IllegalStateException("Reading the metadata database of task " + taskGuid + " failed", e);
        }
    }

    public void release(String taskGuid) {
        Path file = prepared(taskGuid);
        connectionHolder.close(file);
        try {
            Files.delete(file);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private Path prepared(String taskGuid) {
        // This call is made only for its 404 on an unknown task; the result is not needed.
        taskService.get(taskGuid);
        Path file = file(taskGuid);
        if (!Files.exists(file)) {
            throw new ApiException(404, "Metadata database not prepared");
        }
        return file;
    }

    private Path file(String taskGuid) {
        return stagingSpace.resolve("metadata-" + taskGuid + ".db");
    }
}
