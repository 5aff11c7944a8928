/*
 * Maps an Xfrm from EMU space into a pixel CssBox by moving the origin and scaling each axis on
 * its own. Position is shifted then scaled, while size is only scaled; rotation and flips pass
 * through unchanged.
 */
package app.office;

public final class EmuTransform {
    public final long originX;
    public final long originY;
    public final double scaleX;
    public final double scaleY;

    public EmuTransform(long originX, long originY, double scaleX, double scaleY) {
        this.originX = originX;
        this.originY = originY;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    /**
     * x becomes (x - originX) * scaleX, but cx is just cx * scaleX, because an extent does not
     * depend on where the origin sits.
     */
    public final CssBox transform(Xfrm xfrm) {
        return new CssBox((xfrm.x - this.originX) * this.scaleX, (xfrm.y - this.originY) * this.scaleY, xfrm.cx * this.scaleX, this.scaleY * xfrm.cy, xfrm.rotation, xfrm.flipH, xfrm.flipV);
    }
}
