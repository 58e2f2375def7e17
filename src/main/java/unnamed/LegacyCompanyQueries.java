/*
 * Transacter over a SqlDriver that also keeps a LegacyCompanyAdapter. The driver is handed to the
 * superclass before either argument is null-checked.
 */
package unnamed;

public final class LegacyCompanyQueries extends Transacter {
    public final LegacyCompanyAdapter adapter;

    public LegacyCompanyQueries(SqlDriver driver, LegacyCompanyAdapter legacyCompanySqlDelightObjectAdapter) {
        super(driver);
        Intrinsics.checkNotNullParameter(driver, "driver");
        Intrinsics.checkNotNullParameter(legacyCompanySqlDelightObjectAdapter, "LegacyCompanySqlDelightObjectAdapter");
        this.adapter = legacyCompanySqlDelightObjectAdapter;
    }
}
