/*
 * Agent guid and secret issued when a host registers.
 */
package eu.storware.osserver.dto;

public record RegisterResponse(String agentGuid, String secret) {
}
