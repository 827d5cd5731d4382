/*
 * Joins prefix and a dot with suffix plus a shared counter, e.g. ("a","b") first gives "a.b1". The
 * counter advances only for a non-null suffix, and the mask keeps it non-negative.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public class UniqueIdUtils {
    private static AtomicInteger sCounter = new AtomicInteger(0);

    public static String generateUniqueId(String prefix, String suffix) {
        final StringBuilder sb = new StringBuilder(16);
        if (prefix != null) {
            sb.append(prefix);
            sb.append('.');
        }

        if (suffix != null) {
            sb.append(suffix);
            sb.append(sCounter.incrementAndGet() & Integer.MAX_VALUE);
        }

        return sb.toString();
    }
}
