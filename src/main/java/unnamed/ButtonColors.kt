package unnamed

/** State of the OTP screen's resend button; defaultColor() is the one it starts with (ButtonColorState gives the others). */
open class ButtonColors protected constructor() {
    companion object {
        @JvmStatic
        fun defaultColor(): ButtonColors = ButtonColorState.Normal
    }
}
