package unnamed;

import android.os.SystemClock;
import android.view.View;

/**
 * Click binder of the generated bindings: a click on the view runs the view model's command.
 */
public class ClickBindingAdapter {
    /** Clicks closer together than this are dropped when the binding asks for throttling. */
    private static final long THROTTLE_MILLIS = 1000L;

    /**
     * Wires a click on view to clickCommand.execute(). A null command (view model not set yet)
     * leaves the click doing nothing. With isThrottleFirst only the first click of a burst runs.
     */
    public static void onClickCommand(View view, final BindingCommand clickCommand, final boolean isThrottleFirst) {
        view.setOnClickListener(new View.OnClickListener() {
            private long lastClick;

            @Override
            public void onClick(View v) {
                if (isThrottleFirst) {
                    long now = SystemClock.elapsedRealtime();
                    if (lastClick != 0 && now - lastClick < THROTTLE_MILLIS) {
                        return;
                    }
                    lastClick = now;
                }
                if (clickCommand != null) {
                    clickCommand.execute();
                }
            }
        });
    }
}
