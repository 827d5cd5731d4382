/*
 * One type that can be both run and cancelled.
 */
package unnamed;

import anet.channel.request.Cancelable;

public interface CancelableRunnable extends Cancelable,Runnable{
}
