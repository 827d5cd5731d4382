package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ListUtils {

    /**
     * Cuts the list into consecutive groups of size; the last group holds the rest (7 items in
     * groups of 3 give 3, 3 and 1). A null or empty list gives no groups.
     */
    public static <T> List<List<T>> splitList(List<T> list, int size) {
        List<List<T>> groups = new ArrayList<>();
        if (list == null || size <= 0) {
            return groups;
        }
        for (int start = 0; start < list.size(); start += size) {
            groups.add(new ArrayList<>(list.subList(start, Math.min(start + size, list.size()))));
        }
        return groups;
    }
}
