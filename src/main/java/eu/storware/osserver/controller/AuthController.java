/*
 * Open endpoints for agents, reached without a token. Register a hostname to get an agent guid and
 * secret, re-register with a guid and secret to get a guid and secret back, and log in with guid
 * and secret to get the bearer token that BearerTokenAuthenticationMechanism later resolves.
 * AgentService decides whether guid and secret are accepted.
 */
package eu.storware.osserver.controller;

import jakarta.annotation.security.PermitAll;
import jakarta.inject.Inject;
import jakarta.validation.Valid;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;

import eu.storware.osserver.dto.LoginRequest;
import eu.storware.osserver.dto.LoginResponse;
import eu.storware.osserver.dto.ReRegisterRequest;
import eu.storware.osserver.dto.ReRegisterResponse;
import eu.storware.osserver.dto.RegisterRequest;
import eu.storware.osserver.dto.RegisterResponse;
import eu.storware.osserver.service.AgentService;

@Path("/auth")
public class AuthController {

    @Inject
    AgentService agentService;

    @POST
    @Path("/register")
    @PermitAll
    public RegisterResponse register(@Valid RegisterRequest req) {
        return agentService.register(req.hostname());
    }

    @POST
    @Path("/re-register")
    @PermitAll
    public ReRegisterResponse reRegister(@Valid ReRegisterRequest req) {
        return agentService.reRegister(req.agentGuid(), req.secret());
    }

    @POST
    @Path("/login")
    @PermitAll
    public LoginResponse login(@Valid LoginRequest req) {
        return new LoginResponse(agentService.login(req.agentGuid(), req.secret()));
    }
}
