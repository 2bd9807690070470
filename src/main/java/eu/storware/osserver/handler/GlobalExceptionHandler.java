/*
 * Catch-all mapper for exceptions that no more specific mapper handles. A WebApplicationException
 * keeps the response it already carries, such as a framework 404. Anything else is logged with its
 * stack trace and answered with a generic 500 JSON message that does not reveal the cause.
 */
package eu.storware.osserver.handler;

import java.util.Map;

import jakarta.ws.rs.WebApplicationException;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;
import jakarta.ws.rs.ext.ExceptionMapper;
import jakarta.ws.rs.ext.Provider;

import org.jboss.logging.Logger;

@Provider
public class GlobalExceptionHandler implements ExceptionMapper<Exception> {

    private static final Logger LOG = Logger.getLogger(GlobalExceptionHandler.class);

    @Override
    public Response toResponse(Exception exception) {
        if (exception instanceof WebApplicationException webApplicationException) {
            return webApplicationException.getResponse();
        }
        LOG.error("Unhandled error", exception);
        return Response.serverError()
                .type(MediaType.APPLICATION_JSON)
                .entity(Map.of("message", "Internal server error"))
                .build();
    }
}
