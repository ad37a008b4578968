/*
 * Stand-in for androidx.profileinstaller.ProfileVerifier (profileinstaller, an AAR).
 * getCompilationStatusAsync does the check of writeProfileVerification: below API 28 the answer is
 * RESULT_CODE_ERROR_UNSUPPORTED_API_VERSION; otherwise a non-empty reference profile of the package
 * (/data/misc/profiles/ref/PKG/primary.prof) means compiled with a profile, a non-empty current one
 * (/data/misc/profiles/cur/0/PKG/primary.prof) a profile waiting for compilation, else no profile.
 * The future is a real Guava ListenableFuture, already done.
 */
package androidx.profileinstaller;

import android.app.ActivityThread;
import android.app.Application;
import android.os.Build;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;

public final class ProfileVerifier {
    private ProfileVerifier() {
    }

    public static ListenableFuture<CompilationStatus> getCompilationStatusAsync() {
        return Futures.immediateFuture(check(currentPackage()));
    }

    private static CompilationStatus check(String packageName) {
        if (Build.VERSION.SDK_INT < 28) {
            return new CompilationStatus(CompilationStatus.RESULT_CODE_ERROR_UNSUPPORTED_API_VERSION);
        }
        if (packageName == null) {
            return new CompilationStatus(CompilationStatus.RESULT_CODE_ERROR_PACKAGE_NAME_DOES_NOT_EXIST);
        }
        File reference = new File("/data/misc/profiles/ref/" + packageName + "/primary.prof");
        File current = new File("/data/misc/profiles/cur/0/" + packageName + "/primary.prof");
        if (reference.length() > 0) {
            return new CompilationStatus(CompilationStatus.RESULT_CODE_COMPILED_WITH_PROFILE);
        }
        if (current.length() > 0) {
            return new CompilationStatus(CompilationStatus.RESULT_CODE_PROFILE_ENQUEUED_FOR_COMPILATION);
        }
        return new CompilationStatus(CompilationStatus.RESULT_CODE_NO_PROFILE);
    }

    private static String currentPackage() {
        // The library reads the package of the application it was initialised with; the current
        // process's application is the same one.
        Application application = ActivityThread.currentApplication();
        return application == null ? null : application.getPackageName();
    }

    public static final class CompilationStatus {
        public static final int RESULT_CODE_NO_PROFILE = 0;
        public static final int RESULT_CODE_COMPILED_WITH_PROFILE = 1;
        public static final int RESULT_CODE_PROFILE_ENQUEUED_FOR_COMPILATION = 2;
        public static final int RESULT_CODE_ERROR_PACKAGE_NAME_DOES_NOT_EXIST = 1 << 16;
        public static final int RESULT_CODE_ERROR_UNSUPPORTED_API_VERSION = 4 << 16;

        private final int resultCode;

        CompilationStatus(int resultCode) {
            this.resultCode = resultCode;
        }

        public int getProfileInstallResultCode() {
            return resultCode;
        }

        public boolean isCompiledWithProfile() {
            return resultCode == RESULT_CODE_COMPILED_WITH_PROFILE;
        }

        public boolean hasProfileEnqueuedForCompilation() {
            return resultCode == RESULT_CODE_PROFILE_ENQUEUED_FOR_COMPILATION;
        }
    }
}
