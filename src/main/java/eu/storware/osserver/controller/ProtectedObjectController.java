/*
 * Agent-facing API for backing up and restoring files; every call is scoped by the task guid in
 * the sbr-task-guid header and needs the AGENT role. A backup sends directory and file metadata
 * and gets back object guids and transfer guids, uploads bytes per transfer guid with a
 * content-range, then reports finished or cancelled transfers. A restore reads the task's metadata
 * and object tree, then downloads each version's bytes, either whole or by Range. Deletion runs
 * either inline or as a background job.
 */
package eu.storware.osserver.controller;

import java.util.List;

import jakarta.annotation.security.RolesAllowed;
import jakarta.inject.Inject;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.DELETE;
import jakarta.ws.rs.DefaultValue;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.HeaderParam;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.QueryParam;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import org.eclipse.microprofile.openapi.annotations.responses.APIResponse;
import org.jboss.resteasy.reactive.PathPart;

import eu.storware.osserver.dto.AsyncJobGuidResponse;
import eu.storware.osserver.dto.BackupDirectoryResponse;
import eu.storware.osserver.dto.BackupMetadataResponse;
import eu.storware.osserver.dto.DirMetadataRequest;
import eu.storware.osserver.dto.FileMetadataRequest;
import eu.storware.osserver.dto.ProtectedObjectDTO;
import eu.storware.osserver.dto.RestoreMetadataDTO;
import eu.storware.osserver.dto.TransferFinishedDTO;
import eu.storware.osserver.enums.FilterObjects;
import eu.storware.osserver.service.AsyncJobService;
import eu.storware.osserver.service.ProtectedObjectService;

@Path("/protected-objects")
public class ProtectedObjectController {

    @Inject
    ProtectedObjectService protectedObjectService;

    @Inject
    AsyncJobService asyncJobService;

    @POST
    @Path("/dir/metadata")
    @RolesAllowed("AGENT")
    public List<BackupDirectoryResponse> backupDirectory(@HeaderParam("sbr-task-guid") String taskGuid,
            List<DirMetadataRequest> req) {
        return protectedObjectService.backupDirectory(taskGuid, req);
    }

    @POST
    @Path("/file/metadata")
    @RolesAllowed("AGENT")
    public List<BackupMetadataResponse> backupMetadata(@HeaderParam("sbr-task-guid") String taskGuid,
            List<FileMetadataRequest> req) {
        return protectedObjectService.backupMetadata(taskGuid, req);
    }

    @POST
    @Path("/transfer")
    @Consumes(MediaType.APPLICATION_OCTET_STREAM)
    @RolesAllowed("AGENT")
    public Response backupTransfer(@HeaderParam("sbr-task-guid") String taskGuid,
            @HeaderParam("sbr-transfer-guid") String transferGuid, @HeaderParam("content-range") String contentRange,
            byte[] content) {
        // A successful chunk upload answers 204 with no body; the content-range header reaches the
        // service as the raw string.
        protectedObjectService.backupTransfer(taskGuid, transferGuid, contentRange, content);
        return Response.noContent().build();
    }

    @POST
    @Path("/cancel-upload/{transferGuid}")
    @RolesAllowed("AGENT")
    public void cancelFileTransfer(@HeaderParam("sbr-task-guid") String taskGuid,
            @PathParam("transferGuid") String transferGuid) {
        protectedObjectService.cancelFileTransfer(taskGuid, transferGuid);
    }

    @POST
    @Path("/transfer-finished")
    @RolesAllowed("AGENT")
    public void transferFinished(@HeaderParam("sbr-task-guid") String taskGuid, List<TransferFinishedDTO> list) {
        protectedObjectService.transferFinished(taskGuid, list);
    }

    /**
     * Without query parameters the page is 0 and the size 99999999, so one page holds every child
     * up to that count. filterObjects is null when it is not given, and the service decides what
     * null means.
     */
    @GET
    @Path("/{poGuid}/children")
    @RolesAllowed("AGENT")
    public List<ProtectedObjectDTO> getChildren(@HeaderParam("sbr-task-guid") String taskGuid,
            @PathParam("poGuid") String parentGuid, @QueryParam("filterObjects") FilterObjects filterObjects,
            @QueryParam("pageNumber") @DefaultValue("0") long pageNumber,
            @QueryParam("pageSize") @DefaultValue("99999999") long pageSize) {
        return protectedObjectService.getChildren(taskGuid, parentGuid, filterObjects, pageNumber, pageSize);
    }

    @GET
    @Path("/{poGuid}")
    @RolesAllowed("AGENT")
    public ProtectedObjectDTO getObject(@HeaderParam("sbr-task-guid") String taskGuid, @PathParam("poGuid") String poGuid) {
        return protectedObjectService.getObject(taskGuid, poGuid);
    }

    @GET
    @Path("/metadata")
    @RolesAllowed("AGENT")
    public RestoreMetadataDTO restoreMetadata(@HeaderParam("sbr-task-guid") String taskGuid) {
        return protectedObjectService.restoreMetadata(taskGuid);
    }

    @GET
    @Path("/{poGuid}/{povGuid}/transfer")
    @Produces(MediaType.APPLICATION_OCTET_STREAM)
    @RolesAllowed("AGENT")
    @APIResponse(responseCode = "206", description = "The asked range of the version's bytes")
    public Response restoreTransfer(@HeaderParam("sbr-task-guid") String taskGuid, @HeaderParam("range") String range,
            @PathParam("poGuid") String poGuid, @PathParam("povGuid") String povGuid) {
        // The service turns the Range header into the version's file and an inclusive byte span,
        // or marks the answer as not partial.
        ProtectedObjectService.VersionRange part = protectedObjectService.restoreTransfer(taskGuid, range, poGuid, povGuid);
        if (!part.partial()) {
            // Without a partial range the whole file goes out with status 200.
            return Response.ok(part.file()).build();
        }
        // PathPart takes an offset and a length, so the inclusive end becomes a count. For bytes
        // 100-199 the length is 199 - 100 + 1 = 100, and Content-Range reads "bytes 100-199/"
        // followed by part.length() as the total.
        return Response.status(Response.Status.PARTIAL_CONTENT)
                .entity(new PathPart(part.file(), part.start(), part.end() - part.start() + 1))
                .header("Content-Range", "bytes " + part.start() + "-" + part.end() + "/" + part.length())
                .build();
    }

    @DELETE
    @Path("/{poGuid}")
    @RolesAllowed("AGENT")
    public void deleteProtectedObject(@HeaderParam("sbr-task-guid") String taskGuid, @PathParam("poGuid") String poGuid) {
        protectedObjectService.deleteProtectedObject(taskGuid, poGuid);
    }

    @DELETE
    @Path("/{poGuid}/async")
    @RolesAllowed("AGENT")
    public AsyncJobGuidResponse deleteProtectedObjectAsync(@HeaderParam("sbr-task-guid") String taskGuid,
            @PathParam("poGuid") String poGuid) {
        // getObject is called in the request thread and its result is discarded, so anything it
        // throws for this task and object reaches the caller before any job is started.
        protectedObjectService.getObject(taskGuid, poGuid);
        // The lambda captures taskGuid and poGuid and runs the same deletion as the synchronous
        // endpoint; the returned guid is polled through the async-job endpoint.
        return new AsyncJobGuidResponse(
                asyncJobService.start(() -> protectedObjectService.deleteProtectedObject(taskGuid, poGuid)));
    }
}
