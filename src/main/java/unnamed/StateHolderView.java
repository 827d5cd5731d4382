/*
 * Extends NetworkDelegate and resets the inherited mRetryTimes to zero on construction.
 */
package unnamed;

import android.content.Context;

public class StateHolderView extends NetworkDelegate {


    public StateHolderView(Context context) {
        super(context);
        mRetryTimes = 0;
    }

}
