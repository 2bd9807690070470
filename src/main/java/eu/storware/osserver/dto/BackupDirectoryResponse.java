/*
 * Pairs a backed-up directory path with the guid given to it.
 */
package eu.storware.osserver.dto;

public record BackupDirectoryResponse(String path, String guid) {
}
