/*
 * The states a task can be in, as set and reported through the task API.
 */
package eu.storware.osserver.enums;

public enum TaskState {
    QUEUED, RUNNING, FINISHED, FAILED, CANCELLED
}
