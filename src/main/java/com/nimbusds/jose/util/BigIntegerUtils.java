package com.nimbusds.jose.util;

import java.math.BigInteger;

/**
 * Big integer to byte array conversion.
 */
public class BigIntegerUtils {

    /**
     * Converts a BigInteger to a byte array whose length is the bit length
     * rounded up to whole bytes, dropping the leading sign byte.
     *
     * @param bigInteger  The big integer. Must not be null.
     * @return The byte array.
     */
    public static byte[] toBytesUnsigned(final BigInteger bigInteger) {
        // Bit length rounded up to whole bytes but kept in bits, e.g. 9 bits gives 16.
        final int targetLen = ((bigInteger.bitLength() + 7) >> 3) << 3;
        final byte[] bytes = bigInteger.toByteArray();
        // Only a bit length that is a multiple of 8 enters here, since otherwise bitLength / 8 + 1
        // equals the rounded-up byte count; e.g. 255 has toByteArray [0x00, 0xFF] and yields
        // [0xFF].
        if (bigInteger.bitLength() % 8 == 0
                || bigInteger.bitLength() / 8 + 1 != targetLen / 8) {
            int startSrc = 0; // no need to offset
            int len = bytes.length;
            // Zero has bit length 0, so its single byte is stripped and an empty array is
            // returned.
            if (bigInteger.bitLength() % 8 == 0) { // if bitlen is a multiple of 8, strip the leading sign 0-byte
                startSrc = 1;
                len--;
            }
            final int startDst = targetLen / 8 - len; // to pad w/ leading zeros
            final byte[] resizedBytes = new byte[targetLen / 8];
            System.arraycopy(bytes, startSrc, resizedBytes, startDst, len);
            return resizedBytes;
        }
        // Here toByteArray already has the rounded-up byte count.
        return bytes;
    }
}
