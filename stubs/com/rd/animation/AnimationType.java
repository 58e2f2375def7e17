// Stand-in for the PageIndicatorView library's (com.rd, not served) animation kinds.
package com.rd.animation;

public enum AnimationType {
    NONE, COLOR, SCALE, WORM, SLIDE, FILL, THIN_WORM, DROP, SWAP
}
