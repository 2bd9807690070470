/*
 * A feature toggle's id and whether it is currently enabled.
 */
package eu.storware.osserver.featuretoggle.manager.usecase;

public record FeatureToggle(String id, boolean enabled) {
}
