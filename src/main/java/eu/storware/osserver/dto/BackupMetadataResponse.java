/*
 * For one file path: its object guid and the transfer guid for its upload.
 */
package eu.storware.osserver.dto;

public record BackupMetadataResponse(String path, String guid, String transferGuid) {
}
