package ua.midanor.b2c.data;

/**
 * Languages the app can show. The ordinal is what DiskDataSourceImpl stores, and the upper-cased
 * locale name is the constant name.
 */
public enum Language {
    RU("ru"),
    UK("uk");

    private final String mLocaleName;

    Language(String localeName) {
        mLocaleName = localeName;
    }

    public String getLocaleName() {
        return mLocaleName;
    }
}
