package unnamed;

/**
 * The view-model command bound by the layouts: a click runs the ActionCallback through execute(),
 * a value (such as a checked state) is handed to the ValueCallback through execute(T).
 */
public class ImageSource<T> {
    private ActionCallback execute;
    private ValueCallback<T> consumer;

    public ImageSource(ActionCallback execute) {
        this.execute = execute;
    }

    public ImageSource(ValueCallback<T> consumer) {
        this.consumer = consumer;
    }

    public void execute() {
        if (execute != null) {
            execute.call();
        }
    }

    public void execute(T parameter) {
        if (consumer != null) {
            consumer.call(parameter);
        }
    }
}
