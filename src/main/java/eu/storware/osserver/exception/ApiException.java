package eu.storware.osserver.exception;

/**
 * An error that the API answers with its own HTTP status and message.
 */
public class ApiException extends RuntimeException {

    private final int status;

    public ApiException(int status, String message) {
        super(message);
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
