/*
 * Holds one int constant for each notification-related drawable name, read directly as static
 * fields, with no state or behavior beyond these fixed values.
 */
package androidx.vectordrawable.animated;

public final class R$drawable {
    /**
     * Each field is a compile-time constant, so code that reads it gets the number inlined into
     * its own class.
     */
    public static final int notification_action_background = 0x7f0803bc;
    public static final int notification_bg = 0x7f0803bd;
    public static final int notification_bg_low = 0x7f0803be;
    public static final int notification_bg_low_normal = 0x7f0803bf;
    public static final int notification_bg_low_pressed = 0x7f0803c0;
    public static final int notification_bg_normal = 0x7f0803c1;
    public static final int notification_bg_normal_pressed = 0x7f0803c2;
    public static final int notification_icon_background = 0x7f0803c3;
    public static final int notification_template_icon_bg = 0x7f0803c5;
    public static final int notification_template_icon_low_bg = 0x7f0803c6;
    public static final int notification_tile_bg = 0x7f0803c7;
    public static final int notify_panel_notification_icon_bg = 0x7f0803c9;
    
    /**
     * The private constructor stops any instance from being created, because only the static
     * fields are meant to be used.
     */
    private R$drawable() {
    }
}
