/*
 * Handles an agent's three steps with a metadata database for the task named in the sbr-task-guid
 * header. Prepare returns the guid of a job whose status the async-job endpoint reports, download
 * returns the prepared objects as JSON, and release deletes the prepared database.
 * MetadataDatabaseService decides what happens when these calls come out of order.
 */
package eu.storware.osserver.controller;

import jakarta.annotation.security.RolesAllowed;
import jakarta.inject.Inject;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.HeaderParam;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import org.eclipse.microprofile.openapi.annotations.responses.APIResponse;

import eu.storware.osserver.dto.AsyncJobGuidResponse;
import eu.storware.osserver.service.MetadataDatabaseService;

@Path("/metadata")
public class MetadataDatabaseController {

    @Inject
    MetadataDatabaseService metadataDatabaseService;

    @POST
    @Path("/prepare")
    @RolesAllowed("AGENT")
    public AsyncJobGuidResponse prepare(@HeaderParam("sbr-task-guid") String taskGuid) {
        return new AsyncJobGuidResponse(metadataDatabaseService.prepare(taskGuid));
    }

    @GET
    @Path("/download")
    @Produces(MediaType.APPLICATION_JSON)
    @RolesAllowed("AGENT")
    @APIResponse(responseCode = "200", description = "The objects of the prepared metadata database")
    public Response download(@HeaderParam("sbr-task-guid") String taskGuid) {
        // Response.ok wraps whatever the service returns, so MetadataDatabaseService alone sets
        // the shape of the body.
        return Response.ok(metadataDatabaseService.download(taskGuid)).build();
    }

    @POST
    @Path("/release")
    @RolesAllowed("AGENT")
    @APIResponse(responseCode = "204", description = "The prepared metadata database is deleted")
    public void release(@HeaderParam("sbr-task-guid") String taskGuid) {
        metadataDatabaseService.release(taskGuid);
    }
}
