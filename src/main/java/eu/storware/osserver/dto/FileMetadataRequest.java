/*
 * A file's path, size and modification time, sent before its upload.
 */
package eu.storware.osserver.dto;

public record FileMetadataRequest(String path, long size, long modified) {
}
