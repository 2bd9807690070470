/*
 * The task handed to an agent: guid, type, paths and destination.
 */
package eu.storware.osserver.dto;

import java.util.List;

import eu.storware.osserver.enums.TaskType;

public record NextTaskDTO(String guid, TaskType type, List<String> paths, String destination) {
}
