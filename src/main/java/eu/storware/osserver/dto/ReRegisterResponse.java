/*
 * Agent guid and secret returned after re-registration.
 */
package eu.storware.osserver.dto;

public record ReRegisterResponse(String agentGuid, String secret) {
}
