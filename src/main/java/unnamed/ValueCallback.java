package unnamed;

/**
 * An action that receives a value, run when its command is executed with one (e.g. a checked state).
 */
public interface ValueCallback<T> {
    void call(T t);
}
