package unnamed;

/**
 * Posted on the EventBus after an evaluation is submitted; the evaluation list reloads on it.
 */
public class EvaluateChangedEvent {
}
