/*
 * Lets nodes list the feature toggles and switch one on or off; every method needs the NODE role
 * because RolesAllowed sits on the class. Toggles come from FeatureToggleService and are mapped
 * one to one into id and enabled pairs.
 */
package eu.storware.osserver.controller;

import java.util.List;

import jakarta.annotation.security.RolesAllowed;
import jakarta.inject.Inject;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.PUT;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;

import org.jboss.logging.Logger;

import eu.storware.osserver.dto.FeatureToggleResponse;
import eu.storware.osserver.dto.UpdateFeatureToggleRequest;
import eu.storware.osserver.featuretoggle.manager.usecase.FeatureToggle;
import eu.storware.osserver.service.FeatureToggleService;

@Path("/feature-toggles")
@RolesAllowed("NODE")
public class FeatureToggleController {

    private static final Logger LOG = Logger.getLogger(FeatureToggleController.class);

    @Inject
    FeatureToggleService featureToggleService;

    @GET
    @Produces(MediaType.APPLICATION_JSON)
    public List<FeatureToggleResponse> list() {
        // An empty toggle list gives an empty JSON array.
        return featureToggleService.list().stream().map(this::mapToFeatureToggleResponse).toList();
    }

    @PUT
    @Path("/{id}")
    @Consumes(MediaType.APPLICATION_JSON)
    public void update(@PathParam("id") String id, UpdateFeatureToggleRequest updateFeatureToggleRequest) {
        featureToggleService.set(id, updateFeatureToggleRequest.enabled());
        // The log line is written only after set returns, so a failing update leaves no log record
        // of the change.
        LOG.infof("Feature toggle %s set to %s", id, updateFeatureToggleRequest.enabled());
    }

    private FeatureToggleResponse mapToFeatureToggleResponse(FeatureToggle featureToggle) {
        return new FeatureToggleResponse(featureToggle.id(), featureToggle.enabled());
    }
}
