package eu.storware.osserver.asyncjob;

/**
 * A piece of work run in the background; its guid lets the caller follow its status.
 */
public record AsyncJob(String guid, Status status) {

    public enum Status {
        RUNNING, FINISHED, FAILED
    }
}
