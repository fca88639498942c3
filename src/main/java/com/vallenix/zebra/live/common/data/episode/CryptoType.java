/*
 * Maps numeric cipher ids to Java Cipher transformation strings (algorithm/mode/padding) for AES,
 * with id 0 meaning NONE. findById turns a stored id into its constant and throws on an unknown
 * id. getAlgorithm gives the key algorithm name: "AES" for every constant except NONE, and null
 * for NONE. The static methods forward to the Companion.
 */
package com.vallenix.zebra.live.common.data.episode;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum CryptoType {
    /**
     * NONE's cipherParam is empty, so it is not a usable Cipher transformation, and getAlgorithm
     * returns null for it.
     */
    NONE(0, ""),
    AES_CBC_PKCS5Padding(1, "AES/CBC/PKCS5Padding"),
    AES_ECB_PKCS5Padding(2, "AES/ECB/PKCS5Padding"),
    AES_CFB_NoPadding(3, "AES/CFB/NoPadding"),
    AES_CFB_PKCS5Padding(4, "AES/CFB/PKCS5Padding"),
    AES_CTR_NoPadding(5, "AES/CTR/NoPadding"),
    AES_CTR_PKCS5Padding(6, "AES/CTR/PKCS5Padding");
    
    @NotNull
    public static final Companion Companion = new Companion(null);
    @NotNull
    private final String cipherParam;
    private final int id;

    public static final class Companion {
        private Companion() {
        }

        /** Returns null for NONE (no encryption); throws for a null type. */
        @Nullable
        public final String getAlgorithm(@Nullable CryptoType cryptoType) {
            // A null type throws the same exception as an unmatched one instead of returning null,
            // so a null result only ever means NONE.
            if (cryptoType == null) {
                throw new IllegalArgumentException("Unknown Algorithm");
            }
            switch (cryptoType) {
                case NONE:
                    return null;
                case AES_CBC_PKCS5Padding:
                case AES_ECB_PKCS5Padding:
                case AES_CFB_NoPadding:
                case AES_CFB_PKCS5Padding:
                case AES_CTR_NoPadding:
                case AES_CTR_PKCS5Padding:
                    return "AES";
                // None of the seven current constants reaches this branch; only a constant added
                // without its own case would land here.
                default:
                    throw new IllegalArgumentException("Unknown Algorithm");
            }
        }

        @NotNull
        public final CryptoType findById(int id) {
            CryptoType cryptoType;
            CryptoType[] values = CryptoType.values();
            int length = values.length;
            int index = 0;
            while (true) {
                // Running off the end leaves cryptoType null, which leads to the throw below. For
                // example, findById(5) returns AES_CTR_NoPadding, while findById(7) throws
                // "unknown id=7".
                if (index >= length) {
                    cryptoType = null;
                    break;
                }
                cryptoType = values[index];
                if (cryptoType.getId() == id) {
                    break;
                }
                index++;
            }
            if (cryptoType != null) {
                return cryptoType;
            }
            throw new IllegalArgumentException("unknown id=" + id);
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    CryptoType(int id, String cipherParam) {
        this.id = id;
        this.cipherParam = cipherParam;
    }

    @NotNull
    public final String getCipherParam() {
        return this.cipherParam;
    }

    public final int getId() {
        return this.id;
    }

    @NotNull
    public static final CryptoType findById(int id) {
        return Companion.findById(id);
    }

    @Nullable
    public static final String getAlgorithm(@Nullable CryptoType cryptoType) {
        return Companion.getAlgorithm(cryptoType);
    }
}
