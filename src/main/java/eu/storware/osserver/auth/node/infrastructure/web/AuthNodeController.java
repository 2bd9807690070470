/*
 * Logs a node in by comparing the posted credentials with the two configured values. On a match it
 * issues a TokenStore token with the NODE role, which the node-only controllers require.
 */
package eu.storware.osserver.auth.node.infrastructure.web;

import jakarta.annotation.security.PermitAll;
import jakarta.inject.Inject;
import jakarta.validation.Valid;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;

import org.eclipse.microprofile.config.inject.ConfigProperty;

import eu.storware.osserver.auth.TokenStore;
import eu.storware.osserver.auth.node.infrastructure.web.beans.AuthenticationNodeResponse;
import eu.storware.osserver.auth.node.infrastructure.web.beans.LoginNodeRequest;
import eu.storware.osserver.exception.ApiException;

@Path("/auth")
public class AuthNodeController {

    @ConfigProperty(name = "osserver.node.username")
    String username;

    @ConfigProperty(name = "osserver.node.password")
    String password;

    @Inject
    TokenStore tokenStore;

    @POST
    @Path("/login/node")
    @PermitAll
    public AuthenticationNodeResponse loginNode(@Valid LoginNodeRequest req) {
        // A wrong name and a wrong password give the same 401 through ApiException, so the reply
        // does not say which one failed.
        if (!username.equals(req.username()) || !password.equals(req.password())) {
            throw new ApiException(401, "Wrong node username or password");
        }
        return new AuthenticationNodeResponse(tokenStore.issue(req.username(), TokenStore.NODE));
    }
}
