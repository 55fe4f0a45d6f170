/*
 * Records one workspace member: its UUID, class, priority and the members it depends on. The
 * member itself is kept only through the listener interfaces it implements. A member may implement
 * several of them, so each view is checked separately. The package-private isX checks tell callers
 * which asX accessors return non-null values.
 */
package cz.galrilor.workspace.impl;

import cz.galrilor.workspace.Priority;
import cz.galrilor.workspace.WorkspaceDataListener;
import cz.galrilor.workspace.WorkspaceListener;
import cz.galrilor.workspace.WorkspaceStateListener;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public class MemberInfo {

    private UUID uuid;

    // Trida clena
    private Class<?> type;

    private Priority priority;

    // Zavislosti na ostatnich clenech
    private Set<MemberInfo> dependencies = new HashSet<>();

    private WorkspaceListener workspaceListener;
    private WorkspaceDataListener workspaceDataListener;
    private WorkspaceStateListener workspaceStateListener;

    public MemberInfo(UUID uuid, Object member, Priority priority) {
        this.uuid = uuid;
        // member must not be null, because getClass on null throws NullPointerException.
        this.type = member.getClass();
        this.priority = priority;

        if (member instanceof WorkspaceListener) {
            this.workspaceListener = (WorkspaceListener) member;
        }
        if (member instanceof WorkspaceDataListener) {
            this.workspaceDataListener = (WorkspaceDataListener) member;
        }
        if (member instanceof WorkspaceStateListener) {
            this.workspaceStateListener = (WorkspaceStateListener) member;
        }
    }

    public UUID getUUID() {
        return uuid;
    }

    public Class<?> getType() {
        return type;
    }

    public Priority getPriority() {
        return priority;
    }

    public void addDependency(MemberInfo dependency) {
        dependencies.add(dependency);
    }

    public Set<MemberInfo> getDependencies() {
        // Callers get a read-only view that still shows later addDependency calls.
        return Collections.unmodifiableSet(dependencies);
    }

    public String getTypeName() {
        return type.getName();
    }

    public WorkspaceListener asWorkspaceListener() {
        return workspaceListener;
    }

    public WorkspaceDataListener asWorkspaceDataListener() {
        return workspaceDataListener;
    }

    public WorkspaceStateListener asWorkspaceStateListener() {
        return workspaceStateListener;
    }

    boolean isWorkspaceListener() {
        return workspaceListener != null;
    }

    boolean isWorkspaceDataListener() {
        return workspaceDataListener != null;
    }

    boolean isWorkspaceStateListener() {
        return workspaceStateListener != null;
    }
}
