package unnamed;

/**
 * Result of one repository request (completed by BaseRepository.request): onSuccess with the
 * response data, onError with a message to show. The failure hook does nothing by default.
 */
public abstract class ResultCallback<T> {
    public abstract void onSuccess(T data);

    public void onError(String message) {
    }
}
