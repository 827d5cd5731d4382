/*
 * Wraps a list of strings and hands back the same reference it was given.
 */
package unnamed;

import java.util.List;

public class StringListHolder {
    private List<String> items;

    public StringListHolder(List<String> items) {
        this.items = items;
    }

    public List<String> getItems() {
        return items;
    }
}
