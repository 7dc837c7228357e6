/*
 * Encrypts and decrypts strings with an AES-GCM key kept in a private preferences file, wrapped by
 * an RSA key pair in the Android keystore. On the first encode or decode, ensureKeysLoaded gets or
 * creates the keystore alias, the key pair, the wrapped AES key and a wrapped IV, and holds the
 * unwrapped values in fields. Encryption puts a fresh nonce in front of each ciphertext and
 * returns Base64 text. Decryption first reads such a nonce prefix and falls back to the stored IV.
 * Encode and decode failures are reported and rethrown as IllegalStateException.
 */
package app.platform;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.KeyPairGeneratorSpec;
import android.util.Base64;

import app.resources2.AndroidResources;

import java.math.BigInteger;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.interfaces.RSAPublicKey;
import java.util.Calendar;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.security.auth.x500.X500Principal;

import net.taldatix.core.domain.monitorization.exception.ExceptionReporter;

public final class SecureStorage implements AndroidResources {

    /**
     * A 12-byte nonce plus a 16-byte tag (128 bits) makes 28 bytes, the shortest input the
     * nonce-prefixed path accepts.
     */
    private static final int GCM_NONCE_LENGTH = 12;
    private static final int GCM_TAG_BITS = 128;

    private final Context context;
    /**
     * Set by ensureKeysLoaded; loading is skipped only while both are set.
     */
    private SecretKeySpec secretKey;
    private IvParameterSpec iv;

    public SecureStorage(Context context) {
        this.context = context;
    }

    @Override
    public final Context getContext() {
        return context;
    }

    @Override
    public final byte[] getRawBytes(int length) {
        byte[] randomBytes = new byte[length];
        // A new SecureRandom on each call; length 0 gives an empty array.
        SecureRandom random = new SecureRandom();
        random.nextBytes(randomBytes);
        return randomBytes;
    }

    @Override
    public String getString(String key) {
        // Decoded bytes are read in the platform default charset. A failed decode throws, as
        // getAssetBytes does.
        return new String(getAssetBytes(key));
    }

    @Override
    public byte[] getAssetBytes(String key) {
        ensureKeysLoaded();
        try {
            // The argument is Base64 ciphertext, not a lookup key.
            byte[] data = Base64.decode(key, Base64.DEFAULT);
            // Inputs shorter than 28 bytes cannot hold a nonce and a tag, so they go straight to
            // the stored-IV path.
            if (data.length >= GCM_NONCE_LENGTH + GCM_TAG_BITS / 8) {
                try {
                    Cipher nCipher = Cipher.getInstance("AES/GCM/NoPadding");
                    // The first 12 bytes are the nonce and the rest is ciphertext with its tag,
                    // matching the layout transformBytes writes.
                    nCipher.init(Cipher.DECRYPT_MODE, secretKey, new GCMParameterSpec(GCM_TAG_BITS, data, 0, GCM_NONCE_LENGTH));
                    return nCipher.doFinal(data, GCM_NONCE_LENGTH, data.length - GCM_NONCE_LENGTH);
                } catch (BadPaddingException e) {
                    // not prefixed with its own nonce, read with the stored IV below
                }
            }
            Cipher sCipher = Cipher.getInstance("AES/GCM/NoPadding");
            sCipher.init(Cipher.DECRYPT_MODE, secretKey, iv);
            byte[] decryptedKey = sCipher.doFinal(data);
            return decryptedKey;
        } catch (Exception e) {
            // Any failure, including keys that never loaded, is reported and thrown, so that no
            // caller reads an empty value in place of the stored one.
            ExceptionReporter.report(e, "Error secure decode");
            throw new IllegalStateException(e);
        }
    }

    @Override
    public String serialize(Object o) {
        // Encrypts the object's toString text; getString turns the result back into that text.
        return encryptToString(o.toString());
    }

    @Override
    public byte[] transformBytes(byte[] toEncrypt) {
        ensureKeysLoaded();
        try {
            // A fresh nonce for every call; a 5-byte input gives 12 + 5 + 16 = 33 bytes, or 44
            // Base64 characters before line breaks.
            byte[] nonce = getRawBytes(GCM_NONCE_LENGTH);
            Cipher c = Cipher.getInstance("AES/GCM/NoPadding");
            c.init(Cipher.ENCRYPT_MODE, secretKey, new GCMParameterSpec(GCM_TAG_BITS, nonce));
            final byte[] encrypted = c.doFinal(toEncrypt);
            // Nonce first, then ciphertext and tag, so getAssetBytes can split at 12 bytes.
            byte[] output = new byte[nonce.length + encrypted.length];
            System.arraycopy(nonce, 0, output, 0, nonce.length);
            System.arraycopy(encrypted, 0, output, nonce.length, encrypted.length);
            // Returns Base64 text as bytes. A failure is reported and thrown, so that no caller
            // stores an empty value in place of the real one.
            return Base64.encodeToString(output, Base64.DEFAULT).getBytes();
        } catch (Exception e) {
            ExceptionReporter.report(e, "Error secure encode");
            throw new IllegalStateException(e);
        }
    }

    private byte[] encryptString(String s) {
        return transformBytes(s.getBytes());
    }

