/*
 * Full view of a task for nodes, including its state and its transferred file and byte counts.
 */
package eu.storware.osserver.dto;

import java.util.List;

import eu.storware.osserver.enums.TaskState;
import eu.storware.osserver.enums.TaskType;

public record TaskDTO(String guid, String agentGuid, TaskType type, TaskState state, List<String> paths, String destination,
        long files, long bytes) {
}
