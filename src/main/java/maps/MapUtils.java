package maps;

import java.util.Map;

/**
 * Map helpers for the generated lookup tables.
 */
public final class MapUtils {

    /**
     * Puts two key-value pairs into the map, the first key before the map.
     */
    public static void putTwo(Object firstKey, Map map, Object firstValue, Object secondKey,
            Object secondValue) {
        map.put(firstKey, firstValue);
        // Written second, so with equal keys the second value wins.
        map.put(secondKey, secondValue);
    }
}
