/*
 * Single-method callback that is handed a string key together with its TrafficStats value.
 */
package unnamed;

public interface Callback {
    public void accept(String key, TrafficStats value);
}
