/*
 * Node login body: username must not be blank, password not empty.
 */
package eu.storware.osserver.auth.node.infrastructure.web.beans;

import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotEmpty;

public record LoginNodeRequest(@NotBlank String username, @NotEmpty String password) {
}
