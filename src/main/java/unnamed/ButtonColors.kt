package unnamed

/** State of the OTP screen's resend button; defaultColor() is the one it starts with. */
class ButtonColors private constructor() {
    companion object {
        @JvmStatic
        fun defaultColor(): ButtonColors = ButtonColors()
    }
}
