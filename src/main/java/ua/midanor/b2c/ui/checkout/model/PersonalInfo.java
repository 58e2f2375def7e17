package ua.midanor.b2c.ui.checkout.model;

import android.text.TextUtils;

/**
 * The buyer's contacts on the checkout form. Filled once the name and the phone are given; the
 * e-mail may stay empty.
 */
public class PersonalInfo {
    String name;
    String phone;
    String email;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public boolean isFilled() {
        return !TextUtils.isEmpty(name) && !TextUtils.isEmpty(phone);
    }
}
