/*
 * Holds paragraph properties for nine list levels, indexed 0 to 8; EMPTY has every level null.
 */
package app.office;

public final class ListLevelStyles {
    public static final ListLevelStyles EMPTY = new ListLevelStyles(new ParagraphProps[9]);
    public final ParagraphProps[] levels;

    public ListLevelStyles(ParagraphProps[] paragraphPropsArr) {
        this.levels = paragraphPropsArr;
    }

    /**
     * Merges level by level: where this level is null the argument's level is taken as is,
     * otherwise ParagraphProps.merge applies; both arrays must have at least nine entries.
     */
    public final ListLevelStyles merge(ListLevelStyles listLevelStyles) {
        if (listLevelStyles == null) {
            return this;
        }
        ParagraphProps[] paragraphPropsArr = new ParagraphProps[9];
        for (int i = 0; i < 9; i++) {
            ParagraphProps paragraphProps = this.levels[i];
            ParagraphProps paragraphProps2 = listLevelStyles.levels[i];
            if (paragraphProps != null) {
                paragraphProps2 = paragraphProps.merge(paragraphProps2);
            }
            paragraphPropsArr[i] = paragraphProps2;
        }
        return new ListLevelStyles(paragraphPropsArr);
    }
}
