// Stand-in for the maker's native decoder of the text its server sends encrypted (not in the tree, served by no
// registry; its cipher and key are unknown). This stand-in knows no key: it reads the text as base64 of UTF-8,
// the form the local stand-in server sends.
package com.vallenix.android.apetex;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public final class Apetex {
    private Apetex() {
    }

    public static String decode(String text) {
        return new String(Base64.decode(text, Base64.DEFAULT), StandardCharsets.UTF_8);
    }
}
