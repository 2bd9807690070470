/*
 * Returns the guid of the newly created task.
 */
package eu.storware.osserver.dto;

public record CreateTaskResponse(String guid) {
}
