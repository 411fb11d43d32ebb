/*
 * Holds one process-wide Callback2 listener; it is null until set, and each setListener call
 * replaces the previous one.
 */
package sdk;

import functions.Callback2;

public class SdkManager {
    public static final SdkManager DEFAULT = new SdkManager();
    public Callback2 listener;

    public static SdkManager getInstance() {
        return DEFAULT;
    }

    public void setListener(Callback2 listener) {
        this.listener = listener;
    }
}
