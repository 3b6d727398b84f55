package com.nimbusds.jose.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigInteger;

@RunWith(RobolectricTestRunner.class)
public class CodecTest {

    /** 0xFB 0xFF 0x41 0xFB 0xFF uses both alphabet-specific characters and a partial last group. */
    private static final byte[] BYTES = {(byte) 0xfb, (byte) 0xff, 0x41, (byte) 0xfb, (byte) 0xff};

    @Test
    public void standardAlphabetRoundTripsPadded() {
        String text = Base64Codec.encodeToString(BYTES, false);
        assertEquals("+/9B+/8=", text);
        assertArrayEquals(BYTES, Base64Codec.decode(text));
    }

    @Test
    public void urlSafeAlphabetRoundTripsUnpadded() {
        String text = Base64Codec.encodeToString(BYTES, true);
        assertEquals("-_9B-_8", text);
        assertArrayEquals(BYTES, Base64Codec.decode(text));
    }

    @Test
    public void loneCharacterDecodesToNothing() {
        // One character carries 6 bits, not a whole byte.
        assertEquals(0, Base64Codec.decode("Q").length);
    }

    @Test
    public void bigIntegerBytesDropTheSignByte() {
        // 0xFF80 has bit length 16: toByteArray gives 00 FF 80.
        assertArrayEquals(new byte[]{(byte) 0xff, (byte) 0x80},
                BigIntegerUtils.toBytesUnsigned(new BigInteger("ff80", 16)));
    }
}
