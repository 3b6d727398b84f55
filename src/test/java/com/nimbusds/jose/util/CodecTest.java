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
        String text = FgI0PXTntf_2.e7BtMZXqrY(BYTES, false);
        assertEquals("+/9B+/8=", text);
        assertArrayEquals(BYTES, FgI0PXTntf_2.Ce7XzgonVl(text));
    }

    @Test
    public void urlSafeAlphabetRoundTripsUnpadded() {
        String text = FgI0PXTntf_2.e7BtMZXqrY(BYTES, true);
        assertEquals("-_9B-_8", text);
        assertArrayEquals(BYTES, FgI0PXTntf_2.Ce7XzgonVl(text));
    }

    @Test
    public void loneCharacterDecodesToNothing() {
        // One character carries 6 bits, not a whole byte.
        assertEquals(0, FgI0PXTntf_2.Ce7XzgonVl("Q").length);
    }

    @Test
    public void bigIntegerBytesDropTheSignByte() {
        // 0xFF80 has bit length 16: toByteArray gives 00 FF 80.
        assertArrayEquals(new byte[]{(byte) 0xff, (byte) 0x80},
                Ce7XzgonVl_2.QgpSnRcBLK(new BigInteger("ff80", 16)));
    }
}
