/*
 * Static accessor returning TrafficStatsRecorder.getInstance() typed as a Callback.
 */
package unnamed;

public class BinderProvider {

    public static Callback getCallback() {
        return TrafficStatsRecorder.getInstance();
    }
}
