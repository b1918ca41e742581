package com.daasuu.bl;

/**
 * Stand-in for the bubble library's ArrowDirection: the side of the bubble the arrow sits on (at a
 * fixed offset, or centred).
 */
public enum ArrowDirection {
    LEFT,
    RIGHT,
    TOP,
    BOTTOM,
    LEFT_CENTER,
    RIGHT_CENTER,
    TOP_CENTER,
    BOTTOM_CENTER
}
