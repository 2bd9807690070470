/*
 * The two kinds of task; the progress endpoints pass one of them to the service.
 */
package eu.storware.osserver.enums;

public enum TaskType {
    BACKUP, RESTORE
}
