/*
 * Maps paths reported by an agent to protected objects and decides which files need uploading. It
 * turns finished uploads into stored versions and serves objects and version bytes back for
 * browsing and restore. Each call that takes a task first resolves it to its agent, which gives
 * 404 for an unknown task, and every object query is filtered by that agent. Uploads go through
 * TransferService: backupMetadata opens transfers, backupTransfer writes chunks, and
 * transferFinished moves each part file to a file named by a new version guid and records the
 * version row.
 */
package eu.storware.osserver.service;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import eu.storware.osserver.db.Database;
import eu.storware.osserver.dto.BackupDirectoryResponse;
import eu.storware.osserver.dto.BackupMetadataResponse;
import eu.storware.osserver.dto.DirMetadataRequest;
import eu.storware.osserver.dto.FileMetadataRequest;
import eu.storware.osserver.dto.ProtectedObjectDTO;
import eu.storware.osserver.dto.RestoreMetadataDTO;
import eu.storware.osserver.dto.TaskDTO;
import eu.storware.osserver.dto.TransferFinishedDTO;
import eu.storware.osserver.enums.FilterObjects;
import eu.storware.osserver.enums.TaskType;
import eu.storware.osserver.exception.ApiException;
import eu.storware.osserver.timer.StagingSpaceMonitoringTimer;

/**
 * Protected objects and their versions in the {@code protected_object} tables; the bytes of a
 * version are the file {@code <staging>/<version guid>}. Every call names a task, and only the
 * objects of that task's agent are seen.
 */
@ApplicationScoped
public class ProtectedObjectService {

    /**
     * The correlated subquery picks one version per object: the one with the newest created time,
     * or the later inserted row (rowid) when two share a time. The LEFT JOIN keeps objects without
     * versions. For those the version guid is null, and size and modified read as 0 through
     * getLong.
     */
    private static final String SELECT_OBJECT = "SELECT po.guid, po.parent_guid, po.path, po.type, v.guid, v.size, v.modified "
            + "FROM protected_object po LEFT JOIN protected_object_version v ON v.guid = "
            + "(SELECT guid FROM protected_object_version WHERE po_guid = po.guid ORDER BY created DESC, rowid DESC LIMIT 1) ";

    /**
     * Accepts bytes=a-b and bytes=a-. A suffix form such as bytes=-500, or a list of ranges, does
     * not match.
     */
    private static final Pattern RANGE = Pattern.compile("bytes=(\\d+)-(\\d*)");

    /**
     * The column order matches SELECT_OBJECT and the export table in MetadataDatabaseService,
     * which reuses this mapper.
     */
    static final Database.RowMapper<ProtectedObjectDTO> OBJECT = rs -> new ProtectedObjectDTO(rs.getString(1),
            rs.getString(2), rs.getString(3), rs.getString(4), rs.getString(5), rs.getLong(6), rs.getLong(7));

    /** A part of a stored version to send back: the whole file when no range was asked for. */
    public record VersionRange(Path file, long start, long end, long length, boolean partial) {
    }

    @Inject
    Database database;

    @Inject
    TaskService taskService;

    @Inject
    TransferService transferService;

    @Inject
    StagingSpace stagingSpace;

    @Inject
    StagingSpaceMonitoringTimer stagingSpaceMonitoringTimer;

    /**
     * Each requested path is upserted as a DIRECTORY and its object guid is returned. No transfer
     * is opened for directories.
     */
    public List<BackupDirectoryResponse> backupDirectory(String taskGuid, List<DirMetadataRequest> requests) {
        String agentGuid = agentOf(taskGuid);
        return requests.stream()
                .map(request -> new BackupDirectoryResponse(request.path(),
                        store(agentGuid, request.path(), "DIRECTORY").guid()))
                .toList();
    }

    public List<BackupMetadataResponse> backupMetadata(String taskGuid, List<FileMetadataRequest> requests) {
        String agentGuid = agentOf(taskGuid);
        List<BackupMetadataResponse> responses = new ArrayList<>();
        for (FileMetadataRequest request : requests) {
            ProtectedObjectDTO object = store(agentGuid, request.path(), "FILE");
            // A file counts as unchanged only if it already has a version and both size and
            // modified equal the request. A new object has no version, so it always gets a
            // transfer. A null transfer guid in the response tells the agent there is nothing to
            // send.
            boolean unchanged = object.versionGuid() != null && object.size() == request.size()
                    && object.modified() == request.modified();
            String transferGuid = unchanged ? null
                    : transferService.open(taskGuid, object.guid(), request.size(), request.modified());
            responses.add(new BackupMetadataResponse(request.path(), object.guid(), transferGuid));
        }
        return responses;
    }

