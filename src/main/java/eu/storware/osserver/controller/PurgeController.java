/*
 * Lets a node write every stored path of one agent to a text file in the staging space, one path
 * per line, named after the task guid.
 */
package eu.storware.osserver.controller;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import jakarta.annotation.security.RolesAllowed;
import jakarta.inject.Inject;
import jakarta.ws.rs.HeaderParam;
import jakarta.ws.rs.POST;

import org.jboss.logging.Logger;

import eu.storware.osserver.dto.DumpAllStoredPathsRequest;
import eu.storware.osserver.service.AgentService;
import eu.storware.osserver.service.ProtectedObjectService;
import eu.storware.osserver.service.StagingSpace;
import eu.storware.osserver.service.TaskService;

@jakarta.ws.rs.Path("/purge")
@RolesAllowed("NODE")
public class PurgeController {

    private static final Logger LOG = Logger.getLogger(PurgeController.class);

    @Inject
    TaskService taskService;

    @Inject
    AgentService agentService;

    @Inject
    ProtectedObjectService protectedObjectService;

    @Inject
    StagingSpace stagingSpace;

    @POST
    @jakarta.ws.rs.Path("/dump-all-stored-paths")
    public void dumpAllStoredPaths(@HeaderParam("sbr-task-guid") String taskGuid,
            DumpAllStoredPathsRequest dumpAllStoredPathsRequest) {
        // Both lookups are called only for their checks and their results are unused; they run
        // before any file is written, so whatever they throw stops the dump early.
        taskService.get(taskGuid);
        String agentGuid = dumpAllStoredPathsRequest.agentGuid();
        agentService.requireAgent(agentGuid);
        List<String> paths = protectedObjectService.storedPaths(agentGuid);
        Path dump = stagingSpace.resolve("dump-" + taskGuid + ".txt");
        try {
            // Files.write with no options creates the file or truncates an existing one, so a
            // second call with the same task guid replaces the earlier dump. An IOException is
            // rethrown unchecked, and GlobalExceptionHandler answers it with a 500.
            Files.write(dump, paths);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        LOG.infof("Dumped %d stored paths of agent %s to %s", paths.size(), agentGuid, dump);
    }
}
