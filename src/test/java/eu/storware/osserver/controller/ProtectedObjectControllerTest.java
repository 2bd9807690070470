/*
 * End-to-end tests of the protected-object API as an agent uses it during a task. Directories are
 * stored in one call. Files are announced to obtain a transfer guid, uploaded in Content-Range
 * pieces into a .part file in the staging space, and then finished, which turns them into a
 * version stored under its version guid. The static helpers wrap each call with the agent's token
 * and the sbr-task-guid header, and storeFile chains announce, upload and finish. Tests cover
 * re-announcement, bad ranges, cancellation, children listing, ranged downloads, restore metadata,
 * isolation between agents and recursive delete.
 */
package eu.storware.osserver.controller;

import static eu.storware.osserver.TestApi.agent;
import static eu.storware.osserver.TestApi.as;
import static eu.storware.osserver.TestApi.awaitJobFinished;
import static eu.storware.osserver.TestApi.createTask;
import static eu.storware.osserver.TestApi.runningTask;
import static org.hamcrest.Matchers.equalTo;
import static org.hamcrest.Matchers.notNullValue;
import static org.hamcrest.Matchers.nullValue;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import jakarta.inject.Inject;

import org.junit.jupiter.api.Test;

import eu.storware.osserver.TestApi;
import eu.storware.osserver.service.StagingSpace;
import io.quarkus.test.junit.QuarkusTest;
import io.restassured.http.ContentType;
import io.restassured.response.ValidatableResponse;

@QuarkusTest
class ProtectedObjectControllerTest {

    /**
     * ASCII keeps one byte per character, so ranges map directly to digits; for example, bytes 2-5
     * are "2345".
     */
    private static final byte[] TEN_BYTES = "0123456789".getBytes(StandardCharsets.US_ASCII);

    @Inject
    StagingSpace stagingSpace;

    @Test
    void announcedFileUploadedInRangesBecomesAVersion() throws IOException {
        TestApi.Agent agent = agent();
        String task = runningTask(agent, "BACKUP", List.of("/data"), null);
        // The response lists one entry per posted path in the same order, so dirs.get(0) is /data
        // and dirs.get(1) is /data/sub.
        List<Map<String, String>> dirs = as(agent.token()).header("sbr-task-guid", task)
                .body(List.of(Map.of("path", "/data"), Map.of("path", "/data/sub")))
                .post("/protected-objects/dir/metadata")
                .then().statusCode(200).extract().jsonPath().getList("");
        // Both files are new at their paths, so each gets a transfer guid.
        List<Map<String, String>> files = announceFiles(agent, task,
                List.of(file("/data/a.txt", 10, 1000), file("/data/sub/b.txt", 3, 1000)))
                .statusCode(200).extract().jsonPath().getList("");
        assertEquals(2, dirs.size());
        String transfer = files.get(0).get("transferGuid");
        assertTrue(transfer != null && files.get(1).get("transferGuid") != null);

        // The pieces arrive out of order, the tail first. The file can only equal TEN_BYTES if
        // each piece is written at the offset its range states.
        upload(agent, task, transfer, "bytes 5-9/10", "56789".getBytes()).statusCode(204);
        upload(agent, task, transfer, "bytes 0-4/10", "01234".getBytes()).statusCode(204);
        // Finishing succeeds only because the two pieces together cover bytes 0-9.
        finish(agent, task, transfer).statusCode(204);

        // /data/a.txt gets /data as its parent by path, and its modified time comes back as
        // announced.
        String versionGuid = object(agent, task, files.get(0).get("guid")).statusCode(200)
                .body("size", equalTo(10)).body("modified", equalTo(1000)).body("type", equalTo("FILE"))
                .body("parentGuid", equalTo(dirs.get(0).get("guid")))
                .extract().path("versionGuid");
        // The finished bytes are stored in the staging space under the version guid as the file
        // name.
        assertArrayEquals(TEN_BYTES, Files.readAllBytes(stagingSpace.resolve(versionGuid)));
        // A directory links to its parent the same way but never has a version.
        object(agent, task, dirs.get(1).get("guid")).body("parentGuid", equalTo(dirs.get(0).get("guid")))
                .body("versionGuid", nullValue()).body("type", equalTo("DIRECTORY"));
    }

