/*
 * Keeps tasks in an insertion-ordered map guarded by the instance lock. Every public method is
 * synchronized, and each update replaces a task's TaskDTO with a new one. A task starts QUEUED.
 * next hands an agent's oldest queued task to it as RUNNING, and setState moves it on. Ending a
 * task as CANCELLED or FAILED also discards its open transfers. Other services call get to resolve
 * a task and its agent, with 404 for unknown guids.
 */
package eu.storware.osserver.service;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import eu.storware.osserver.dto.CreateTaskRequest;
import eu.storware.osserver.dto.NextTaskDTO;
import eu.storware.osserver.dto.TaskDTO;
import eu.storware.osserver.enums.TaskState;
import eu.storware.osserver.enums.TaskType;
import eu.storware.osserver.exception.ApiException;

/**
 * The tasks, kept in memory in the order they were created.
 */
@ApplicationScoped
public class TaskService {

    /**
     * Replacing the value of an existing key keeps its position, so state changes do not alter the
     * creation order that next relies on.
     */
    private final Map<String, TaskDTO> tasks = new LinkedHashMap<>();

    @Inject
    AgentService agentService;

    @Inject
    TransferService transferService;

    public synchronized String create(CreateTaskRequest request) {
        // Fails with 404 before any task is stored when the agent does not exist.
        agentService.requireAgent(request.agentGuid());
        String guid = UUID.randomUUID().toString();
        tasks.put(guid, new TaskDTO(guid, request.agentGuid(), request.type(), TaskState.QUEUED, request.paths(),
                request.destination(), 0, 0));
        return guid;
    }

    public synchronized boolean allFinished() {
        // True for an empty map. Any state other than QUEUED or RUNNING counts as finished.
        return tasks.values().stream()
                .noneMatch(task -> task.state() == TaskState.QUEUED || task.state() == TaskState.RUNNING);
    }

    public synchronized TaskDTO get(String guid) {
        TaskDTO task = tasks.get(guid);
        if (task == null) {
            throw new ApiException(404, "Task not found");
        }
        return task;
    }

    /** The oldest queued task of the agent, now running; null when there is none. */
    public synchronized NextTaskDTO next(String agentGuid) {
        // The scan runs in creation order, so the first match is the agent's oldest queued task.
        for (TaskDTO task : tasks.values()) {
            if (task.state() == TaskState.QUEUED && task.agentGuid().equals(agentGuid)) {
                tasks.put(task.guid(), withState(task, TaskState.RUNNING));
                return new NextTaskDTO(task.guid(), task.type(), task.paths(), task.destination());
            }
        }
        return null;
    }

    public synchronized void delete(String guid) {
        if (tasks.remove(guid) == null) {
            throw new ApiException(404, "Task not found");
        }
    }

    public synchronized void updateProgress(String guid, TaskType type, long files, long bytes) {
        TaskDTO task = get(guid);
        // Progress for a task of a different type is refused with 400. The state is kept, and
        // files and bytes are replaced, not added.
        if (task.type() != type) {
            throw new ApiException(400, "Task is not a " + type + " task");
        }
        tasks.put(guid, new TaskDTO(guid, task.agentGuid(), type, task.state(), task.paths(), task.destination(),
                files, bytes));
    }

    /** Refuses a task that has ended already; otherwise the state is set later by {@link #setState}. */
    public synchronized void checkNotEnded(String guid) {
        TaskState state = get(guid).state();
        if (state == TaskState.FINISHED || state == TaskState.FAILED || state == TaskState.CANCELLED) {
            throw new ApiException(409, "Task has already ended as " + state);
        }
    }

    public synchronized void setState(String guid, TaskState state) {
        TaskDTO task = tasks.get(guid);
        // An unknown guid, such as one already deleted, is ignored without error.
        if (task == null) {
            return;
        }
        tasks.put(guid, withState(task, state));
        if (state == TaskState.CANCELLED || state == TaskState.FAILED) {
            transferService.discardTask(guid);
        }
    }

    public synchronized void failRunningTasks(List<String> agentGuids) {
        // This walks a copy of the values so that setState can replace entries while the filter
        // runs. setState re-enters the same lock.
        List.copyOf(tasks.values()).stream()
                .filter(task -> task.state() == TaskState.RUNNING && agentGuids.contains(task.agentGuid()))
                .forEach(task -> setState(task.guid(), TaskState.FAILED));
    }

    private static TaskDTO withState(TaskDTO task, TaskState state) {
        return new TaskDTO(task.guid(), task.agentGuid(), task.type(), state, task.paths(), task.destination(),
                task.files(), task.bytes());
    }
}
