/*
 * Reads the Authorization header of each request, looks the bearer token up in the in-memory
 * TokenStore that login fills, and builds an identity whose principal and single role come from
 * the stored Holder. The AGENT and NODE roles that the controllers check with RolesAllowed come
 * from here.
 */
package eu.storware.osserver.auth;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import io.quarkus.security.AuthenticationFailedException;
import io.quarkus.security.identity.IdentityProviderManager;
import io.quarkus.security.identity.SecurityIdentity;
import io.quarkus.security.runtime.QuarkusPrincipal;
import io.quarkus.security.runtime.QuarkusSecurityIdentity;
import io.quarkus.vertx.http.runtime.security.ChallengeData;
import io.quarkus.vertx.http.runtime.security.HttpAuthenticationMechanism;
import io.smallrye.mutiny.Uni;
import io.vertx.ext.web.RoutingContext;

/**
 * Turns {@code Authorization: Bearer <token>} into the identity the token was issued for.
 * No header leaves the request anonymous; an unknown token fails it.
 */
@ApplicationScoped
public class BearerTokenAuthenticationMechanism implements HttpAuthenticationMechanism {

    private static final String PREFIX = "Bearer ";

    @Inject
    TokenStore tokenStore;

    @Override
    public Uni<SecurityIdentity> authenticate(RoutingContext context, IdentityProviderManager identityProviderManager) {
        String header = context.request().getHeader("Authorization");
        // The prefix check is case-sensitive and includes the space, so a header such as "bearer
        // abc" or "Basic ..." is treated like no header at all.
        if (header == null || !header.startsWith(PREFIX)) {
            return Uni.createFrom().nullItem();
        }
        // Example: "Bearer  abc " gives "abc" once the seven-character prefix is cut off and the
        // rest is trimmed.
        TokenStore.Holder holder = tokenStore.find(header.substring(PREFIX.length()).trim());
        if (holder == null) {
            return Uni.createFrom().failure(new AuthenticationFailedException("Unknown token"));
        }
        return Uni.createFrom().item(QuarkusSecurityIdentity.builder()
                .setPrincipal(new QuarkusPrincipal(holder.name()))
                .addRole(holder.role())
                .build());
    }

    @Override
    public Uni<ChallengeData> getChallenge(RoutingContext context) {
        return Uni.createFrom().item(new ChallengeData(401, "WWW-Authenticate", "Bearer"));
    }
}