    @Test
    void reannouncedFileOpensATransferOnlyWhenChanged() {
        TestApi.Agent agent = agent();
        String task = runningTask(agent, "BACKUP", List.of("/data"), null);
        // storeFile announces with modified 1000, so the stored version has size 10 and modified
        // 1000.
        storeFile(agent, task, "/data/a.txt", TEN_BYTES);

        // With the same size and modified time, no transfer is opened and transferGuid is null.
        announceFiles(agent, task, List.of(file("/data/a.txt", 10, 1000)))
                .statusCode(200).body("[0].transferGuid", nullValue());
        // Size 11 differs, so a transfer opens. Nothing is uploaded, so the stored version stays
        // at size 10.
        announceFiles(agent, task, List.of(file("/data/a.txt", 11, 1000)))
                .statusCode(200).body("[0].transferGuid", notNullValue());
        // The size matches again, but modified 2000 differs, which is enough to open a transfer.
        announceFiles(agent, task, List.of(file("/data/a.txt", 10, 2000)))
                .statusCode(200).body("[0].transferGuid", notNullValue());
    }

    @Test
    void uploadRefusesBadRangesAndUnknownTransfersOrTasks() {
        TestApi.Agent agent = agent();
        String task = runningTask(agent, "BACKUP", List.of("/data"), null);
        String transfer = openTransfer(agent, task, "/data/a.txt", 10);

        // The header claims six bytes (0-5) while the body has five.
        upload(agent, task, transfer, "bytes 0-5/10", "01234".getBytes()).statusCode(400);
        // The range ends at 12, past the declared total of 10.
        upload(agent, task, transfer, "bytes 8-12/10", "01234".getBytes()).statusCode(400);
        // The header lacks the bytes unit and the total, so it cannot be parsed.
        upload(agent, task, transfer, "0-4", "01234".getBytes()).statusCode(400);
        upload(agent, task, "unknown-transfer", "bytes 0-4/10", "01234".getBytes()).statusCode(404);
        upload(agent, "unknown-task", transfer, "bytes 0-4/10", "01234".getBytes()).statusCode(404);
        String otherTask = runningTask(agent, "BACKUP", List.of("/data"), null);
        // The transfer belongs to another task of the same agent, so from this task it answers as
        // unknown.
        upload(agent, otherTask, transfer, "bytes 0-4/10", "01234".getBytes()).statusCode(404);
        as(agent.token()).header("sbr-task-guid", "unknown-task").body(List.of(Map.of("path", "/data")))
                .post("/protected-objects/dir/metadata").then().statusCode(404);
    }

    @Test
    void cancelledUploadLeavesNoPartFile() {
        TestApi.Agent agent = agent();
        String task = runningTask(agent, "BACKUP", List.of("/data"), null);
        String transfer = openTransfer(agent, task, "/data/a.txt", 10);
        upload(agent, task, transfer, "bytes 0-4/10", "01234".getBytes()).statusCode(204);
        // A partial upload is kept as <transfer guid>.part in the staging space.
        assertTrue(Files.exists(stagingSpace.resolve(transfer + ".part")));

        as(agent.token()).header("sbr-task-guid", task).post("/protected-objects/cancel-upload/" + transfer)
                .then().statusCode(204);
        assertFalse(Files.exists(stagingSpace.resolve(transfer + ".part")));
        // A second cancel answers 404 and a later upload is refused, so the transfer itself is
        // gone, not just its bytes.
        as(agent.token()).header("sbr-task-guid", task).post("/protected-objects/cancel-upload/" + transfer)
                .then().statusCode(404);
        upload(agent, task, transfer, "bytes 5-9/10", "56789".getBytes()).statusCode(404);
    }

    @Test
    void finishingATransferThatLacksBytesAnswers400() {
        TestApi.Agent agent = agent();
        String task = runningTask(agent, "BACKUP", List.of("/data"), null);
        String transfer = openTransfer(agent, task, "/data/a.txt", 10);
        upload(agent, task, transfer, "bytes 0-4/10", "01234".getBytes()).statusCode(204);
        // With only bytes 0-4 of 10 present, finish fails with 400 but keeps the transfer open:
        // the remaining piece and a second finish succeed below.
        finish(agent, task, transfer).statusCode(400);
        finish(agent, task, "unknown-transfer").statusCode(404);

        upload(agent, task, transfer, "bytes 5-9/10", "56789".getBytes()).statusCode(204);
        finish(agent, task, transfer).statusCode(204);
    }

