// Stand-in for the SmoothRefreshLayout library's (me.dkzwm.widget.srl, not served) indicator: the
// pull state handed to header views. Only the members the app calls.
package me.dkzwm.widget.srl.indicator;

public interface IIndicator {
    /** How far the content is pulled down now, in pixels. */
    int getCurrentPos();
}
