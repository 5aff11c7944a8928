/*
 * Converts hexadecimal text to bytes using a 128-entry table that maps each ASCII character to its
 * nibble value, with 0xff for characters that are not hex digits. The no-argument constructor
 * builds that table, with uppercase and lowercase letters decoding alike; the two-argument
 * constructor stores whatever arrays it is given, and both decode methods then index hexValues.
 */
package app.crypto.keys;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class HexCodec {
    // encoding table
    public final byte[]    hexDigits;
    // decoding table.
    public final byte[]    hexValues;
    public static boolean isHexSeparator(char c) {
        return c == '\n' || c == '\r' || c == '\t' || c == ' ';
    }
    public HexCodec() {
        hexDigits = new byte[]{'0', '1', '2', '3', '4', '5', '6', '7',
                               '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
        hexValues = new byte[128]; // ascii

        int i;

        // Filling with 0xff first makes every non-hex slot read back as the byte -1, which the
        // decoders detect as a negative value.
        for (i = 0; i < hexValues.length; i++)
        {
            hexValues[i] = (byte)0xff;
        }

        for (i = 0; i < hexDigits.length; i++)
        {
            hexValues[hexDigits[i]] = (byte)i;
        }

        hexValues['A'] = hexValues['a'];
        hexValues['B'] = hexValues['b'];
        hexValues['C'] = hexValues['c'];
        hexValues['D'] = hexValues['d'];
        hexValues['E'] = hexValues['e'];
        hexValues['F'] = hexValues['f'];

    }

    public HexCodec(byte[] hexDigits, byte[] hexValues)
    {
        this.hexDigits = hexDigits;
        this.hexValues = hexValues;
    }

    // Decodes a hex string into the stream, skipping whitespace; output is flushed in 36-byte chunks.
    public void decodeHexTo(String in, ByteArrayOutputStream out) throws IOException {
        byte b1, b2;

        byte[] outBuffer = new byte[36];
        int     outOff = 0;
        int     end = in.length();

        // Trimming trailing separators first guarantees that each inner skip loop stops on a real
        // character; for "1f a0" the pairs are 1,f and a,0, giving 0x1f and 0xa0.
        while (end > 0 && isHexSeparator(in.charAt(end - 1)))
        {
            end--;
        }

        int i = 0;
        while (i < end)
        {
            while (i < end && isHexSeparator(in.charAt(i)))
            {
                i++;
            }

            // A character code of 128 or more indexes past the table and throws, and an odd number
            // of digits makes the second read go past end, which also throws.
            b1 = hexValues[in.charAt(i++)];

            while (i < end && isHexSeparator(in.charAt(i)))
            {
                i++;
            }

            b2 = hexValues[in.charAt(i++)];

            // ORing the two nibbles is negative exactly when either one is the -1 marker.
            if ((b1 | b2) < 0)
            {
                throw new IOException("invalid characters encountered in Hex string");
            }

            outBuffer[outOff++] = (byte)((b1 << 4) | b2);

            if (outOff == outBuffer.length)
            {
                out.write(outBuffer);
                outOff = 0;
            }
        }
        if (outOff > 0)
        {
            out.write(outBuffer, 0, outOff);
        }
    }
    public byte[] decodeHex(int of, int slen, String in) throws IOException
    {
        if (of < 0 || slen < 0 || of > (in.length() - slen))
            throw new IndexOutOfBoundsException("invalid offset and/or length specified");

        if ((slen & 1) != 0)
            throw new IOException("a hexadecimal encoding must have an even number of characters");

        final int out = slen >>> 1;

        byte[]  bytes = new byte[out];

        for (int i = 0; i < out; i++)
        {
            byte b1 = hexValues[in.charAt(of++)];
            byte b2 = hexValues[in.charAt(of++)];
            // The combined int is negative whenever either nibble is -1, since -1<<4 is -16 and
            // anything ORed with -1 is -1; "ff" gives 255, stored as a byte.
            int i1 = (b1 << 4) | b2;

            if (i1 < 0)
            {
                throw new IOException("invalid characters encountered in Hex string");
            }

            bytes[i] = (byte) i1;
        }

        return bytes;
    }

}
