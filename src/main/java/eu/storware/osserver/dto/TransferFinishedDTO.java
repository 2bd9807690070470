/*
 * Names one upload, by transfer guid, that an agent has finished.
 */
package eu.storware.osserver.dto;

public record TransferFinishedDTO(String transferGuid) {
}
