package cz.galrilor.workspace.impl;

import cz.galrilor.workspace.LoadContext;
import cz.galrilor.workspace.SaveContext;
import cz.galrilor.workspace.WorkspaceListener;
import cz.galrilor.workspace.annotation.WorkspaceMember;

/**
 * A workspace member of the tests (registered in the tests' META-INF/services and, through the
 * annotation, in their META-INF/workspace.xml): keeps what the workspace hands it.
 */
@WorkspaceMember(uuid = WorkspaceTestMember.UUID)
public class WorkspaceTestMember implements WorkspaceListener {

    /**
     * Must match the uuid in the annotation. The saved state is keyed by it.
     */
    public static final String UUID = "9d1c1d6a-2f4e-4c39-9a53-3f1c6e2b7a10";

    Object saved;
    /**
     * Package-private, so the tests read what was loaded directly.
     */
    Object loaded;

    @Override
    public Object save(SaveContext context) {
        // Stays null unless a test sets saved.
        return saved;
    }

    @Override
    public void load(Object data, LoadContext context) {
        loaded = data;
    }
}
