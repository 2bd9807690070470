/*
 * Carries the bearer token an agent uses after logging in.
 */
package eu.storware.osserver.dto;

public record LoginResponse(String token) {
}
