/*
 * Names the agent whose stored paths are dumped to a file.
 */
package eu.storware.osserver.dto;

public record DumpAllStoredPathsRequest(String agentGuid) {
}
