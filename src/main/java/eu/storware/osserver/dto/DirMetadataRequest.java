/*
 * One directory path whose metadata an agent sends during a backup.
 */
package eu.storware.osserver.dto;

public record DirMetadataRequest(String path) {
}
