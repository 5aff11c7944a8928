package app.office;

import org.w3c.dom.Element;

/**
 * One w:style of styles.xml: its id, display name, the style it is based on, and its paragraph,
 * run and table properties (each null when absent).
 */
public final class StyleRecord {
    public final String styleId;
    public final String name;
    public final String basedOn;
    public final Element paragraphProps;
    public final Element runProps;
    public final Element tableProps;

    public StyleRecord(String styleId, String name, String basedOn, Element paragraphProps, Element runProps, Element tableProps) {
        this.styleId = styleId;
        this.name = name;
        this.basedOn = basedOn;
        this.paragraphProps = paragraphProps;
        this.runProps = runProps;
        this.tableProps = tableProps;
    }
}
