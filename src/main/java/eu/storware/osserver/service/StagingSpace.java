package eu.storware.osserver.service;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.event.Observes;

import org.eclipse.microprofile.config.inject.ConfigProperty;

import io.quarkus.runtime.StartupEvent;

/**
 * The staging folder: part files of uploads, stored versions, metadata databases and dumps.
 * It is created at start when missing.
 */
@ApplicationScoped
public class StagingSpace {

    @ConfigProperty(name = "osserver.staging-space")
    String folder;

    void onStart(@Observes StartupEvent event) throws IOException {
        Files.createDirectories(root());
    }

    public Path root() {
        return Path.of(folder);
    }

    public Path resolve(String name) {
        return root().resolve(name);
    }
}
