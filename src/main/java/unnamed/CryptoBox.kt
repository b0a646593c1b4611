package unnamed

import android.util.Base64
import java.io.File
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * The app's cipher for its stores: AES-256-GCM (authenticated) with a random key that the app
 * keeps for itself in [keyFile], made on first use. Text is stored as Base64 of IV + ciphertext.
 */
class CryptoBox(private val keyFile: File) {
    private val key: SecretKeySpec by lazy {
        // Once the file exists it is read as is. Deleting it makes a new key, and text stored
        // under the old key can no longer be decrypted.
        synchronized(this) {
            if (!keyFile.exists()) {
                // 32 random bytes make an AES-256 key.
                val bytes = ByteArray(32).also { SecureRandom().nextBytes(it) }
                keyFile.parentFile?.mkdirs()
                keyFile.writeBytes(bytes)
            }
            SecretKeySpec(keyFile.readBytes(), "AES")
        }
    }

    fun encrypt(plain: String): String {
        // Each call gets a fresh 12-byte IV. GCM must never reuse an IV with the same key.
        val iv = ByteArray(12).also { SecureRandom().nextBytes(it) }
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, key, GCMParameterSpec(128, iv))
        // The stored layout is the 12-byte IV, then the ciphertext with its 16-byte tag.
        return Base64.encodeToString(iv + cipher.doFinal(plain.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    }

    /** Throws when [stored] was not written by [encrypt] with this key, or was changed since. */
    fun decrypt(stored: String): String {
        val bytes = Base64.decode(stored, Base64.NO_WRAP)
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        // The IV is the first 12 bytes, and the 128-bit tag length must match encrypt.
        cipher.init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(128, bytes, 0, 12))
        return String(cipher.doFinal(bytes, 12, bytes.size - 12), Charsets.UTF_8)
    }
}