    public void backupTransfer(String taskGuid, String transferGuid, String contentRange, byte[] content) {
        // This call is made for its 404 on an unknown task, and the transfer must also belong to
        // this task. The space check comes after both lookups, so bad ids give 404 before any 507.
        agentOf(taskGuid);
        TransferService.Transfer transfer = transferService.get(taskGuid, transferGuid);
        if (stagingSpaceMonitoringTimer.isSpaceLow()) {
            throw new ApiException(507, "Staging space is low");
        }
        transferService.write(transfer, contentRange, content);
    }

    public void cancelFileTransfer(String taskGuid, String transferGuid) {
        agentOf(taskGuid);
        transferService.cancel(taskGuid, transferGuid);
    }

    public void transferFinished(String taskGuid, List<TransferFinishedDTO> finished) {
        agentOf(taskGuid);
        for (TransferFinishedDTO dto : finished) {
            TransferService.Transfer transfer = transferService.get(taskGuid, dto.transferGuid());
            // Each transfer gets its own version guid, which names both the stored file and the
            // version row.
            String versionGuid = UUID.randomUUID().toString();
            try {
                // complete throws 400 when the part file is shorter than the declared size. On
                // success it drops the transfer from memory, and the part file is renamed to the
                // version file. Transfers earlier in the list stay recorded if a later one fails.
                Files.move(transferService.complete(transfer), stagingSpace.resolve(versionGuid),
                        StandardCopyOption.REPLACE_EXISTING);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            database.update("INSERT INTO protected_object_version (guid, po_guid, task_guid, size, modified, created) "
                    + "VALUES (?, ?, ?, ?, ?, ?)", versionGuid, transfer.poGuid(), taskGuid, transfer.size(),
                    transfer.modified(), System.currentTimeMillis());
        }
    }

    public List<ProtectedObjectDTO> getChildren(String taskGuid, String poGuid, FilterObjects filterObjects,
            long pageNumber, long pageSize) {
        String agentGuid = agentOf(taskGuid);
        find(agentGuid, poGuid);
        // A null type turns off the type filter through the ? IS NULL test, so any other filter
        // value lists both files and directories.
        String type = filterObjects == FilterObjects.FILES ? "FILE"
                : filterObjects == FilterObjects.DIRECTORIES ? "DIRECTORY" : null;
        // Pages count from zero: page 2 with size 50 skips 100 rows. The find call above gives 404
        // when the parent is not an object of this agent.
        return database.query(SELECT_OBJECT + "WHERE po.agent_guid = ? AND po.parent_guid = ? AND (? IS NULL OR po.type = ?) "
                + "ORDER BY po.path LIMIT ? OFFSET ?", OBJECT, agentGuid, poGuid, type, type, pageSize,
                pageNumber * pageSize);
    }

    public ProtectedObjectDTO getObject(String taskGuid, String poGuid) {
        return find(agentOf(taskGuid), poGuid);
    }

    public RestoreMetadataDTO restoreMetadata(String taskGuid) {
        TaskDTO task = taskService.get(taskGuid);
        if (task.type() != TaskType.RESTORE) {
            throw new ApiException(400, "Task is not a RESTORE task");
        }
        // Here the task's paths hold object guids. Each must be an object of the task's agent, or
        // the whole call fails with 404.
        List<String> guids = task.paths() == null ? List.of() : task.paths();
        return new RestoreMetadataDTO(task.destination(),
                guids.stream().map(guid -> find(task.agentGuid(), guid)).toList());
    }

    /** The stored file of a version of the object, whole or for a {@code bytes=a-b} or {@code bytes=a-} range. */
    public VersionRange restoreTransfer(String taskGuid, String range, String poGuid, String povGuid) {
        // The object must belong to the task's agent and the version must belong to that object,
        // so a version guid of another object gives 404.
        find(agentOf(taskGuid), poGuid);
        if (database.queryOne("SELECT guid FROM protected_object_version WHERE guid = ? AND po_guid = ?",
                rs -> rs.getString(1), povGuid, poGuid).isEmpty()) {
            throw new ApiException(404, "Version not found");
        }
        Path file = stagingSpace.resolve(povGuid);
        long length;
        try {
            length = Files.size(file);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // Without a range the whole file is returned. For an empty file, end is -1.
        if (range == null) {
            return new VersionRange(file, 0, length - 1, length, false);
        }
        Matcher matcher = RANGE.matcher(range.trim());
        if (!matcher.matches()) {
            throw new ApiException(416, "Unsupported range: " + range);
        }
        long start = Long.parseLong(matcher.group(1));
        // For a 1000-byte file, bytes=100- gives 100 to 999 and bytes=900-2000 is clamped to 900
        // to 999. bytes=1000- fails below because its start lies outside the file.
        long end = matcher.group(2).isEmpty() ? length - 1 : Math.min(Long.parseLong(matcher.group(2)), length - 1);
        if (start >= length || end < start) {
            throw new ApiException(416, "Range " + range + " is outside the file of " + length + " bytes");
        }
        return new VersionRange(file, start, end, length, true);
    }

    /** Removes the object, everything under its path, their versions and their files. */
    public void deleteProtectedObject(String taskGuid, String poGuid) {
        String agentGuid = agentOf(taskGuid);
        String path = find(agentGuid, poGuid).path();
        // The trailing slash keeps siblings out: for /a the prefix is /a/, which matches /a/b but
        // not /ab.
        String prefix = path.endsWith("/") ? path : path + "/";
        // substr is 1-based, so this compares the first length(prefix) characters of each path
        // with the prefix.
        String objects = "SELECT guid FROM protected_object WHERE agent_guid = ? AND (path = ? OR substr(path, 1, length(?)) = ?)";
        Object[] params = {agentGuid, path, prefix, prefix};
        // Version files are deleted before any rows, while the rows can still tell which files
        // belong to the subtree.
        for (String versionGuid : database.query("SELECT guid FROM protected_object_version WHERE po_guid IN ("
                + objects + ")", rs -> rs.getString(1), params)) {
            try {
                Files.deleteIfExists(stagingSpace.resolve(versionGuid));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        // Versions go before objects because their subquery reads protected_object. Deleting the
        // objects first would leave these version rows unmatched.
        database.update("DELETE FROM protected_object_version WHERE po_guid IN (" + objects + ")", params);
        database.update("DELETE FROM protected_object WHERE guid IN (" + objects + ")", params);
    }

    public List<ProtectedObjectDTO> allObjects(String agentGuid) {
        // MetadataDatabaseService uses this to fill its export, one row per object with its latest
        // version.
        return database.query(SELECT_OBJECT + "WHERE po.agent_guid = ? ORDER BY po.path", OBJECT, agentGuid);
    }

    /** The sorted paths of the agent's objects that have a stored version. */
    public List<String> storedPaths(String agentGuid) {
        // DISTINCT is needed because the join yields one row per version. The inner join leaves
        // out objects without a version.
        return database.query("SELECT DISTINCT po.path FROM protected_object po JOIN protected_object_version v "
                + "ON v.po_guid = po.guid WHERE po.agent_guid = ? ORDER BY po.path", rs -> rs.getString(1), agentGuid);
    }

    private String agentOf(String taskGuid) {
        return taskService.get(taskGuid).agentGuid();
    }

    private ProtectedObjectDTO find(String agentGuid, String poGuid) {
        return database.queryOne(SELECT_OBJECT + "WHERE po.agent_guid = ? AND po.guid = ?", OBJECT, agentGuid, poGuid)
                .orElseThrow(() -> new ApiException(404, "Protected object not found"));
    }

    /**
     * Upserts by agent and path: a new row gets a random guid, and an existing row keeps its guid
     * while only type and parent are refreshed. The parent guid is looked up by parent path and is
     * null when that parent is not stored yet, until the child is stored again. The row is then
     * read back to return its guid and latest version.
     */
    private ProtectedObjectDTO store(String agentGuid, String path, String type) {
        database.update("INSERT INTO protected_object (guid, agent_guid, parent_guid, path, type) VALUES (?, ?, "
                + "(SELECT guid FROM protected_object WHERE agent_guid = ? AND path = ?), ?, ?) "
                + "ON CONFLICT (agent_guid, path) DO UPDATE SET type = excluded.type, parent_guid = excluded.parent_guid",
                UUID.randomUUID().toString(), agentGuid, agentGuid, parentPath(path), path, type);
        return database.queryOne(SELECT_OBJECT + "WHERE po.agent_guid = ? AND po.path = ?", OBJECT, agentGuid, path)
                .orElseThrow();
    }

    private static String parentPath(String path) {
        // Examples: /a/b gives /a and /a gives /. Both / and a (no slash) give null.
        int slash = path.lastIndexOf('/');
        if (slash > 0) {
            return path.substring(0, slash);
        }
        return slash == 0 && path.length() > 1 ? "/" : null;
    }
}
