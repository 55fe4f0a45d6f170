/*
 * Defines the shared contract of interaction controllers, their active flag and install hooks,
 * plus helpers for describing key combinations. keySet boxes an int varargs list into a set, so
 * duplicates collapse and order is lost. Shortcut holds such a set in an unmodifiable form. Its
 * equality and hash depend only on that set, so new Shortcut(A, B) equals new Shortcut(B, A, A).
 */
package cz.galrilor.renderer.controller;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

public interface InteractionController {

    public boolean isActive();

    public void installed();

    public void unistalled();

    /**
     * No arguments give an empty set. Collectors.toSet promises nothing about mutability, which is
     * why the public Shortcut constructor wraps the result.
     */
    public static Set<Integer> keySet(int... keys) {
        return IntStream.of(keys)
                .boxed()
                .collect(Collectors.toSet());
    }

    public static class Shortcut {

        private final Set<Integer> keys;

        /**
         * Returns a shortcut with no keys, as DefaultInteractionController uses for its plain
         * combination.
         */
        public static Shortcut noKeys() {
            return new Shortcut(Collections.emptySet());
        }

        public Shortcut(int... keys) {
            this.keys = Collections.unmodifiableSet(InteractionController.keySet(keys));
        }

        private Shortcut(Set<Integer> keys) {
            this.keys = keys;
        }

        public Set<Integer> getKeys() {
            return keys;
        }

        @Override
        public int hashCode() {
            // The result is 41 × 3 plus the set's hash. A set's hash is the sum of its element
            // hashes, so equal key sets hash alike whichever constructor built them.
            int hash = 3;
            hash = 41 * hash + Objects.hashCode(this.keys);
            return hash;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null) {
                return false;
            }
            // The exact class check means a subclass instance never equals a plain Shortcut.
            if (getClass() != obj.getClass()) {
                return false;
            }
            final Shortcut other = (Shortcut) obj;
            return Objects.equals(this.keys, other.keys);
        }

    }

}
