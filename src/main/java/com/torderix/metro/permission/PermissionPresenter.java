/*
 * Builds a fixed list of permission entries from two paired resource arrays once at construction,
 * then on every view resume re-checks each entry and hands the list to the view. Entries are
 * updated in place, so the view always receives the same list instance with refreshed granted
 * flags.
 */
package com.torderix.metro.permission;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.torderix.R;
import com.torderix.metro.tools.NotificationUtil;

import java.util.ArrayList;
import java.util.List;

public class PermissionPresenter extends PermissionContract.Presenter {

    private final List<PermissionEntity> permissionEntities;
    private Context mContext;
    public PermissionPresenter(Context context) {
        mContext = context;
        permissionEntities = new ArrayList<>();
        initPermissions();
    }

    private void initPermissions() {
        String[] keys = mContext.getResources().getStringArray(R.array.permission_array_keys);
        String[] names = mContext.getResources().getStringArray(R.array.permission_array_names);
        int len = keys.length;
        // Keys and names are paired by index, and the extra items of the longer array are dropped:
        // 5 keys and 4 names give 4 entries.
        int min = Math.min(len, names.length);
        for (int i = 0; i < min; i++) {
            String key = keys[i];
            String name = names[i];
            permissionEntities.add(new PermissionEntity(name, key));
        }
    }

    private void checkPermissions() {
        for (PermissionEntity item : permissionEntities) {
            boolean isGranted;
            // The entry whose key equals the notification string is checked through
            // NotificationUtil instead of checkSelfPermission.
            if (mContext.getString(R.string.permission_notification).equals(item.getPermissionKey())) {
                isGranted = NotificationUtil.isNotificationEnabled(mContext);
            } else {
                int rst = ContextCompat.checkSelfPermission(mContext, item.getPermissionKey());
                isGranted = rst == PackageManager.PERMISSION_GRANTED;
            }
            item.setGranted(isGranted);
        }
    }


    @Override
    public void onViewResume() {
        checkPermissions();
        getView().setPermissions(permissionEntities);
    }
}
