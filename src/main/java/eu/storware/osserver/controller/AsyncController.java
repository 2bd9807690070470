/*
 * Lets an agent poll the status of a background job by the guid that the async endpoints return;
 * AsyncJobService supplies RUNNING, FINISHED or FAILED.
 */
package eu.storware.osserver.controller;

import jakarta.annotation.security.RolesAllowed;
import jakarta.inject.Inject;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;

import eu.storware.osserver.asyncjob.AsyncJob;
import eu.storware.osserver.service.AsyncJobService;

@Path("/async-job")
public class AsyncController {

    @Inject
    AsyncJobService asyncJobService;

    @GET
    @Path("/{guid}")
    @RolesAllowed("AGENT")
    public AsyncJob.Status checkAsyncJob(@PathParam("guid") String guid) {
        return asyncJobService.status(guid);
    }
}