    @Test
    void cancellingTheTaskDiscardsItsTransfers() throws InterruptedException {
        TestApi.Agent agent = agent();
        String task = runningTask(agent, "BACKUP", List.of("/data"), null);
        String transfer = openTransfer(agent, task, "/data/a.txt", 10);
        upload(agent, task, transfer, "bytes 0-4/10", "01234".getBytes()).statusCode(204);
        // Cancelling goes through the task state endpoint, here with the agent's token, and runs
        // as an async job that must finish before the checks.
        String job = as(agent.token()).body(Map.of("state", "CANCELLED")).put("/tasks/" + task + "/state")
                .then().statusCode(200).extract().path("guid");
        awaitJobFinished(agent.token(), job);

        // Cancelling the task deleted the partial file and forgot its transfer.
        assertFalse(Files.exists(stagingSpace.resolve(transfer + ".part")));
        upload(agent, task, transfer, "bytes 5-9/10", "56789".getBytes()).statusCode(404);
    }

    @Test
    void childrenComeBackByPathFilteredAndInPages() {
        TestApi.Agent agent = agent();
        String task = runningTask(agent, "BACKUP", List.of("/r"), null);
        // storeDirs returns guids in posted order, so element 0 is /r.
        String root = storeDirs(agent, task, "/r", "/r/a").get(0);
        // c.txt is stored before b.txt, so the sorted result below comes from path order, not
        // insertion order.
        storeFile(agent, task, "/r/c.txt", TEN_BYTES);
        storeFile(agent, task, "/r/b.txt", TEN_BYTES);
        // This file is a grandchild of /r, so its absence from every listing shows only direct
        // children are returned.
        storeFile(agent, task, "/r/a/deeper.txt", TEN_BYTES);

        // Without a filter the answer matches ALL: directories and files together, sorted by path.
        children(agent, task, root, "").body("path", equalTo(List.of("/r/a", "/r/b.txt", "/r/c.txt")));
        children(agent, task, root, "?filterObjects=ALL").body("path", equalTo(List.of("/r/a", "/r/b.txt", "/r/c.txt")));
        children(agent, task, root, "?filterObjects=FILES").body("path", equalTo(List.of("/r/b.txt", "/r/c.txt")))
                .body("[0].size", equalTo(10));
        children(agent, task, root, "?filterObjects=DIRECTORIES").body("path", equalTo(List.of("/r/a")));
        // With page size 2 the list [/r/a, /r/b.txt, /r/c.txt] splits into [/r/a, /r/b.txt] and
        // [/r/c.txt]. Page number 1 gives the second page, so numbering starts at 0.
        children(agent, task, root, "?pageSize=2&pageNumber=1").body("path", equalTo(List.of("/r/c.txt")));
        children(agent, task, "unknown-object", "").statusCode(404);
    }

    @Test
    void objectShowsItsLatestVersion() {
        TestApi.Agent agent = agent();
        String task = runningTask(agent, "BACKUP", List.of("/data"), null);
        storeFile(agent, task, "/data/a.txt", TEN_BYTES);
        // Storing different bytes at the same path adds a version. The object then reports size 3
        // from the latest version, not 10.
        String poGuid = storeFile(agent, task, "/data/a.txt", "abc".getBytes());
        object(agent, task, poGuid).statusCode(200).body("size", equalTo(3)).body("path", equalTo("/data/a.txt"));
    }

    @Test
    void versionBytesComeBackWholeOrAsARange() {
        TestApi.Agent agent = agent();
        String task = runningTask(agent, "BACKUP", List.of("/data"), null);
        String poGuid = storeFile(agent, task, "/data/a.txt", TEN_BYTES);
        String otherPoGuid = storeFile(agent, task, "/data/b.txt", TEN_BYTES);
        String version = object(agent, task, poGuid).extract().path("versionGuid");
        String url = "/protected-objects/" + poGuid + "/" + version + "/transfer";

        // Without a range header the whole version comes back with 200.
        assertArrayEquals(TEN_BYTES, as(agent.token()).header("sbr-task-guid", task).get(url)
                .then().statusCode(200).extract().asByteArray());
        // Both ends of the range are inclusive: 2-5 is four bytes. Content-Range repeats the range
        // and the total length.
        assertEquals("2345", as(agent.token()).header("sbr-task-guid", task).header("range", "bytes=2-5").get(url)
                .then().statusCode(206).header("Content-Range", "bytes 2-5/10").extract().asString());
        // An open-ended range runs to the last byte, so 7- becomes 7-9 of 10.
        assertEquals("789", as(agent.token()).header("sbr-task-guid", task).header("range", "bytes=7-").get(url)
                .then().statusCode(206).header("Content-Range", "bytes 7-9/10").extract().asString());
        // A start at 10 equals the length, so no byte is satisfiable and the answer is 416.
        as(agent.token()).header("sbr-task-guid", task).header("range", "bytes=10-12").get(url).then().statusCode(416);
        // A real version guid paired with another object's guid answers 404, so the version must
        // belong to the object in the path.
        as(agent.token()).header("sbr-task-guid", task)
                .get("/protected-objects/" + otherPoGuid + "/" + version + "/transfer").then().statusCode(404);
    }

