package app.office;

/**
 * A DrawingML transform (a:xfrm): offset and extent in EMU, rotation in degrees, flips, and for a
 * group the child offset and extent (null when absent).
 */
public final class Xfrm {
    public final long x;
    public final long y;
    public final long cx;
    public final long cy;
    public final double rotation;
    public final boolean flipH;
    public final boolean flipV;
    public final Long chOffsetX;
    public final Long chOffsetY;
    public final Long chExtX;
    public final Long chExtY;

    public Xfrm(long x, long y, long cx, long cy, double rotation, boolean flipH, boolean flipV, Long chOffsetX, Long chOffsetY, Long chExtX, Long chExtY) {
        this.x = x;
        this.y = y;
        this.cx = cx;
        this.cy = cy;
        this.rotation = rotation;
        this.flipH = flipH;
        this.flipV = flipV;
        this.chOffsetX = chOffsetX;
        this.chOffsetY = chOffsetY;
        this.chExtX = chExtX;
        this.chExtY = chExtY;
    }
}
