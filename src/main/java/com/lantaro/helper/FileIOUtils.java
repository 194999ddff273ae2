/*
 * Reads the bundled asset "oprovider.txt", decrypts it with AES-128 in CBC mode with PKCS5
 * padding, and returns the plaintext as ASCII text. loadAboutKey builds the key from a constant
 * prefix plus a string resource and passes it to readDecryptedAsset, which reads the asset bytes
 * and hands them to decryptAes. A failure while opening, reading or decrypting is logged and
 * becomes an empty string, so callers get "" instead of an exception.
 */
package com.lantaro.helper;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.util.Log;

import com.lantaro.pronounce.Constants;
import com.lantaro.pronounce.accurate.R;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class FileIOUtils {
    private static String decryptAes(String key, byte[] cipherBytes)
            throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // The length check counts bytes after ASCII encoding, so the prefix and the resource
        // string together must be exactly 16 characters; with 15 or 17 the method returns ""
        // without trying to decrypt.
        byte[] keyBytes = key.getBytes(Charset.forName("US-ASCII"));

        if (keyBytes.length != 16) { // AES128
            return "";
        }

        SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        byte[] iv = new byte[16]; // all-zero IV
        IvParameterSpec ivSpec = new IvParameterSpec(iv);
        cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec);
        // doFinal also strips the PKCS5 padding, so a wrong key or damaged input usually fails
        // here with BadPaddingException, which reaches readDecryptedAsset's generic catch.
        byte[] resultBytes = cipher.doFinal(cipherBytes);

        return new String(resultBytes, Charset.forName("US-ASCII"));
    }

    /**
     * TextToSpeechHelper.init stores this result as its remote speech URL template, so an empty
     * return there leaves it with an empty template.
     */
    public static String loadAboutKey(Context context) {
        Resources resources = context.getResources();
        String encryptionKey = Constants.keyPrefix + resources.getString(R.string.about_key);
        return readDecryptedAsset(context, "oprovider", encryptionKey);
    }

    private static String readDecryptedAsset(Context context, String assetName, String key) {
        try {
            AssetManager assets = context.getAssets();
            InputStream stream = assets.open(assetName + ".txt"); // IOException
            byte[] cipherBytes = new byte[stream.available()];
            stream.read(cipherBytes); // IOException
            stream.close(); // IOException

            // Checked exceptions thrown by decryptAes are not handled there; they land in the
            // second catch below and are only logged.
            return decryptAes(key, cipherBytes);
        } catch (IOException e) {
            Log.e("File", "File read failed: " + e.toString());
        } catch (Exception e) {
            Log.e("File", e.toString());
        }

        return "";
    }
}
