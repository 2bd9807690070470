/*
 * Toggle id and its on/off state, as returned to nodes.
 */
package eu.storware.osserver.dto;

import jakarta.validation.constraints.NotBlank;

public record FeatureToggleResponse(@NotBlank String id, boolean enabled) {
}
