/*
 * Hands a Task to an implementation and returns a Future for it.
 */
package unnamed;

import java.util.concurrent.Future;

public interface TaskSubmitter {

    Future submit(Task task);

    interface Task {
    }
}
