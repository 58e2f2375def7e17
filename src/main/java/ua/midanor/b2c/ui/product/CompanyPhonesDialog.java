/*
 * Builds an AlertDialog listing a company's phone numbers and, optionally, an email, each row
 * showing a phone or email icon. Phones are stored first in mContacts, and mPhonesCount marks
 * where they end, so isPhone picks the icon by position alone. The dialog is built on the first
 * show() and reused on later calls. Tapping a row's text logs an analytics event, and the positive
 * button dismisses the dialog.
 */
package ua.midanor.b2c.ui.product;

import android.app.Activity;
import android.graphics.Color;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;

import ua.midanor.b2c.R;
import ua.midanor.b2c.util.analytics.AnalyticsWrapper;
import ua.midanor.b2c.util.ui.UiUtils;

/**
 * Show dialog with company phone numbers
 */

public class CompanyPhonesDialog {
    private AlertDialog mDialog;
    private String mTitle;
    private Activity mActivity;
    /**
     * Phones come first, then at most one email; the adapter is built over this list.
     */
    private ArrayList<String> mContacts = new ArrayList<>();
    /**
     * Count of leading entries shown as phones; every entry at or past it gets the email icon.
     */
    private int mPhonesCount = 0;
    private boolean mEmailExist = false;

    public CompanyPhonesDialog(Activity activity,
                               @StringRes int title,
                               String[] contacts) {
        mActivity = activity;
        mContacts.addAll(Arrays.asList(contacts));
        // All contacts count as phones, so every row gets the phone icon.
        mPhonesCount = contacts.length;
        mTitle = activity.getString(title);
    }

    public CompanyPhonesDialog(Activity activity,
                               @NonNull String[] contacts) {
        mActivity = activity;
        mContacts.addAll(Arrays.asList(contacts));
        mPhonesCount = contacts.length;
        mTitle = activity.getString(R.string.call);
    }

    public CompanyPhonesDialog(Activity activity,
                               String[] phones,
                               String email) {
        mActivity = activity;
        // Null or empty phones give a count of 0, so only the email, if any, is listed.
        mPhonesCount = phones != null && phones.length > 0 ? phones.length : 0;
        // A null or empty email is left out, and the plain call title is kept.
        mEmailExist = !TextUtils.isEmpty(email);
        mTitle = activity.getString(R.string.call);

        // For example, phones {a, b} and email e give [a, b, e] with a count of 2, so row 2 shows
        // the email icon.
        if (mPhonesCount > 0) mContacts.addAll(Arrays.asList(phones));
        if (mEmailExist) mContacts.add(email);

    }


    public void show() {
        // Built once; later calls reshow the same dialog.
        if (mDialog == null) {
            View title = LayoutInflater.from(mActivity).inflate(R.layout.dialog_call_company_title, null, false);
            // With an email present, the contact_company title replaces mTitle, whichever
            // constructor set it.
            if (mEmailExist) {
                ((TextView)title.findViewById(R.id.title_textView)).setText(R.string.contact_company);
            }
            else ((TextView)title.findViewById(R.id.title_textView)).setText(mTitle);

            mDialog = new AlertDialog.Builder(mActivity)
                    .setPositiveButton(R.string.good,
                            (dialogInterface, i) -> dialogInterface.dismiss())
                    .setCustomTitle(title)
                    .setAdapter(
                            new ArrayAdapter<String>(mActivity, R.layout.item_call_company, R.id.phone_textView, mContacts) {
                                @Override
                                @NonNull
                                public View getView(int position, View convertView, ViewGroup parent) {
                                    // The superclass fills phone_textView with the contact string
                                    // at this position, reusing convertView when one is given.
                                    View view = super.getView(position, convertView, parent);
                                    TextView phoneTextView = view.findViewById(R.id.phone_textView);
                                    if (isPhone(position))
                                        phoneTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_phone_purple_24dp_wrapped,0,0,0);
                                    else
                                        phoneTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_email_purple_24dp_wrapped,0,0,0);
                                    // Strips link underlines when the text is a Spannable.
                                    if (phoneTextView.getText() instanceof Spannable)
                                        UiUtils.removeUnderline((Spannable) phoneTextView.getText());
                                    // Logs a call_link event on tap, for the email row too.
                                    phoneTextView.setOnClickListener(v -> AnalyticsWrapper.getAnalyticsWrapper().sendEventToAF(v.getContext(), "call_link"));
                                    phoneTextView.setLinkTextColor(Color.BLACK);
                                    return view;
                                }
                            },
                            null)
                    .create();
        }
        mDialog.show();
        // Width is fixed at 300 dp converted to pixels, with wrapped height, and is set after
        // show() so it applies to the shown window.
        mDialog.getWindow().setLayout(UiUtils.dpToPx(mActivity, 300), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * A position counts as a phone when it is below mPhonesCount; with 2 phones, positions 0 and 1
     * are phones and 2 is the email.
     */
    private boolean isPhone(int position) {
    //phones come first in the contacts list
        if (position < mPhonesCount) return true;
        else return false;
    }

}
