/*
 * Restore plan: a destination plus the protected objects to restore.
 */
package eu.storware.osserver.dto;

import java.util.List;

public record RestoreMetadataDTO(String destination, List<ProtectedObjectDTO> objects) {
}