    private SharedPreferences getPreferences() {
        // The alias, wrapped key and wrapped IV share this one private file.
        return context.getSharedPreferences("s_file_s", Context.MODE_PRIVATE);
    }

    private String encryptToString(String key) {
        return new String(encryptString(key));
    }

    private String getOrCreateAlias(SharedPreferences sharedPreferences) {
        // The alias is made once and kept, so later runs reach the same keystore key pair.
        if (sharedPreferences.contains("a"))
            return sharedPreferences.getString("a", "");
        String alias = getRawBytes(128).toString();
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("a", alias);
        editor.apply();
        return alias;
    }

    private byte[] getOrCreateIv(SharedPreferences sharedPreferences, RSAPublicKey publicKey) {
        // Stored as Base64 text of the RSA ciphertext; both branches return that text as bytes, so
        // rsaDecrypt handles them alike.
        if (sharedPreferences.contains("i"))
            return sharedPreferences.getString("i", "").getBytes();
        byte[] ivEncrypted = rsaEncrypt(publicKey, getRawBytes(16));
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("i", new String(ivEncrypted));
        editor.apply();
        return ivEncrypted;
    }

    private byte[] getOrCreateKey(SharedPreferences sharedPreferences, RSAPublicKey publicKey) {
        if (sharedPreferences.contains("s"))
            return sharedPreferences.getString("s", "").getBytes();
        // Sixteen random bytes wrapped with the public key give a 128-bit AES key once unwrapped.
        byte[] keyEncrypted = rsaEncrypt(publicKey, getRawBytes(16));
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("s", new String(keyEncrypted));
        editor.apply();
        return keyEncrypted;
    }

    private byte[] rsaEncrypt(RSAPublicKey publicKey, byte[] data) {
        try {
            Cipher inputCipher = Cipher.getInstance("RSA/ECB/PKCS1Padding", "AndroidOpenSSL");
            inputCipher.init(Cipher.ENCRYPT_MODE, publicKey);
            // Base64 text lets the result be kept as a preferences string; on failure the error is
            // reported and an empty array returned.
            return Base64.encodeToString(inputCipher.doFinal(data), Base64.DEFAULT).getBytes();
        } catch (Exception e) {
            ExceptionReporter.report(e, "Error secure encode RSA");
        }
        return new byte[0];
    }

    private byte[] rsaDecrypt(PrivateKey privateKey, byte[] data) {
        try {
            Cipher inputCipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            inputCipher.init(Cipher.DECRYPT_MODE, privateKey);
            // Undoes rsaEncrypt by Base64-decoding first, then decrypting with the keystore
            // private key.
            return inputCipher.doFinal(Base64.decode(data, Base64.DEFAULT));
        } catch (Exception e) {
            ExceptionReporter.report(e, "Error secure decode");
        }
        return new byte[0];
    }

    private void createKeyPair(Context context, final KeyStore keyStore, final String alias) throws InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException {
        // An existing pair is reused; a pair is generated only for an unknown alias.
        if (keyStore.containsAlias(alias))
            return;
        Calendar start = Calendar.getInstance();
        Calendar end = Calendar.getInstance();
        // The certificate is valid from now until one year later.
        end.add(Calendar.YEAR, 1);
        KeyPairGeneratorSpec spec = new KeyPairGeneratorSpec.Builder(context)
                .setAlias(alias)
                .setSubject(new X500Principal("CN=Sample Name, O=Android Authority"))
                .setSerialNumber(BigInteger.ONE)
                .setStartDate(start.getTime())
                .setEndDate(end.getTime())
                .build();
        KeyPairGenerator kpGenerator = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore");
        kpGenerator.initialize(spec);
        kpGenerator.generateKeyPair();
    }

    private void ensureKeysLoaded() {
        if (secretKey != null && iv != null)
            return;
        try {
            SharedPreferences sharedPreferences = getPreferences();
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            // Loading with null sets up the Android keystore without an input stream.
            keyStore.load(null);

            // The alias must exist before the key pair can be made or read under it.
            String alias = getOrCreateAlias(sharedPreferences);
            createKeyPair(context, keyStore, alias);

            KeyStore.PrivateKeyEntry privateKeyEntry = (KeyStore.PrivateKeyEntry) keyStore.getEntry(alias, null);
            RSAPublicKey publicKey = (RSAPublicKey) privateKeyEntry.getCertificate().getPublicKey();
            PrivateKey privateKey = privateKeyEntry.getPrivateKey();

            byte[] keyEncrypted = getOrCreateKey(sharedPreferences, publicKey);
            // The AES key is as long as the unwrapped bytes, 16 for a key made here.
            secretKey = new SecretKeySpec(rsaDecrypt(privateKey, keyEncrypted), "AES/GCM/NoPadding");

            byte[] ivEncrypted = getOrCreateIv(sharedPreferences, publicKey);
            iv = new IvParameterSpec(rsaDecrypt(privateKey, ivEncrypted));
        } catch (Exception e) {
            // Errors are only reported here; while either field is still unset, the next encode or
            // decode tries loading again.
            ExceptionReporter.report(e, "Error secure");
        }
    }
}
