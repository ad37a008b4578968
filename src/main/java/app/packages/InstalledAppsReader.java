/*
 * Lists the launchable apps installed on the TV (LocalPolicy.refreshInstalledApps keeps their
 * package names as the apps a rule may allow) with their last update time and no icon: every activity answering MAIN with the LAUNCHER or
 * LEANBACK_LAUNCHER category, one entry per package, this app left out, sorted by label.
 */
package app.packages;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import app.policy.InstalledApp;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class InstalledAppsReader {
    private InstalledAppsReader() {
    }

    public static ArrayList listApps(Context context) {
        PackageManager manager = context.getPackageManager();
        Map<String, InstalledApp> byPackage = new LinkedHashMap<>();
        for (String category : new String[] {Intent.CATEGORY_LEANBACK_LAUNCHER, Intent.CATEGORY_LAUNCHER}) {
            Intent query = new Intent(Intent.ACTION_MAIN).addCategory(category);
            List<ResolveInfo> found = manager.queryIntentActivities(query, 0);
            for (ResolveInfo info : found) {
                String packageName = info.activityInfo.packageName;
                if (packageName.equals(context.getPackageName()) || byPackage.containsKey(packageName)) {
                    continue;
                }
                CharSequence label = info.loadLabel(manager);
                long stamp;
                try {
                    stamp = manager.getPackageInfo(packageName, 0).lastUpdateTime;
                } catch (PackageManager.NameNotFoundException e) {
                    stamp = 0L;
                }
                byPackage.put(packageName, new InstalledApp(packageName, label == null ? packageName : label.toString(),
                        stamp, null));
            }
        }
        ArrayList<InstalledApp> apps = new ArrayList<>(byPackage.values());
        apps.sort((a, b) -> a.label.toLowerCase(Locale.ROOT).compareTo(b.label.toLowerCase(Locale.ROOT)));
        return apps;
    }
}
