/*
 * Turns an ApiException into a JSON body holding its message, sent with the status the exception
 * carries; a failed node login, for example, gives 401 with "Wrong node username or password".
 */
package eu.storware.osserver.handler;

import java.util.Map;

import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;
import jakarta.ws.rs.ext.ExceptionMapper;
import jakarta.ws.rs.ext.Provider;

import eu.storware.osserver.exception.ApiException;

@Provider
public class ApiExceptionHandler implements ExceptionMapper<ApiException> {

    @Override
    public Response toResponse(ApiException exception) {
        return Response.status(exception.getStatus())
                .type(MediaType.APPLICATION_JSON)
                .entity(Map.of("message", exception.getMessage()))
                .build();
    }
}
