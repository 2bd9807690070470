/*
 * Reads all toggles ordered by id, and writes a single toggle with an insert that falls back to an
 * update.
 */
package eu.storware.osserver.service;

import java.util.List;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import eu.storware.osserver.db.Database;
import eu.storware.osserver.featuretoggle.manager.usecase.FeatureToggle;

/**
 * Feature toggles in the {@code feature_toggle} table.
 */
@ApplicationScoped
public class FeatureToggleService {

    @Inject
    Database database;

    public List<FeatureToggle> list() {
        return database.query("SELECT id, enabled FROM feature_toggle ORDER BY id",
                rs -> new FeatureToggle(rs.getString(1), rs.getBoolean(2)));
    }

    /** Sets the toggle, creating it when new. */
    public void set(String id, boolean enabled) {
        // On a duplicate id the conflict clause updates the existing row with the value from the
        // attempted insert (excluded), so set behaves the same for new and existing ids.
        database.update("INSERT INTO feature_toggle (id, enabled) VALUES (?, ?) "
                + "ON CONFLICT (id) DO UPDATE SET enabled = excluded.enabled", id, enabled);
    }
}
