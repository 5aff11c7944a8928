/*
 * Pairs a name with an enabled flag, both fixed at construction.
 */
package app.office;

public final class NamedFlag {
    public final boolean enabled;
    public final String name;

    public NamedFlag(String str, boolean z) {
        this.name = str;
        this.enabled = z;
    }
}
