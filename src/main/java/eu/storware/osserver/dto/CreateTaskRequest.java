/*
 * Node's request to create a task for one agent, with its paths and destination.
 */
package eu.storware.osserver.dto;

import java.util.List;

import eu.storware.osserver.enums.TaskType;

public record CreateTaskRequest(String agentGuid, TaskType type, List<String> paths, String destination) {
}