    @Test
    void restoreMetadataListsTheObjectsOfARestoreTask() {
        TestApi.Agent agent = agent();
        String backup = runningTask(agent, "BACKUP", List.of("/data"), null);
        String first = storeFile(agent, backup, "/data/a.txt", TEN_BYTES);
        String second = storeFile(agent, backup, "/data/b.txt", TEN_BYTES);
        // A restore task's paths are protected object guids, not file paths, and it carries a
        // destination.
        String restore = createTask(agent.guid(), "RESTORE", List.of(first, second), "/restored");

        as(agent.token()).header("sbr-task-guid", restore).get("/protected-objects/metadata")
                .then().statusCode(200).body("destination", equalTo("/restored"))
                .body("objects.guid", equalTo(List.of(first, second)));
        // The same endpoint called for a backup task answers 400.
        as(agent.token()).header("sbr-task-guid", backup).get("/protected-objects/metadata").then().statusCode(400);
    }

    @Test
    void objectsOfAnotherAgentAreNotSeen() {
        TestApi.Agent owner = agent();
        String ownerTask = runningTask(owner, "BACKUP", List.of("/data"), null);
        String poGuid = storeFile(owner, ownerTask, "/data/a.txt", TEN_BYTES);
        TestApi.Agent other = agent();
        String otherTask = runningTask(other, "BACKUP", List.of("/data"), null);

        // For another agent the object is invisible for reading and deleting alike. The owner's
        // 200 afterwards shows the refused delete removed nothing.
        object(other, otherTask, poGuid).statusCode(404);
        as(other.token()).header("sbr-task-guid", otherTask).delete("/protected-objects/" + poGuid).then().statusCode(404);
        object(owner, ownerTask, poGuid).statusCode(200);
    }

    @Test
    void deletingADirectoryRemovesEverythingUnderIt() {
        TestApi.Agent agent = agent();
        String task = runningTask(agent, "BACKUP", List.of("/d"), null);
        // /dx shares the string prefix /d but is not under it. It shows the delete follows the
        // directory tree, not a bare text prefix.
        List<String> dirs = storeDirs(agent, task, "/d", "/d/sub", "/dx");
        String inner = storeFile(agent, task, "/d/sub/a.txt", TEN_BYTES);
        String beside = storeFile(agent, task, "/dx/b.txt", TEN_BYTES);
        String version = object(agent, task, inner).extract().path("versionGuid");

        as(agent.token()).header("sbr-task-guid", task).delete("/protected-objects/" + dirs.get(0)).then().statusCode(204);

        object(agent, task, dirs.get(0)).statusCode(404);
        object(agent, task, dirs.get(1)).statusCode(404);
        object(agent, task, inner).statusCode(404);
        // Deleting the directory also removes the stored version bytes of files under it from the
        // staging space.
        assertFalse(Files.exists(stagingSpace.resolve(version)));
        object(agent, task, dirs.get(2)).statusCode(200);
        object(agent, task, beside).statusCode(200);
    }

    @Test
    void deletingADirectoryWithAnEmojiInItsNameRemovesItsFiles() {
        TestApi.Agent agent = agent();
        // The path holds a character outside the Basic Multilingual Plane, written as a surrogate
        // pair. Deleting the directory must still find the files under such a path.
        String task = runningTask(agent, "BACKUP", List.of("/photos \uD83D\uDCF7"), null);
        String dir = storeDirs(agent, task, "/photos \uD83D\uDCF7").get(0);
        String file = storeFile(agent, task, "/photos \uD83D\uDCF7/a.jpg", TEN_BYTES);

        as(agent.token()).header("sbr-task-guid", task).delete("/protected-objects/" + dir).then().statusCode(204);

        object(agent, task, file).statusCode(404);
    }

