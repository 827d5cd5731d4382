/*
 * Subclass of NetworkDelegate whose constructor only forwards the given Context to
 * NetworkDelegate.
 */
package unnamed;

import android.content.Context;

public class ContextBaseView extends NetworkDelegate {
    public ContextBaseView(Context context) {
        super(context);
    }
}
