package r.u.q;

/**
 * Stand-in for the bubble library's ArrowDirection: the side of the bubble the arrow sits on (at a
 * fixed offset, or centred).
 */
public enum q_2 {
    LEFT,
    RIGHT,
    TOP,
    BOTTOM,
    LEFT_CENTER,
    RIGHT_CENTER,
    TOP_CENTER,
    BOTTOM_CENTER
}
