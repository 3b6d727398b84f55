/*
 * Converts bytes to and from Base64 text, using either the standard alphabet with '=' padding or
 * the URL-safe alphabet without padding. Encoding packs each three bytes into a 24-bit int and
 * emits four 6-bit table lookups into an array sized by computeEncodedLength. Decoding first calls
 * normalizeEncodedString to map '-' and '_' to '+' and '/' and pad to a multiple of four, then
 * reverses the lookups through the IA table built in the static block, skipping characters that
 * countIllegalChars counts as illegal.
 */
package com.nimbusds.jose.util;

import java.util.Arrays;

/**
 * Base64 and Base64URL encoding and decoding.
 */
final class Base64Codec {

    /**
     * Standard encoding alphabet.
     */
    private static final char[] CA = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray();

    /**
     * URL safe encoding alphabet.
     */
    private static final char[] CA_URL_SAFE = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_".toCharArray();

    /**
     * Standard decoding table.
     */
    private static final int[] IA = new int[256];

    /**
     * URL safe decoding table.
     */
    private static final int[] IA_URL_SAFE = new int[256];


    static {

        // -1 marks a character outside the alphabet; decode skips such characters and
        // countIllegalChars counts them.
        Arrays.fill(IA, -1);

        for (int i = 0, n = CA.length; i < n; i++)
            IA[CA[i]] = i;

        // Padding maps to 0, so it adds zero bits instead of being skipped as illegal.
        IA['='] = 0;

        Arrays.fill(IA_URL_SAFE, -1);

        for (int i = 0, n = CA_URL_SAFE.length; i < n; i++)
            IA_URL_SAFE[CA_URL_SAFE[i]] = i;

        IA_URL_SAFE['='] = 0;
    }


    /**
     * Base64 / Base64URL decoding.
     *
     * @param string The Base64 or Base64URL encoded string.
     *
     * @return The decoded bytes, empty if the input is null, empty or of
     *         invalid length.
     */
    public static byte[] decode(String string) {

        // This check runs before normalizeEncodedString, which would throw on null.
        if (string == null || string.isEmpty())
            return new byte[]{};

        string = normalizeEncodedString(string);

        // Illegal characters such as whitespace still take up positions, but they are left out of
        // len and skipped by the inner loop.
        int invalidChars = countIllegalChars(string);

        int len = string.length() - invalidChars;

        if (len % 4 != 0)
            return new byte[]{};

        int trimmedChars = 0;
        int pos = string.length();

        // Count the padding among the trailing characters that carry no bits
        while (pos > 1) {
            // Walks back over characters whose value is 0 or -1, which are '=', 'A' and illegal
            // characters; only '=' adds to trimmedChars.
            if (IA[string.charAt(--pos)] > 0)
                break;
            if (string.charAt(pos) == '=')
                trimmedChars++;
        }

        // Four characters carry 24 bits, which is three bytes. For example, 8 legal characters
        // ending in two '=' give 8*6>>3 = 6, minus 2 = 4 bytes.
        len = len * 6 >> 3;

        byte[] output = new byte[len - trimmedChars];

        pos = 0;

        for (int i = 0; i < output.length; ) {

            int intOctets = 0;

            // Puts the four 6-bit values at shifts 18, 12, 6 and 0; an illegal character advances
            // pos, but j-- retries the same slot.
            for (int j = 0; j < 4; j++, pos++) {

                int b = IA[string.charAt(pos)];

                if (b >= 0)
                    intOctets |= b << 18 - j * 6;
                else
                    j--;
            }

            output[i++] = (byte) (intOctets >> 16);

            // These guards stop before bytes made only from padding bits, so the last group writes
            // one, two or three bytes.
            if (i < output.length) {

                output[i++] = (byte) (intOctets >> 8);

                if (i < output.length)
                    output[i++] = (byte) intOctets;
            }
        }
        return output;
    }


    /**
     * Counts the characters that belong to neither the standard nor the
     * URL safe alphabet.
     */
    public static int countIllegalChars(final String string) {

        int num = 0;

        for (int i = 0; i < string.length(); i++) {

            char c = string.charAt(i);

            // A character counts only if neither table knows it, so '+', '/', '-', '_' and '=' are
            // all legal.
            if (IA[c] == -1 && IA_URL_SAFE[c] == -1)
                num++;
        }

        return num;
    }


