package ua.midanor.b2c.util;

import android.text.TextUtils;

import java.util.regex.Pattern;

import ru.tinkoff.decoro.MaskImpl;
import ru.tinkoff.decoro.slots.PredefinedSlots;
import ru.tinkoff.decoro.slots.Slot;

/**
 * Checks email, first-name and phone input with regular expressions, and builds input masks for
 * phone numbers. composeMaskSlots turns a template into decoro slots: a digit slot for each
 * underscore and a fixed character for every other symbol. The static block builds one shared
 * PHONE_NUMBER_MASK from the KZ template. formatPhoneNumber reuses that single mask on every call,
 * so each call clears it first.
 */
public class DataValidator {

    private static final String firstNameRegex = "^[\\p{L} .'-]+$";  // Letters of any alphabet, spaces, dots, apostrophes and hyphens
    private static final Pattern phonePatternUa = Pattern.compile("^\\+?380\\d{9,}");
    private static final Pattern phonePatternBy = Pattern.compile("^\\+?375\\d{9,}");
    private static final Pattern phonePatternKz = Pattern.compile("^\\+?7\\d{9,}");
    private static final Pattern phonePatternTiu = Pattern.compile("^\\+?7\\d{10,}");
    private static final Pattern emailPattern = Pattern.compile("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{1,25})+");
    private static final Slot[] UA_PHONE_NUMBER_SLOTS = DataValidator.composeMaskSlots("+38 (___) ___-__-__");
    private static final Slot[] BY_PHONE_NUMBER_SLOTS = DataValidator.composeMaskSlots("+375 __-_______");
    private static final Slot[] KZ_PHONE_NUMBER_SLOTS = DataValidator.composeMaskSlots("+7 ___-________");
    /**
     * These arrays are declared before the static block, so they are already filled when it runs.
     * Moving them below it would hand a null to createTerminated.
     */
    private static final Slot[] TIU_PHONE_NUMBER_SLOTS = DataValidator.composeMaskSlots("+7 ___-_______");

    public static MaskImpl PHONE_NUMBER_MASK;

    static {
        // A terminated mask ends at the last slot, and forbidding input when filled drops
        // characters beyond it. With the KZ template that leaves room for 11 digits after the
        // fixed "+7".
        PHONE_NUMBER_MASK = MaskImpl.createTerminated(KZ_PHONE_NUMBER_SLOTS);
        PHONE_NUMBER_MASK.setForbidInputWhenFilled(true);
    }

    public static boolean isValidEmail(CharSequence target) {
        // TextUtils.isEmpty accepts null, so a null input returns false here instead of reaching
        // the matcher.
        return !TextUtils.isEmpty(target) && emailPattern.matcher(target).matches();
    }

    public static boolean validateFirstName(String firstName) {
        // String.matches must match the whole string, so one digit anywhere makes the name
        // invalid. A null argument throws NullPointerException.
        return firstName.matches(firstNameRegex);
    }

    public static boolean isValidMobile(String phone) {
        // Only the KZ pattern is applied. It needs an optional '+', a 7, then at least nine digits
        // over the whole string, so "+77011234567" passes and "7123" fails.
        return phonePatternKz.matcher(phone).matches();
    }

    private static final Slot[] composeMaskSlots(String format) {
        final Slot[] slots = new Slot[format.length()];
        for (int i = 0; i < format.length(); i++) {
            Slot slot;
            char symbol = format.charAt(i);
            // Template "+7 ___-________" has 15 characters and gives 15 slots. '+' and '7' are
            // fixed, the space and hyphen are fixed and tagged, and the 11 underscores become
            // digit slots.
            if (symbol == '_') {
                slot = PredefinedSlots.digit();
            } else if (symbol == ' ' || symbol == '(' || symbol == ')' || symbol == '-') {
                // Decoration tag: these separators are skipped in the unformatted string
                slot = PredefinedSlots.hardcodedSlot(symbol)
                        .withTags(14779);
            } else {
                slot = PredefinedSlots.hardcodedSlot(symbol);
            }
            slots[i] = slot;
        }

        return slots;
    }

    public static String formatPhoneNumber(String phoneNumber) {
        // Clearing is needed because the mask is shared static state and would otherwise still
        // hold the previous number's digits.
        PHONE_NUMBER_MASK.clear();
        PHONE_NUMBER_MASK.insertFront(phoneNumber);

        return PHONE_NUMBER_MASK.toUnformattedString();
    }
}
