/*
 * Stands in for the window system in tests. Opening a top component stores it in a map keyed by
 * the preferred ID from its Description annotation, or by its class name when it has none, so
 * findTopComponent returns what was opened. Closing removes the entry under the same key. Every
 * other method does nothing or returns null, an empty set or an empty array. Code under test that
 * asks for modes, workspaces, groups or the main window therefore gets nothing back.
 */
package com.altanor.console;

import java.awt.Frame;
import java.awt.Image;
import java.beans.PropertyChangeListener;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.swing.Action;

import org.openide.nodes.Node;
import org.openide.windows.Mode;
import org.openide.windows.TopComponent;
import org.openide.windows.TopComponentGroup;
import org.openide.windows.WindowManager;
import org.openide.windows.Workspace;

/**
 * A window manager without windows for the tests (registered in the tests' META-INF/services):
 * opened components are found by their preferred id, as the program's window system does.
 */
public class TestWindowManager extends WindowManager {

    /**
     * A concurrent map, since components are opened on the event thread while the test thread may
     * look them up.
     */
    private final Map<String, TopComponent> opened = new ConcurrentHashMap<>();

    @Override
    public TopComponent findTopComponent(String id) {
        return opened.get(id);
    }

    @Override
    protected void topComponentOpen(TopComponent tc) {
        // Opening a second component with the same preferred ID replaces the first, so only one
        // instance per ID can be found.
        opened.put(preferredId(tc), tc);
    }

    @Override
    protected void topComponentClose(TopComponent tc) {
        // Removal is by key, so closing a component whose ID a later component has taken removes
        // that later one instead.
        opened.remove(preferredId(tc));
    }

    @Override
    protected boolean topComponentIsOpened(TopComponent tc) {
        // Values are searched rather than keys, so a component that was replaced under its ID no
        // longer counts as opened.
        return opened.containsValue(tc);
    }

    private static String preferredId(TopComponent tc) {
        TopComponent.Description d = tc.getClass().getAnnotation(TopComponent.Description.class);
        // A class annotated with preferredID "X" is stored under "X". A class without the
        // annotation is stored under its fully qualified class name.
        return d != null ? d.preferredID() : tc.getClass().getName();
    }

    @Override
    protected String topComponentID(TopComponent tc, String preferredID) {
        // The preferred ID is returned as given, with nothing added to tell duplicates apart.
        return preferredID;
    }

    @Override
    public Mode findMode(String name) {
        return null;
    }

    @Override
    public Mode findMode(TopComponent tc) {
        return null;
    }

    @Override
    public Set<? extends Mode> getModes() {
        return Collections.emptySet();
    }

    @Override
    public Frame getMainWindow() {
        // With no main window, callers that parent dialogs on it get null.
        return null;
    }

    @Override
    public void updateUI() {
    }

    @Override
    protected WindowManager.Component createTopComponentManager(TopComponent tc) {
        return null;
    }

    @Override
    public Workspace createWorkspace(String name, String displayName) {
        return null;
    }

    @Override
    public Workspace findWorkspace(String name) {
        return null;
    }

    @Override
    public Workspace[] getWorkspaces() {
        return new Workspace[0];
    }

    @Override
    public void setWorkspaces(Workspace[] workspaces) {
    }

    @Override
    public Workspace getCurrentWorkspace() {
        return null;
    }

    @Override
    public TopComponentGroup findTopComponentGroup(String name) {
        return null;
    }

    @Override
    public void addPropertyChangeListener(PropertyChangeListener l) {
    }

    @Override
    public void removePropertyChangeListener(PropertyChangeListener l) {
    }

    @Override
    protected void topComponentRequestActive(TopComponent tc) {
    }

    @Override
    protected void topComponentRequestVisible(TopComponent tc) {
    }

    @Override
    protected void topComponentDisplayNameChanged(TopComponent tc, String displayName) {
    }

    @Override
    protected void topComponentHtmlDisplayNameChanged(TopComponent tc, String htmlDisplayName) {
    }

    @Override
    protected void topComponentToolTipChanged(TopComponent tc, String toolTip) {
    }

    @Override
    protected void topComponentIconChanged(TopComponent tc, Image icon) {
    }

    @Override
    protected void topComponentActivatedNodesChanged(TopComponent tc, Node[] activatedNodes) {
    }

    @Override
    protected Action[] topComponentDefaultActions(TopComponent tc) {
        return new Action[0];
    }
}