    /**
     * Encodes the bytes as Base64, or as unpadded Base64URL if urlSafe is set.
     */
    public static char[] encodeToChar(final byte[] input, final boolean urlSafe) {

        final int len = input != null ? input.length : 0;

        if (len == 0)
            return new char[]{};

        // The largest multiple of three not above len: with 5 bytes, len43 = 3 and d = 2 bytes are
        // left for the tail.
        final int len43 = len / 3 * 3;

        final int outputLen = computeEncodedLength(len, urlSafe);

        final char[] output = new char[outputLen];

        int inputPos = 0;
        int outputPos = 0;

        while (inputPos < len43) {

            // The & 0xff stops a negative byte from sign-extending into the higher bits.
            int intOctets = (input[inputPos++] & 0xff) << 16
                    | (input[inputPos++] & 0xff) << 8
                    | input[inputPos++] & 0xff;

            if (urlSafe) {
                output[outputPos++] = CA_URL_SAFE[intOctets >>> 18 & 0x3f];
                output[outputPos++] = CA_URL_SAFE[intOctets >>> 12 & 0x3f];
                output[outputPos++] = CA_URL_SAFE[intOctets >>> 6 & 0x3f];
                output[outputPos++] = CA_URL_SAFE[intOctets & 0x3f];
            } else {
                output[outputPos++] = CA[intOctets >>> 18 & 0x3f];
                output[outputPos++] = CA[intOctets >>> 12 & 0x3f];
                output[outputPos++] = CA[intOctets >>> 6 & 0x3f];
                output[outputPos++] = CA[intOctets & 0x3f];
            }
        }

        int d = len - len43;

        if (d > 0) {

            // Shifting by 10 puts the first leftover byte at bits 10..17 and a second one at bits
            // 2..9, so >>12, >>>6 & 0x3f and & 0x3f yield the 6-bit groups with zero fill at the
            // end.
            int intOctets = (input[len43] & 0xff) << 10;

            if (d == 2)
                intOctets |= (input[len - 1] & 0xff) << 2;

            if (urlSafe) {

                // URL-safe output has no padding: two leftover bytes give three characters and one
                // gives two, matching computeEncodedLength.
                if (d == 2) {
                    output[outputLen - 3] = CA_URL_SAFE[intOctets >> 12];
                    output[outputLen - 2] = CA_URL_SAFE[intOctets >>> 6 & 0x3f];
                    output[outputLen - 1] = CA_URL_SAFE[intOctets & 0x3f];
                } else {
                    output[outputLen - 2] = CA_URL_SAFE[intOctets >> 12];
                    output[outputLen - 1] = CA_URL_SAFE[intOctets >>> 6 & 0x3f];
                }
            } else {
                output[outputLen - 4] = CA[intOctets >> 12];
                output[outputLen - 3] = CA[intOctets >>> 6 & 0x3f];
                // Standard output always fills all four characters, with one '=' for two leftover
                // bytes and two '=' for one.
                output[outputLen - 2] = d == 2 ? CA[intOctets & 0x3f] : '=';
                output[outputLen - 1] = '=';
            }
        }
        return output;
    }


    /**
     * Computes the encoded length for the given number of input bytes.
     */
    public static int computeEncodedLength(final int inputLength, final boolean urlSafe) {

        if (inputLength == 0)
            return 0;

        if (urlSafe) {

            // Four characters per full group, plus the remainder plus one: 5 bytes give 4 + 3 = 7.
            int octets = inputLength / 3;

            int additionalChars = inputLength % 3;

            if (additionalChars != 0)
                additionalChars++;

            return additionalChars + (octets << 2);

        } else {

            // Rounds up to whole groups: 5 bytes give 4/3 + 1 = 2 groups, which is 8 characters.
            int groups = (inputLength - 1) / 3 + 1;

            return groups << 2;
        }
    }


    /**
     * Encodes the bytes to a string, see {@link #encodeToChar(byte[], boolean)}.
     */
    public static String encodeToString(final byte[] input, final boolean urlSafe) {

        return new String(encodeToChar(input, urlSafe));
    }


    /**
     * Converts a Base64URL string to standard Base64, adding padding.
     */
    public static String normalizeEncodedString(final String base64url) {

        int len = base64url.length();

        int invalidCount = countIllegalChars(base64url);

        // Padding is computed from legal characters only, so 6 legal characters plus a newline
        // give mod 2 and two '='.
        int mod = (len - invalidCount) % 4;

        int additionalChars = mod == 0 ? 0 : 4 - mod;

        char[] chars = new char[len + additionalChars];

        base64url.getChars(0, len, chars, 0);

        for (int i = 0; i < additionalChars; i++)
            chars[len + i] = '=';

        // Only the original positions are translated; the appended '=' are left unchanged.
        for (int i = 0; i < len; i++) {

            if (chars[i] == '_')
                chars[i] = '/';
            else if (chars[i] == '-')
                chars[i] = '+';
        }

        return new String(chars);
    }
}
