/*
 * The on/off value wanted for one feature toggle.
 */
package eu.storware.osserver.dto;

public record UpdateFeatureToggleRequest(boolean enabled) {
}
