/*
 * Re-registration body: agent guid must not be blank, secret not empty.
 */
package eu.storware.osserver.dto;

import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotEmpty;

public record ReRegisterRequest(@NotBlank String agentGuid, @NotEmpty String secret) {
}
