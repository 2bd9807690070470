/*
 * One stored file or directory with its parent guid, version guid, size and modification time.
 */
package eu.storware.osserver.dto;

public record ProtectedObjectDTO(String guid, String parentGuid, String path, String type, String versionGuid, long size,
        long modified) {
}