    @Test
    void asyncDeleteRemovesTheObjectOnceItsJobIsFinished() throws InterruptedException {
        TestApi.Agent agent = agent();
        String task = runningTask(agent, "BACKUP", List.of("/d"), null);
        String dir = storeDirs(agent, task, "/d").get(0);
        String file = storeFile(agent, task, "/d/a.txt", TEN_BYTES);
        String version = object(agent, task, file).extract().path("versionGuid");

        // The /async variant returns a job guid instead of 204, and the objects are only checked
        // after that job has finished.
        String job = as(agent.token()).header("sbr-task-guid", task).delete("/protected-objects/" + dir + "/async")
                .then().statusCode(200).extract().path("guid");
        awaitJobFinished(agent.token(), job);

        object(agent, task, dir).statusCode(404);
        object(agent, task, file).statusCode(404);
        assertFalse(Files.exists(stagingSpace.resolve(version)));
    }

    /**
     * Size and modified are sent as JSON numbers. Map.of rejects null, so every field must be
     * given.
     */
    static Map<String, Object> file(String path, long size, long modified) {
        return Map.of("path", path, "size", size, "modified", modified);
    }

    static ValidatableResponse announceFiles(TestApi.Agent agent, String task, List<Map<String, Object>> files) {
        return as(agent.token()).header("sbr-task-guid", task).body(files).post("/protected-objects/file/metadata").then();
    }

    static String openTransfer(TestApi.Agent agent, String task, String path, long size) {
        // The modified time is fixed at 1000, and the guid comes from the single announced entry.
        // The result is null if an identical file is already stored at the path.
        return announceFiles(agent, task, List.of(file(path, size, 1000))).statusCode(200).extract().path("[0].transferGuid");
    }

    static ValidatableResponse upload(TestApi.Agent agent, String task, String transfer, String range, byte[] bytes) {
        // The binary content type replaces the JSON type set by as(). The range header tells the
        // server where the bytes go.
        return as(agent.token()).contentType(ContentType.BINARY).header("sbr-task-guid", task)
                .header("sbr-transfer-guid", transfer).header("content-range", range).body(bytes)
                .post("/protected-objects/transfer").then();
    }

    static ValidatableResponse finish(TestApi.Agent agent, String task, String transfer) {
        // Finish takes a list of transfer guids, and this helper sends exactly one.
        return as(agent.token()).header("sbr-task-guid", task).body(List.of(Map.of("transferGuid", transfer)))
                .post("/protected-objects/transfer-finished").then();
    }

    static ValidatableResponse object(TestApi.Agent agent, String task, String poGuid) {
        return as(agent.token()).header("sbr-task-guid", task).get("/protected-objects/" + poGuid).then();
    }

    static ValidatableResponse children(TestApi.Agent agent, String task, String poGuid, String query) {
        return as(agent.token()).header("sbr-task-guid", task).get("/protected-objects/" + poGuid + "/children" + query)
                .then();
    }

    static List<String> storeDirs(TestApi.Agent agent, String task, String... paths) {
        // One object per path is posted, and the guids are returned in response order, which
        // matches the paths given.
        List<Map<String, String>> body = java.util.Arrays.stream(paths).map(path -> Map.of("path", path)).toList();
        return as(agent.token()).header("sbr-task-guid", task).body(body).post("/protected-objects/dir/metadata")
                .then().statusCode(200).extract().jsonPath().getList("guid");
    }

    /** Announces, uploads and finishes a file; answers its protected object guid. */
    static String storeFile(TestApi.Agent agent, String task, String path, byte[] bytes) {
        // Announces with modified 1000. If a file with the same size and modified time is already
        // stored at the path, no transfer is opened and the upload below fails.
        Map<String, Object> announced = announceFiles(agent, task, List.of(file(path, bytes.length, 1000)))
                .statusCode(200).extract().path("[0]");
        String transfer = (String) announced.get("transferGuid");
        // Sends everything in one piece: 10 bytes give "bytes 0-9/10" and 3 bytes "bytes 0-2/3". A
        // zero-length array would produce "bytes 0--1/0"; no test passes one.
        upload(agent, task, transfer, "bytes 0-" + (bytes.length - 1) + "/" + bytes.length, bytes).statusCode(204);
        finish(agent, task, transfer).statusCode(204);
        return (String) announced.get("guid");
    }
}
