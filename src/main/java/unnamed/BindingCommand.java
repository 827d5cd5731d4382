package unnamed;

/**
 * The view-model command bound by the layouts: a click runs the ActionCallback through execute(),
 * a value (such as a checked state) is handed to the ValueCallback through execute(T).
 */
public class BindingCommand<T> {
    private ActionCallback execute;
    private ValueCallback<T> consumer;

    public BindingCommand(ActionCallback execute) {
        this.execute = execute;
    }

    public BindingCommand(ValueCallback<T> consumer) {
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
