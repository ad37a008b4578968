/*
 * What the guard sends over HDMI-CEC when Home is pressed while a TV input player is in front:
 * the key code that HdmiControlManager's client turns into a CEC user-control command.
 */
package watch;

public final class CecTarget {
    /** An android.view.KeyEvent key code; the HDMI client maps it to the CEC command. */
    public final int code;

    public CecTarget(int code) {
        this.code = code;
    }
}
