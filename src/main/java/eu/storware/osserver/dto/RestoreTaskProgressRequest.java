/*
 * Restore progress from an agent: files and bytes restored.
 */
package eu.storware.osserver.dto;

public record RestoreTaskProgressRequest(long filesRestored, long bytesRestored) {
}
