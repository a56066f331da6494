/*
 * Derives an AES key by hashing a fixed UTF-8 string with SHA-256, and stores both the digest and
 * the key spec in public static fields.
 */
package com.garnero.botany_concise_notes.crypto;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.spec.SecretKeySpec;

public class CryptoUtil {

    public static byte[] keyBytes;
    public static SecretKeySpec key;
    /**
     * Rebuilds the key on every call. If any step throws, the error is only logged and the key
     * from an earlier call is returned, or null if none has succeeded yet.
     */
    public static SecretKeySpec getKey(){

        try {
            keyBytes = "YOUR_KEY_MATERIAL".getBytes("UTF-8");
            MessageDigest sha = MessageDigest.getInstance("SHA-256");
            // SHA-256 yields 32 bytes, the AES-256 key length.
            keyBytes = sha.digest(keyBytes);
            key = new SecretKeySpec(keyBytes, "AES");
        } catch (NoSuchAlgorithmException e) {
            android.util.Log.e("Util", "setKey: " + e.toString());
        } catch (UnsupportedEncodingException e) {
            android.util.Log.e("Util", "setKey: "+ e.toString());
        } catch (Exception e){
            android.util.Log.e("Util", "AES exception: " + e.toString());
        }


        return key;

    }

}
