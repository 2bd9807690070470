/*
 * Tracks open uploads in a concurrent map keyed by transfer guid and writes their bytes into a
 * part file named after that guid. A transfer is opened with its declared size and filled by write
 * in chunks at any offsets. It is then either completed, which hands the part file to the caller
 * and forgets the transfer, or discarded, which forgets it and deletes the part file. Every lookup
 * also checks the task guid, so a transfer is reachable only through its own task.
 */
package eu.storware.osserver.service;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import eu.storware.osserver.exception.ApiException;

/**
 * Open uploads, kept in memory; their bytes go to {@code <staging>/<transfer guid>.part}.
 */
@ApplicationScoped
public class TransferService {

    /**
     * The total after the slash may be a number or *. It is matched but not used.
     */
    private static final Pattern CONTENT_RANGE = Pattern.compile("bytes (\\d+)-(\\d+)/(\\d+|\\*)");

    public record Transfer(String guid, String taskGuid, String poGuid, long size, long modified) {
    }

    private final Map<String, Transfer> transfers = new ConcurrentHashMap<>();

    @Inject
    StagingSpace stagingSpace;

    public String open(String taskGuid, String poGuid, long size, long modified) {
        String guid = UUID.randomUUID().toString();
        transfers.put(guid, new Transfer(guid, taskGuid, poGuid, size, modified));
        return guid;
    }

    public Transfer get(String taskGuid, String transferGuid) {
        Transfer transfer = transferGuid == null ? null : transfers.get(transferGuid);
        // A null guid, an unknown guid and a guid of another task all give the same 404.
        if (transfer == null || !transfer.taskGuid().equals(taskGuid)) {
            throw new ApiException(404, "Transfer not found");
        }
        return transfer;
    }

    /** Writes the content at the start of {@code bytes a-b/total}, which must cover exactly the content. */
    public void write(Transfer transfer, String contentRange, byte[] content) {
        Matcher matcher = contentRange == null ? null : CONTENT_RANGE.matcher(contentRange.trim());
        if (matcher == null || !matcher.matches()) {
            throw new ApiException(400, "Malformed content-range: " + contentRange);
        }
        long start = Long.parseLong(matcher.group(1));
        long end = Long.parseLong(matcher.group(2));
        if (end >= transfer.size() || end - start + 1 != content.length) {
            throw new ApiException(400, "Content-range " + contentRange + " does not fit the transfer or the body");
        }
        // CREATE without TRUNCATE keeps earlier chunks, so chunks may arrive in any order or be
        // sent again.
        try (FileChannel channel = FileChannel.open(partFile(transfer.guid()), StandardOpenOption.CREATE,
                StandardOpenOption.WRITE)) {
            ByteBuffer buffer = ByteBuffer.wrap(content);
            long position = start;
            // A positional write may take only part of the buffer, so it repeats from the advanced
            // position until every byte is written.
            while (buffer.hasRemaining()) {
                position += channel.write(buffer, position);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void cancel(String taskGuid, String transferGuid) {
        discard(get(taskGuid, transferGuid));
    }

    /** Closes a transfer whose bytes are all there and hands back its part file. */
    public Path complete(Transfer transfer) throws IOException {
        Path part = partFile(transfer.guid());
        // Only the part file's length is compared with the declared size. A transfer of size 0
        // passes with no part file, and an empty file is created so the caller always gets a file
        // to move.
        long written = Files.exists(part) ? Files.size(part) : 0;
        if (written < transfer.size()) {
            throw new ApiException(400, "Transfer " + transfer.guid() + " has " + written + " of " + transfer.size() + " bytes");
        }
        if (!Files.exists(part)) {
            Files.createFile(part);
        }
        transfers.remove(transfer.guid());
        return part;
    }

    public void discardTask(String taskGuid) {
        // A copy of the values is walked so that discard can remove entries from the map during
        // the loop.
        List.copyOf(transfers.values()).stream()
                .filter(transfer -> transfer.taskGuid().equals(taskGuid))
                .forEach(this::discard);
    }

    private void discard(Transfer transfer) {
        transfers.remove(transfer.guid());
        try {
            Files.deleteIfExists(partFile(transfer.guid()));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private Path partFile(String transferGuid) {
        return stagingSpace.resolve(transferGuid + ".part");
    }
}
