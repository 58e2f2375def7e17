/*
 * Turns a currency code into display text: UAH and BYR come from string resources, RUB and KZT
 * from fixed literals, and any other code is returned unchanged. A null or empty code gives an
 * empty string.
 */
package ua.midanor.b2c.util.ui;

import android.content.Context;
import android.text.TextUtils;

import ua.midanor.b2c.R;

public class CurrencyResMapper {

    public static String getCurrencyName(Context context, String key) {
        if (TextUtils.isEmpty(key)) {
            return "";
        }
        if (key.equals("UAH")) {
            return context.getString(R.string.uah_currency);
        }
        else if (key.equals("BYR")) {
            return context.getString(R.string.rbl_tiu_currency);
        }
        else if (key.equals("RUB")) {
            return "руб.";
        }
        else if (key.equals("KZT")) {
            return "Тг";
        }
        else return key;
    }
}
