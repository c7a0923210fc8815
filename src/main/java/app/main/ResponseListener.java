package app.main;

/**
 * Callback of the app's asynchronous steps. Each implementer takes part in only some of them, so
 * every step has an empty default.
 */
public interface ResponseListener {
    /** Called once the interstitial gate lets the user's action go on. */
    default void proceed() {
    }

    default void onDataLoaded(String json) {
    }

    default void onResponse(String response) {
    }

    default void onLoadMore() {
    }
}
