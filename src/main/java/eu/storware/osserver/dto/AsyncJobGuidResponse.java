/*
 * Returns the guid of a started background job for status polling.
 */
package eu.storware.osserver.dto;

public record AsyncJobGuidResponse(String guid) {
}
