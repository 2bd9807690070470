/*
 * Wraps a single boolean as a JSON object for responses.
 */
package eu.storware.osserver.dto;

public record BooleanDTO(boolean value) {
}
