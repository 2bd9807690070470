/*
 * The state that a node or agent asks a task to move to.
 */
package eu.storware.osserver.dto;

import eu.storware.osserver.enums.TaskState;

public record TaskStateRequest(TaskState state) {
}
