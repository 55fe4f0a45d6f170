package com.altanor.console;

import org.openide.LifecycleManager;

/**
 * Records exit requests instead of ending the test JVM (registered in the tests' META-INF/services).
 */
public class TestLifecycleManager extends LifecycleManager {

    /**
     * Never reset. Tests compare the value before and after an action instead.
     */
    public static volatile int exits = 0;

    @Override
    public void saveAll() {
    }

    @Override
    public void exit() {
        exits++;
    }
}
