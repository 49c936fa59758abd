/*
 * Collects API levels in one shared list, keeping duplicates in call order.
 */
package compat;

import java.util.ArrayList;
import java.util.List;

/**
 * The API levels BuildChecks registered, in registration order.
 */
public final class ApiLevelRegistry {
    /**
     * The only instance; the constructor is private.
     */
    public static final ApiLevelRegistry INSTANCE = new ApiLevelRegistry();

    public final List<Integer> levels = new ArrayList<>();

    private ApiLevelRegistry() {
    }

    public void register(int level) {
        levels.add(level);
    }
}
