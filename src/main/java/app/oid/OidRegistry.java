/*
 * Declares dotted object identifiers as x2.p_2 constants built during interface initialization,
 * with the static helpers also creating identifiers that are discarded.
 */
package app.oid;

import x2.p_2;

public interface OidRegistry {
    public static final p_2 ROOT_OID = new p_2("1.2.410.200004.1.4");

    public static final p_2 SIGNATURE_OID = createSignatureOid();

    // The first two identifiers are only constructed, not kept.
    static p_2 createSignatureOid() {
        new p_2("1.2.410.200004.1.7");
        new p_2("1.2.410.200004.1.15");
        return new p_2("1.2.410.200004.7.1.1.1");
    }

    public static final boolean SIGNATURE_ENABLED = registerExtraOid();

    /**
     * Builds one identifier and drops it; the constant it initializes is always true.
     */
    static boolean registerExtraOid() {
        new p_2("1.2.840.113549.1.9.16.0.24");
        return true;
    }
}
