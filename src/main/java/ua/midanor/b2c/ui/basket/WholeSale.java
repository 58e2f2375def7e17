package ua.midanor.b2c.ui.basket;

/**
 * A product's next wholesale price: from count items up, one costs price (in currency). The basket
 * offers to raise the quantity to count.
 */
public class WholeSale {
    private final int mCount;
    private final String mPrice;
    private final String mCurrency;

    public WholeSale(int count, String price, String currency) {
        mCount = count;
        mPrice = price;
        mCurrency = currency;
    }

    public int getCount() {
        return mCount;
    }

    public String getPrice() {
        return mPrice;
    }

    public String getCurrency() {
        return mCurrency;
    }
}
