/*
 * Screen state for a scan that carries a gallery flag, which MainScreen passes to scanContent.
 * Equality and hashing depend only on that flag, so two states with the same flag compare equal.
 */
package app.ui2;

public final class ScanState extends LiteralPart {
    public final boolean gallery;

    public ScanState(boolean z) {
        this.gallery = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScanState)) {
            return false;
        }
        if (this.gallery != ((ScanState) obj).gallery) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.gallery);
    }

    @Override
    public final String toString() {
        return "Scan(gallery=" + this.gallery + ")";
    }
}
