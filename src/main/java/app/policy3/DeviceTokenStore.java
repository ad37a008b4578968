/*
 * Keeps one device token in SharedPreferences, encrypted with AES-GCM under an AES key held in the
 * Android Keystore. getOrCreateKey finds or generates that key and caches it. storeToken encrypts
 * the token, saves the ciphertext and IV as Base64 under two preference keys, then rereads them
 * through loadToken. getToken runs loadToken once and caches whatever it returns, null included.
 * Writes and the first load share one lock, and the volatile fields let later reads skip it.
 */
package app.policy3;

import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;
import android.util.Base64;
import android.util.Log;

import java.io.IOException;
import java.nio.charset.Charset;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import v3.j_2;

public final class DeviceTokenStore {
    public final SharedPreferences prefs;
    /**
     * Guards the first load in getToken and the whole of storeToken, so cachedToken and loaded
     * always change together.
     */
    public final Object lock;
    /**
     * Set to true only after cachedToken holds its value. A reader that sees true outside the lock
     * therefore gets the loaded token.
     */
    public volatile boolean loaded;
    public volatile String cachedToken;
    public volatile SecretKey key;

    public DeviceTokenStore(SharedPreferences prefs) {
        this.prefs = prefs;
        this.lock = new Object();
    }

    /** Checks the Keystore key with an encrypt/decrypt round trip of a fixed probe text. */
    public static final boolean probeKey(DeviceTokenStore store) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // The encrypting cipher picks the IV itself, and that IV is passed with a 128-bit tag for
        // decryption. Any Keystore or cipher failure propagates to the caller instead of yielding
        // false.
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(1, store.getOrCreateKey());
        Charset charset = D3.a.a;
        byte[] bytes = "planyourtv-device-token-probe".getBytes(charset);
        j_2.d("getBytes(...)", bytes);
        byte[] encrypted = cipher.doFinal(bytes);
        Cipher decryptCipher = Cipher.getInstance("AES/GCM/NoPadding");
        decryptCipher.init(2, store.getOrCreateKey(), new GCMParameterSpec(128, cipher.getIV()));
        byte[] decrypted = decryptCipher.doFinal(encrypted);
        j_2.d("doFinal(...)", decrypted);
        return new String(decrypted, charset).equals("planyourtv-device-token-probe");
    }

    /** Read the encrypted token from preferences; returns null if missing or corrupt. */
    public final String loadToken() {
        String iv;
        SharedPreferences prefs = this.prefs;
        // If neither entry is present, or the IV entry is absent, the method returns null before
        // touching the Keystore.
        if (!prefs.contains("device_token_ciphertext_v1") && !prefs.contains("device_token_iv_v1") || (iv = prefs.getString("device_token_iv_v1", null)) == null) {
            return null;
        }
        String ciphertext = prefs.getString("device_token_ciphertext_v1", null);
        if (ciphertext == null) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // Mode 2 is decryption. The IV is Base64-decoded with flag 2, matching the flag
            // storeToken encodes with. GCM verifies the 128-bit tag, so a different key or altered
            // ciphertext throws instead of returning wrong text.
            cipher.init(2, getOrCreateKey(), new GCMParameterSpec(128, Base64.decode(iv, 2)));
            byte[] bs = cipher.doFinal(Base64.decode(ciphertext, 2));
            j_2.d("doFinal(...)", bs);
            Charset charset = D3.a.a;
            return new String(bs, charset);
        } catch (Throwable exception) {
            Log.w("DeviceTokenStore", "could not decrypt device token", exception);
            return null;
        }
    }

    public SecretKey getOrCreateKey() throws IOException, InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException {
        // Returns the cached key when there is one. Otherwise it opens AndroidKeyStore, looks up a
        // fixed alias, and generates a key only when that alias holds no SecretKey.
        SecretKey key = this.key;
        if (key != null) {
            return key;
        }
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
        Key existing = keyStore.getKey("planyourtv_device_token_v1", null);
        SecretKey secretKey = null;
        if (existing instanceof SecretKey) {
            secretKey = (SecretKey) existing;
        }
        if (secretKey != null) {
            this.key = secretKey;
            return secretKey;
        }
        // A newly generated key cannot decrypt data saved under an earlier key, so loadToken
        // returns null for such data.
        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
        // Restricts the key to encryption and decryption with GCM and no padding, matching the
        // AES/GCM/NoPadding transformation used throughout, with no user authentication.
        KeyGenParameterSpec keyGenParameterSpec = new KeyGenParameterSpec.Builder("planyourtv_device_token_v1", android.security.keystore.KeyProperties.PURPOSE_ENCRYPT | android.security.keystore.KeyProperties.PURPOSE_DECRYPT).setBlockModes("GCM").setEncryptionPaddings("NoPadding").setUserAuthenticationRequired(false).build();
        keyGenerator.init(keyGenParameterSpec);
        SecretKey createdKey = keyGenerator.generateKey();
        this.key = createdKey;
        j_2.d("also(...)", createdKey);
        return createdKey;
    }

    public final String getToken() {
        // Double-checked load: the volatile flag lets later calls skip the lock, and the recheck
        // inside it means loadToken runs only once even when threads race.
        if (loaded) {
            return cachedToken;
        }
        synchronized (lock) {
            if (!loaded) {
                cachedToken = loadToken();
                loaded = true;
            }
            return cachedToken;
        }
    }

    // Reports success only after the stored token reads back unchanged.
    public final boolean storeToken(String str) {
        j_2.e("token", str);
        // An empty token is refused before taking the lock or encrypting anything.
        if (str.length() == 0) {
            return false;
        }
        synchronized (lock) {
            try {
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                cipher.init(1, getOrCreateKey());
                Charset charset = D3.a.a;
                byte[] bytes = str.getBytes(charset);
                j_2.d("getBytes(...)", bytes);
                byte[] encrypted = cipher.doFinal(bytes);
                // commit writes synchronously and reports the result, so a failed write is caught
                // here. Ciphertext and IV go into one edit so they stay paired.
                boolean committed = prefs.edit().putString("device_token_ciphertext_v1", Base64.encodeToString(encrypted, 2)).putString("device_token_iv_v1", Base64.encodeToString(cipher.getIV(), 2)).commit();
                if (!committed) {
                    Log.w("DeviceTokenStore", "could not commit device token");
                    return false;
                } else {
                    // Decrypts what was just written. The cache is updated only when the result
                    // equals the input, so a failed check leaves cachedToken and loaded as they
                    // were.
                    String persisted = loadToken();
                    boolean verified = j_2.a(persisted, str);
                    if (verified) {
                        cachedToken = str;
                        loaded = true;
                        return verified;
                    } else {
                        Log.w("DeviceTokenStore", "device token write verification failed");
                        return verified;
                    }
                }
            } catch (Throwable error) {
                Log.w("DeviceTokenStore", "could not encrypt device token", error);
                return false;
            }
        }
    }
}
