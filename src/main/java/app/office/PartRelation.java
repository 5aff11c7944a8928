package app.office;

/**
 * A relationship of a presentation part: its type URI, its target (a package path, or the URL as
 * written when external) and whether it is external.
 */
public final class PartRelation {
    public final String type;
    public final String target;
    public final boolean external;

    public PartRelation(String type, String target, boolean external) {
        this.type = type;
        this.target = target;
        this.external = external;
    }
}
