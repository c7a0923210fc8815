package app.language;

/**
 * Abstraction over where the app language code is persisted.
 */
public interface LanguageStore {

    /**
     * Implementations decide where the code is kept and what is returned before any set.
     */
    String getLanguage();

    /**
     * The stored code is what later getLanguage calls read back.
     */
    void setLanguage(String language);
}
