/*
 * The main button of the update row (ComposeLambda branch 0). Its label says what it does: with no
 * block and the install permission still missing ("enabled") it asks for the permission, which
 * moves UpdateManager to PermissionState and opens the system page (or marks the update Blocked
 * when there is no such page); otherwise, also after a block, it starts the full install again.
 * This is UpdatePermissionAction case 0 with those two inputs.
 */
package app.family;

import android.content.Context;

import app.update.BlockedState;

public final class ConfirmBlockAction implements u3.a {
    public final BlockedState block;
    public final Context context;
    public final boolean needsPermission;

    public ConfirmBlockAction(BlockedState block, Context context, boolean needsPermission) {
        this.block = block;
        this.context = context;
        this.needsPermission = needsPermission;
    }

    @Override
    public Object b() {
        return new UpdatePermissionAction(false, block == null && needsPermission, context, 0).b();
    }
}
