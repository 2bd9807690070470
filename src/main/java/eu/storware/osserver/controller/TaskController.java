/*
 * REST surface for tasks. Nodes create, inspect and delete tasks and ask whether all have
 * finished; agents fetch their next task using the sbr-agent-guid header and report progress;
 * either role can change a task's state. State changes run as background jobs, and the job's guid
 * is returned for polling.
 */
package eu.storware.osserver.controller;

import jakarta.annotation.security.RolesAllowed;
import jakarta.inject.Inject;
import jakarta.ws.rs.DELETE;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.HeaderParam;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.PUT;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;

import eu.storware.osserver.dto.AsyncJobGuidResponse;
import eu.storware.osserver.dto.BackupTaskProgressRequest;
import eu.storware.osserver.dto.BooleanDTO;
import eu.storware.osserver.dto.CreateTaskRequest;
import eu.storware.osserver.dto.CreateTaskResponse;
import eu.storware.osserver.dto.NextTaskDTO;
import eu.storware.osserver.dto.RestoreTaskProgressRequest;
import eu.storware.osserver.dto.TaskDTO;
import eu.storware.osserver.dto.TaskStateRequest;
import eu.storware.osserver.enums.TaskType;
import eu.storware.osserver.service.AsyncJobService;
import eu.storware.osserver.service.TaskService;

@Path("/tasks")
public class TaskController {

    @Inject
    TaskService taskService;

    @Inject
    AsyncJobService asyncJobService;

    @POST
    @RolesAllowed("NODE")
    public CreateTaskResponse create(CreateTaskRequest ctr) {
        // The whole request goes to the service; only the new task's guid comes back.
        return new CreateTaskResponse(taskService.create(ctr));
    }

    @GET
    @Path("/all-finished")
    @RolesAllowed("NODE")
    public BooleanDTO allFinished() {
        return new BooleanDTO(taskService.allFinished());
    }

    @GET
    @Path("/{guid}")
    @RolesAllowed("NODE")
    public TaskDTO getTask(@PathParam("guid") String taskGuid) {
        return taskService.get(taskGuid);
    }

    @GET
    @Path("/next")
    @RolesAllowed("AGENT")
    public NextTaskDTO next(@HeaderParam("sbr-agent-guid") String agentGuid) {
        // The agent guid is taken from a header, not from the token's principal.
        return taskService.next(agentGuid);
    }

    @DELETE
    @Path("/{guid}")
    @RolesAllowed("NODE")
    public void delete(@PathParam("guid") String taskGuid) {
        taskService.delete(taskGuid);
    }

    @PUT
    @Path("/{guid}/backup-progress")
    @RolesAllowed("AGENT")
    public void updateBackupTaskProgress(@PathParam("guid") String taskGuid, BackupTaskProgressRequest request) {
        // Backup and restore progress use one service call, told apart by TaskType, with the file
        // and byte counts mapped from differently named request fields.
        taskService.updateProgress(taskGuid, TaskType.BACKUP, request.filesTransferred(), request.bytesTransferred());
    }

    @PUT
    @Path("/{guid}/restore-progress")
    @RolesAllowed("AGENT")
    public void updateRestoreTaskProgress(@PathParam("guid") String taskGuid, RestoreTaskProgressRequest request) {
        taskService.updateProgress(taskGuid, TaskType.RESTORE, request.filesRestored(), request.bytesRestored());
    }

    @PUT
    @Path("/{guid}/state")
    @RolesAllowed({"NODE", "AGENT"})
    public AsyncJobGuidResponse updateState(@PathParam("guid") String taskGuid, TaskStateRequest taskStateRequest) {
        // checkNotEnded runs in the request thread before the job starts, so anything it throws
        // reaches the caller; setState itself runs later inside the job.
        taskService.checkNotEnded(taskGuid);
        return new AsyncJobGuidResponse(
                asyncJobService.start(() -> taskService.setState(taskGuid, taskStateRequest.state())));
    }
}
