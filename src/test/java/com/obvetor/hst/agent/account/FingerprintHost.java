/*
 * Gives tests a phone that can log in by fingerprint: install() turns on Robolectric's fingerprint
 * and keyguard shadows and registers, once per JVM, a JCA provider named "AndroidKeyStore", and
 * touch() makes the pending authentication succeed. The provider ties three SPI classes to one
 * static KEYS map: Generator stores each new AES key under the alias from its KeyGenParameterSpec,
 * Store reads, lists and deletes keys there, and Pkcs7 runs AES/CBC on the JDK's SunJCE. Keys live
 * only in memory and, because the map is static, stay from test to test in the same JVM unless an
 * alias is deleted.
 */
package com.obvetor.hst.agent.account;

import static org.robolectric.Shadows.shadowOf;

import android.app.KeyguardManager;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.security.keystore.KeyGenParameterSpec;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.AlgorithmParameters;
import java.security.Key;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.CipherSpi;
import javax.crypto.KeyGenerator;
import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;

/**
 * Stand-in for the device's fingerprint hardware and its AndroidKeyStore (no such host under
 * Robolectric): an enrolled sensor and a secure lock screen through Robolectric's shadows, and an
 * in-memory "AndroidKeyStore" provider with the AES key generator, key store and
 * AES/CBC/PKCS7Padding cipher that the login screen asks for.
 */
public final class FingerprintHost {
    /**
     * Alias to key, shared by Generator and Store, which lock on the map for their puts, gets and
     * removes.
     */
    private static final Map<String, Key> KEYS = new HashMap<>();

    private FingerprintHost() {
    }

    /** A phone with a secure lock screen and one enrolled finger. */
    public static void install() {
        Context app = RuntimeEnvironment.getApplication();
        // Hardware detected with one enrolled fingerprint, plus a secure keyguard, are set on the
        // shadows before the provider is added.
        sensor().setIsHardwareDetected(true);
        sensor().setDefaultFingerprints(1);
        shadowOf(app.getSystemService(KeyguardManager.class)).setIsKeyguardSecure(true);
        // Added only when absent, so calling install in several tests registers the provider once,
        // and later lookups find it by name.
        if (Security.getProvider("AndroidKeyStore") == null) {
            Security.addProvider(new KeyStoreProvider());
        }
    }

    /** The finger on the sensor: the pending authentication succeeds. */
    public static void touch() {
        // Only meaningful after the app has started an authentication, which is why tests wait for
        // the fingerprint dialog first.
        sensor().authenticationSucceeds();
    }

