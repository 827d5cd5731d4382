package unnamed;

/**
 * A parameterless action, run when its command is executed (e.g. a bound click).
 */
public interface ActionCallback {
    void call();
}
