/*
 * Stores the description in the fragment's arguments bundle through newInstance and reads it back
 * when the view is built, then renders the HTML into a single text view.
 */
package ua.midanor.b2c.ui.product.description;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import ua.midanor.b2c.R;

/**
 * The description page of the product's "about" screen: the description text, written in HTML.
 */
public class FragmentDescription extends Fragment {
    /**
     * The key that both newInstance and onCreateView use. Arguments survive the fragment being
     * recreated, unlike constructor fields.
     */
    private static final String ARG_DESCRIPTION = "description";

    public static FragmentDescription newInstance(String description) {
        FragmentDescription fragment = new FragmentDescription();
        Bundle args = new Bundle();
        args.putString(ARG_DESCRIPTION, description);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_description, container, false);
        // With no arguments or no description the text is empty, and nothing is parsed. Compact
        // mode separates block elements with single line breaks.
        String description = getArguments() == null ? null : getArguments().getString(ARG_DESCRIPTION);
        TextView textView = view.findViewById(R.id.desc_textView);
        textView.setText(description == null ? "" : Html.fromHtml(description, Html.FROM_HTML_MODE_COMPACT));
        return view;
    }
}