    private static ShadowFingerprintManager sensor() {
        // Extracted afresh on each call from the application's FingerprintManager service.
        return Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(FingerprintManager.class));
    }

    public static class KeyStoreProvider extends Provider {
        public KeyStoreProvider() {
            // The name "AndroidKeyStore" lets the app's KeyStore, KeyGenerator and Cipher lookups
            // by that provider resolve here; each put maps a service and algorithm to an SPI class
            // that JCA creates by reflection, hence the public classes with public no-argument
            // constructors.
            super("AndroidKeyStore", 1.0, "fingerprint host stand-in");
            put("KeyStore.AndroidKeyStore", Store.class.getName());
            put("KeyGenerator.AES", Generator.class.getName());
            put("Cipher.AES/CBC/PKCS7Padding", Pkcs7.class.getName());
        }
    }

    public static class Generator extends KeyGeneratorSpi {
        private String alias;
        private final KeyGenerator aes;

        public Generator() throws Exception {
            // Naming SunJCE keeps the request from resolving to this provider's own
            // KeyGenerator.AES entry; the size is fixed at 256 bits.
            aes = KeyGenerator.getInstance("AES", "SunJCE");
            aes.init(256);
        }

        @Override
        protected void engineInit(SecureRandom random) {
        }

        @Override
        protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) {
            // Only the alias is taken from the spec; any other spec type fails the cast with a
            // ClassCastException.
            alias = ((KeyGenParameterSpec) params).getKeystoreAlias();
        }

        @Override
        protected void engineInit(int keysize, SecureRandom random) {
        }

        @Override
        protected SecretKey engineGenerateKey() {
            // The key is stored under the alias from the last spec init; without one it goes under
            // the null key, which HashMap accepts.
            SecretKey key = aes.generateKey();
            synchronized (KEYS) {
                KEYS.put(alias, key);
            }
            return key;
        }
    }

    public static class Store extends KeyStoreSpi {
        @Override
        public Key engineGetKey(String alias, char[] password) {
            synchronized (KEYS) {
                return KEYS.get(alias);
            }
        }

        @Override
        public boolean engineContainsAlias(String alias) {
            // Presence is a lookup of the key; the password is never used.
            return engineGetKey(alias, null) != null;
        }

        @Override
        public Enumeration<String> engineAliases() {
            synchronized (KEYS) {
                return Collections.enumeration(KEYS.keySet());
            }
        }

        @Override
        public int engineSize() {
            return KEYS.size();
        }

        @Override
        public void engineLoad(InputStream stream, char[] password) {
        }

        @Override
        public Certificate[] engineGetCertificateChain(String alias) {
            // Only secret keys are kept, so there are no certificates or chains.
            return null;
        }

        @Override
        public Certificate engineGetCertificate(String alias) {
            return null;
        }

        @Override
        public Date engineGetCreationDate(String alias) {
            // No dates are recorded, so each call reports the current time.
            return new Date();
        }

        @Override
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
            // Password and chain are ignored; the key goes straight into the shared map.
            synchronized (KEYS) {
                KEYS.put(alias, key);
            }
        }

        @Override
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
            // Raw-byte key entries and certificate entries are refused.
            throw new UnsupportedOperationException();
        }

        @Override
        public void engineSetCertificateEntry(String alias, Certificate cert) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void engineDeleteEntry(String alias) {
            synchronized (KEYS) {
                KEYS.remove(alias);
            }
        }

        @Override
        public String engineGetCertificateAlias(Certificate cert) {
            return null;
        }

        @Override
        public boolean engineIsKeyEntry(String alias) {
            return engineContainsAlias(alias);
        }

        @Override
        public boolean engineIsCertificateEntry(String alias) {
            return false;
        }

        @Override
        public void engineStore(OutputStream stream, char[] password) {
        }
    }

    /** PKCS7 padding of AES blocks is the JDK's PKCS5 padding. */
    public static class Pkcs7 extends CipherSpi {
        private final Cipher c;

        public Pkcs7() throws Exception {
            // The transformation is fixed here, so the mode and padding setters below have nothing
            // to change.
            c = Cipher.getInstance("AES/CBC/PKCS5Padding", "SunJCE");
        }

        @Override
        protected void engineSetMode(String mode) {
        }

        @Override
        protected void engineSetPadding(String padding) {
        }

        @Override
        protected int engineGetBlockSize() {
            return c.getBlockSize();
        }

        @Override
        protected int engineGetOutputSize(int inputLen) {
            return c.getOutputSize(inputLen);
        }

        @Override
        protected byte[] engineGetIV() {
            return c.getIV();
        }

        @Override
        protected AlgorithmParameters engineGetParameters() {
            return c.getParameters();
        }

        @Override
        protected void engineInit(int opmode, Key key, SecureRandom random) throws java.security.InvalidKeyException {
            // Init is passed through; encrypting in CBC without an IV lets the JDK cipher pick a
            // random one, which the caller reads back through getIV.
            c.init(opmode, key, random);
        }

        @Override
        protected void engineInit(int opmode, Key key, AlgorithmParameterSpec params, SecureRandom random)
                throws java.security.InvalidKeyException, java.security.InvalidAlgorithmParameterException {
            // Decryption reaches this init with an IvParameterSpec carrying the IV used at
            // encryption.
            c.init(opmode, key, params, random);
        }

        @Override
        protected void engineInit(int opmode, Key key, AlgorithmParameters params, SecureRandom random)
                throws java.security.InvalidKeyException, java.security.InvalidAlgorithmParameterException {
            c.init(opmode, key, params, random);
        }

        @Override
        protected byte[] engineUpdate(byte[] input, int offset, int len) {
            // Update and doFinal pass straight through, and doFinal adds or strips the padding.
            return c.update(input, offset, len);
        }

        @Override
        protected int engineUpdate(byte[] input, int offset, int len, byte[] output, int outOffset)
                throws javax.crypto.ShortBufferException {
            return c.update(input, offset, len, output, outOffset);
        }

        @Override
        protected byte[] engineDoFinal(byte[] input, int offset, int len)
                throws javax.crypto.IllegalBlockSizeException, javax.crypto.BadPaddingException {
            return c.doFinal(input, offset, len);
        }

        @Override
        protected int engineDoFinal(byte[] input, int offset, int len, byte[] output, int outOffset)
                throws javax.crypto.ShortBufferException, javax.crypto.IllegalBlockSizeException, javax.crypto.BadPaddingException {
            return c.doFinal(input, offset, len, output, outOffset);
        }
    }
}
