/*
 * Registers 36 fixed parameter objects under 6-hex-digit codes in two static maps, one from code
 * to object and one from object to code, both filled once when the class initializes.
 * EncodedPublicKey and EncodedPrivateKey size their input from params.getSeconds() and look up the
 * code to prepend when encoding. Each code has its own instance, so two codes with identical
 * settings still map back to different codes.
 */
package app.crypto.keys;

import java.util.HashMap;

public final class SignatureParameters {
    /**
     * Raw map from Integer code to SignatureParameters; callers must cast the result, and an
     * unregistered code yields null.
     */
    public static final HashMap  codeToParams = new HashMap();
    /**
     * Keyed by object identity, because neither SignatureParameters nor ParameterSet overrides
     * equals or hashCode; only the exact instances created in the static block are found, and a
     * newly built SignatureParameters with equal settings returns null.
     */
    public static final HashMap  paramsToCode = new HashMap();

    static
    {
        // Codes 0x01xxxx use variant 1. In every group the low byte picks the size, with 01 and 02
        // giving 16, 03 and 04 giving 24, and 05 and 06 giving 32, and a middle byte of 01 or 02
        // repeats the same sizes.
        SignatureParameters params010101 = new SignatureParameters(new ParameterSet(16, 1));
        SignatureParameters params010102 = new SignatureParameters(new ParameterSet(16, 1));
        SignatureParameters params010103 = new SignatureParameters(new ParameterSet(24, 1));
        SignatureParameters params010104 = new SignatureParameters(new ParameterSet(24, 1));
        SignatureParameters params010105 = new SignatureParameters(new ParameterSet(32, 1));
        SignatureParameters params010106 = new SignatureParameters(new ParameterSet(32, 1));
        SignatureParameters params010201 = new SignatureParameters(new ParameterSet(16, 1));
        SignatureParameters params010202 = new SignatureParameters(new ParameterSet(16, 1));
        SignatureParameters params010203 = new SignatureParameters(new ParameterSet(24, 1));
        SignatureParameters params010204 = new SignatureParameters(new ParameterSet(24, 1));
        SignatureParameters params010205 = new SignatureParameters(new ParameterSet(32, 1));
        SignatureParameters params010206 = new SignatureParameters(new ParameterSet(32, 1));

        // Codes 0x02xxxx use variant 2, with the same size pattern.
        SignatureParameters params020101 = new SignatureParameters(new ParameterSet(16, 2));
        SignatureParameters params020102 = new SignatureParameters(new ParameterSet(16, 2));
        SignatureParameters params020103 = new SignatureParameters(new ParameterSet(24, 2));
        SignatureParameters params020104 = new SignatureParameters(new ParameterSet(24, 2));
        SignatureParameters params020105 = new SignatureParameters(new ParameterSet(32, 2));
        SignatureParameters params020106 = new SignatureParameters(new ParameterSet(32, 2));
        SignatureParameters params020201 = new SignatureParameters(new ParameterSet(16, 2));
        SignatureParameters params020202 = new SignatureParameters(new ParameterSet(16, 2));
        SignatureParameters params020203 = new SignatureParameters(new ParameterSet(24, 2));
        SignatureParameters params020204 = new SignatureParameters(new ParameterSet(24, 2));
        SignatureParameters params020205 = new SignatureParameters(new ParameterSet(32, 2));
        SignatureParameters params020206 = new SignatureParameters(new ParameterSet(32, 2));

        // Codes 0x03xxxx use variant 0; these lines are not in code order, but each name still
        // carries the size its low byte calls for, so 0x030105 gets 32.
        SignatureParameters params030101 = new SignatureParameters(new ParameterSet(16, 0));
        SignatureParameters params030102 = new SignatureParameters(new ParameterSet(16, 0));
        SignatureParameters params030105 = new SignatureParameters(new ParameterSet(32, 0));
        SignatureParameters params030106 = new SignatureParameters(new ParameterSet(32, 0));
        SignatureParameters params030103 = new SignatureParameters(new ParameterSet(24, 0));
        SignatureParameters params030104 = new SignatureParameters(new ParameterSet(24, 0));
        SignatureParameters params030201 = new SignatureParameters(new ParameterSet(16, 0));
        SignatureParameters params030202 = new SignatureParameters(new ParameterSet(16, 0));
        SignatureParameters params030203 = new SignatureParameters(new ParameterSet(24, 0));
        SignatureParameters params030204 = new SignatureParameters(new ParameterSet(24, 0));
        SignatureParameters params030205 = new SignatureParameters(new ParameterSet(32, 0));
        SignatureParameters params030206 = new SignatureParameters(new ParameterSet(32, 0));

        // Example: codeToParams.get(0x020105) returns the instance with ParameterSet(32, 2), so a
        // public key under that code needs 64 bytes and a private key needs 128.
        codeToParams.put(0x010101, params010101);
        codeToParams.put(0x010102, params010102);
        codeToParams.put(0x010103, params010103);
        codeToParams.put(0x010104, params010104);
        codeToParams.put(0x010105, params010105);
        codeToParams.put(0x010106, params010106);
        codeToParams.put(0x010201, params010201);
        codeToParams.put(0x010202, params010202);
        codeToParams.put(0x010203, params010203);
        codeToParams.put(0x010204, params010204);
        codeToParams.put(0x010205, params010205);
        codeToParams.put(0x010206, params010206);

        codeToParams.put(0x020101, params020101);
        codeToParams.put(0x020102, params020102);
        codeToParams.put(0x020103, params020103);
        codeToParams.put(0x020104, params020104);
        codeToParams.put(0x020105, params020105);
        codeToParams.put(0x020106, params020106);
        codeToParams.put(0x020201, params020201);
        codeToParams.put(0x020202, params020202);
        codeToParams.put(0x020203, params020203);
        codeToParams.put(0x020204, params020204);
        codeToParams.put(0x020205, params020205);
        codeToParams.put(0x020206, params020206);

        // The order of these puts differs from the other groups but does not affect lookups, since
        // each key is distinct.
        codeToParams.put(0x030201, params030201);
        codeToParams.put(0x030101, params030101);
        codeToParams.put(0x030203, params030203);
        codeToParams.put(0x030103, params030103);
        codeToParams.put(0x030205, params030205);
        codeToParams.put(0x030105, params030105);
        codeToParams.put(0x030202, params030202);
        codeToParams.put(0x030102, params030102);
        codeToParams.put(0x030204, params030204);
        codeToParams.put(0x030104, params030104);
        codeToParams.put(0x030206, params030206);
        codeToParams.put(0x030106, params030106);

        // Every instance put in codeToParams is put here with the same code, so the two maps are
        // inverses; an instance missing here makes the key classes' getEncoded throw.
        paramsToCode.put(params010101, 0x010101);
        paramsToCode.put(params010102, 0x010102);
        paramsToCode.put(params010103, 0x010103);
        paramsToCode.put(params010104, 0x010104);
        paramsToCode.put(params010105, 0x010105);
        paramsToCode.put(params010106, 0x010106);
        paramsToCode.put(params010201, 0x010201);
        paramsToCode.put(params010202, 0x010202);
        paramsToCode.put(params010203, 0x010203);
        paramsToCode.put(params010204, 0x010204);
        paramsToCode.put(params010205, 0x010205);
        paramsToCode.put(params010206, 0x010206);

        paramsToCode.put(params020101, 0x020101);
        paramsToCode.put(params020102, 0x020102);
        paramsToCode.put(params020103, 0x020103);
        paramsToCode.put(params020104, 0x020104);
        paramsToCode.put(params020105, 0x020105);
        paramsToCode.put(params020106, 0x020106);
        paramsToCode.put(params020201, 0x020201);
        paramsToCode.put(params020202, 0x020202);
        paramsToCode.put(params020203, 0x020203);
        paramsToCode.put(params020204, 0x020204);
        paramsToCode.put(params020205, 0x020205);
        paramsToCode.put(params020206, 0x020206);

        paramsToCode.put(params030101, 0x030101);
        paramsToCode.put(params030103, 0x030103);
        paramsToCode.put(params030105, 0x030105);
        paramsToCode.put(params030102, 0x030102);
        paramsToCode.put(params030104, 0x030104);
        paramsToCode.put(params030106, 0x030106);
        paramsToCode.put(params030201, 0x030201);
        paramsToCode.put(params030203, 0x030203);
        paramsToCode.put(params030205, 0x030205);
        paramsToCode.put(params030202, 0x030202);
        paramsToCode.put(params030204, 0x030204);
        paramsToCode.put(params030206, 0x030206);
    }

    /**
     * Its getSeconds value sets the slice length used by the key classes.
     */
    public final ParameterSet params;

    /**
     * Instances built outside the static block are in neither map.
     */
    public SignatureParameters(ParameterSet params)
    {
        this.params = params;
    }
}
