/*
 * Wraps a single radio button view as a view binding whose root is that button.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;

public final class RadioPairBinding implements ViewBinding {

    public final AppCompatRadioButton firstButton;
    public final AppCompatRadioButton secondButton;

    public RadioPairBinding(AppCompatRadioButton appCompatRadioButton, AppCompatRadioButton appCompatRadioButton2) {
        this.firstButton = appCompatRadioButton;
        this.secondButton = appCompatRadioButton2;
    }

    public static RadioPairBinding bind(View view) {
        if (view == null) {
            // A null root view fails right away with a message naming the parameter.
            throw new NullPointerException("rootView");
        }
        // The root view must itself be an AppCompatRadioButton; any other view throws
        // ClassCastException.
        AppCompatRadioButton appCompatRadioButton = (AppCompatRadioButton) view;
        // Both fields hold the same button object, so either one and getRoot refer to that one
        // view.
        return new RadioPairBinding(appCompatRadioButton, appCompatRadioButton);
    }

    @Override
    public AppCompatRadioButton getRoot() {
        return this.firstButton;
    }
}
