package cz.galrilor.workspace.impl.dependency;

import cz.galrilor.workspace.impl.MemberInfo;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Orders workspace members so that every member comes after the members it depends on. Among the
 * members that are ready at the same time, the one with the higher priority goes first, then the
 * one with the smaller type name, so the order does not depend on the order of registration.
 */
public class DependencyResolver {

    /**
     * A member added twice is kept once (by equals). Iteration follows registration order.
     */
    private final Set<MemberInfo> members = new LinkedHashSet<>();

    public void addWorkspaceMember(MemberInfo member) {
        members.add(member);
    }

    /**
     * @return the members in save and load order
     * @throws CircularDependencyException if the dependencies of the members form a cycle
     */
    public List<MemberInfo> resolve() throws CircularDependencyException {
        // Smaller compares first, so HIGH wins. Example: ready members (NORMAL, "a") and (HIGH,
        // "z") give "z" first. Equal priorities fall back to the type name.
        Comparator<MemberInfo> order = Comparator.comparing((MemberInfo member) -> member.getPriority().ordinal())
                .thenComparing(MemberInfo::getTypeName);
        List<MemberInfo> result = new ArrayList<>();
        Set<MemberInfo> left = new LinkedHashSet<>(members);
        // Each pass takes exactly one member, so the loop is quadratic in the member count. An
        // empty set yields an empty list.
        while (!left.isEmpty()) {
            MemberInfo next = null;
            for (MemberInfo member : left) {
                // A dependency that was never added is not waited for.
                boolean ready = true;
                for (MemberInfo dependency : member.getDependencies()) {
                    if (left.contains(dependency)) {
                        ready = false;
                        break;
                    }
                }
                // The strict < keeps the earlier-registered member when two compare equal.
                if (ready && (next == null || order.compare(member, next) < 0)) {
                    next = member;
                }
            }
            // Here every remaining member waits for another remaining one. The message also lists
            // members that only depend on the cycle.
            if (next == null) {
                StringBuilder names = new StringBuilder();
                for (MemberInfo member : left) {
                    names.append(names.length() > 0 ? ", " : "").append(member.getTypeName());
                }
                throw new CircularDependencyException("Circular dependency among workspace members: " + names);
            }
            result.add(next);
            left.remove(next);
        }
        return result;
    }
}
