/*
 * Holds a private key as four equal slices of a raw encoding and writes it back out behind a
 * 4-byte parameter code. The constructor takes the encoding without that code, sized by the
 * parameters' getSeconds value, and pairs the slices into two HexCodec objects; getEncoded joins
 * the slices again in the same order.
 */
package app.crypto.keys;

import app.holders.ObjectHolder;
import bytes.ByteArrayBase;
import util.Conversions;

public final class EncodedPrivateKey
        extends ObjectHolder
{
    public final HexCodec          firstPart;
    public final HexCodec          secondPart;

    public EncodedPrivateKey(
            SignatureParameters params,
            byte[]              encoding)
    {
        super(params);

        int L = params.params.getSeconds();

        // With getSeconds of 16 the body must be exactly 64 bytes, and getEncoded then returns 68;
        // any other input length throws.
        if (encoding.length != L * 4)
        {
            throw new IllegalArgumentException("private key encoding does not match parameters");
        }

        firstPart = new HexCodec(ByteArrayBase.copyOfRange(encoding, 0, L), ByteArrayBase.copyOfRange(encoding, L, 2 * L));
        secondPart = new HexCodec(ByteArrayBase.copyOfRange(encoding, 2 * L, 3 * L), ByteArrayBase.copyOfRange(encoding, 3 * L, L * 4));
    }

    public final byte[] getEncoded()
    {
        // The lookup is by instance, so only parameter objects registered in SignatureParameters
        // have a code; any other held value makes get return null and the Integer unboxing throws
        // NullPointerException.
        int     code = (Integer)SignatureParameters.paramsToCode.get((SignatureParameters) value);
        byte[]  encoding = new byte[4];

        Conversions.putInt(encoding, code, 0);

        byte[] h1 = firstPart.hexDigits;
        byte[] h2 = firstPart.hexValues;

        byte[] h3 = secondPart.hexDigits;
        byte[] h4 = secondPart.hexValues;

        byte[] combined = new byte[h1.length + h2.length + h3.length + h4.length];

        System.arraycopy(h1, 0, combined, 0, h1.length);
        System.arraycopy(h2, 0, combined, h1.length, h2.length);

        System.arraycopy(h3, 0, combined, h1.length + h2.length, h3.length);
        System.arraycopy(h4, 0, combined, h1.length + h2.length + h3.length, h4.length);

        return ByteArrayBase.concatenate(encoding, combined);
    }
}
