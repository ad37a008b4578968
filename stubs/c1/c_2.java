/*
 * Stand-in for emoji2's DefaultEmojiCompatConfig API 28 helper under R8's name c1.c_2: m reads the
 * signing certificates from PackageInfo.signingInfo (GET_SIGNING_CERTIFICATES).
 */
package c1;

import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;

public final class c_2 extends c0.e_2 {
    public c_2(int kind) {
        super(kind);
    }

    @Override
    public Signature[] m(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        SigningInfo signing = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES).signingInfo;
        if (signing == null) {
            return new Signature[0];
        }
        return signing.hasMultipleSigners() ? signing.getApkContentsSigners() : signing.getSigningCertificateHistory();
    }
}
