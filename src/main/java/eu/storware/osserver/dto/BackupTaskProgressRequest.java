/*
 * Backup progress from an agent: files and bytes transferred.
 */
package eu.storware.osserver.dto;

public record BackupTaskProgressRequest(long filesTransferred, long bytesTransferred) {
}
