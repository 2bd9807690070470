/*
 * Registration body; the hostname must not be blank.
 */
package eu.storware.osserver.dto;

import jakarta.validation.constraints.NotBlank;

public record RegisterRequest(@NotBlank String hostname) {
}
