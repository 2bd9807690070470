CREATE TABLE agent (
    guid TEXT PRIMARY KEY,
    hostname TEXT NOT NULL,
    secret TEXT NOT NULL,
    last_heartbeat INTEGER NOT NULL
);

CREATE TABLE protected_object (
    guid TEXT PRIMARY KEY,
    agent_guid TEXT NOT NULL,
    parent_guid TEXT NULL,
    path TEXT NOT NULL,
    type TEXT NOT NULL CHECK (type IN ('FILE', 'DIRECTORY')),
    UNIQUE (agent_guid, path)
);

CREATE TABLE protected_object_version (
    guid TEXT PRIMARY KEY,
    po_guid TEXT NOT NULL,
    task_guid TEXT NOT NULL,
    size INTEGER NOT NULL,
    modified INTEGER NOT NULL,
    created INTEGER NOT NULL
);

CREATE INDEX protected_object_version_po ON protected_object_version (po_guid);

CREATE TABLE feature_toggle (
    id TEXT PRIMARY KEY,
    enabled INTEGER NOT NULL
);
