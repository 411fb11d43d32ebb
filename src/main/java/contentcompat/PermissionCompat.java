package contentcompat;

import android.content.Context;
import android.os.Process;

public class PermissionCompat {
    /** 0 when this process holds the permission, -1 when it does not. */
    public static int checkPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
