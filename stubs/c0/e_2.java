/*
 * Stand-in for emoji2's DefaultEmojiCompatConfig helper under R8's name c0.e_2 (an R8 kind group;
 * callers build kind 1): m reads a package's signatures the pre-API-28 way
 * (PackageInfo.signatures). c1.c_2 is the API 28 variant.
 */
package c0;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

public class e_2 {
    public final int kind;

    public e_2(int kind) {
        this.kind = kind;
    }

    @SuppressWarnings("deprecation")
    public Signature[] m(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
    }
}
