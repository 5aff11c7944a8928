/*
 * Holds a public key as two equal halves of a raw encoding, sized by the parameters' getSeconds
 * value, and writes them back behind a 4-byte parameter code.
 */
package app.crypto.keys;

import app.holders.ObjectHolder;
import bytes.ByteArrayBase;
import util.Conversions;

public final class EncodedPublicKey
        extends ObjectHolder
{
    public final HexCodec             point;

    public EncodedPublicKey(
            SignatureParameters params,
            byte[]              encoding)
    {
        super(params);

        int n = params.params.getSeconds();

        // For getSeconds of 32 the input must be 64 bytes, and getEncoded then returns 68.
        if (encoding.length != 2 * n)
        {
            throw new IllegalArgumentException("public key encoding does not match parameters");
        }

        point = new HexCodec(ByteArrayBase.copyOfRange(encoding, 0, n), ByteArrayBase.copyOfRange(encoding, n, 2 * n));
    }

    public final byte[] getEncoded()
    {
        int     code = (Integer)SignatureParameters.paramsToCode.get((SignatureParameters) value);

        byte[]  encoding = new byte[4];
        Conversions.putInt(encoding, code, 0);

        return ByteArrayBase.concatenate(encoding, point.hexDigits, point.hexValues);
    }
}
