/*
 * Converts one slide of an OOXML presentation into HTML and appends it to a shared StringBuilder.
 * The constructor finds the slide's layout and master parts, reads the master's theme (scheme
 * colors, major and minor Latin typefaces, line widths) and builds the color map from the master,
 * the layout override and then the slide override. renderSlide writes the slide frame and
 * background, then draws the master, layout and slide shape trees through renderNode, which sends
 * each element to the shape, picture, connector, group or graphic-frame renderer. Text goes
 * through renderParagraphs, and colors, fills and lines go through resolveColor, resolveFill and
 * resolveLineStyle, which use the theme, the color map and two caches.
 */
package app.office;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import app.ui.UiComponents;

/**
 * One instance renders one slide. All the final fields are set in the constructor, and the two
 * caches fill up lazily while rendering, so an instance should be used for a single slide and then
 * dropped.
 */
public final class SlideRenderer {
    public final SlidePackage presentation;
    public final SlidePart slidePart;
    public final int slideIndex;
    public final ListLevelStyles defaultStyle;
    /**
     * Receives all emitted HTML. Every render method appends opening and closing tags in order, so
     * the order of calls decides how the generated div elements nest.
     */
    public final StringBuilder out;

    /**
     * Either part may be null when the relationship is missing or its target cannot be loaded.
     * Every later use checks for null before reading from it.
     */
    public final SlidePart layoutPart;
    public final SlidePart masterPart;

    /**
     * Never null after construction: it falls back to ChartData.EMPTY when there is no master, no
     * theme relation, or no themeElements element.
     */
    public final ChartData theme;
    /**
     * Attribute names from clrMap and overrideClrMapping mapped to the theme color names they
     * point at. resolveSchemeColor reads it, and only the constructor writes it.
     */
    public final HashMap<String, String> colorMap;
    /**
     * Keyed by the txStyles child name such as titleStyle, bodyStyle or otherStyle. Each value is
     * the default style already merged with the master's section, so the merge runs once per name
     * per slide.
     */
    public final HashMap<String, ListLevelStyles> textStyleCache;
    /**
     * Keyed by tableStyleId. Each value maps a table-style part name such as wholeTbl, band1H or
     * firstRow to the fill, borders, bold flag and text color read from ppt/tableStyles.xml.
     */
    public final HashMap<String, Map<String, ElementProps>> tableStyleCache;

    /**
     * The five DrawingML color element names. renderGraphicFrame uses them to pick the first color
     * child of a tcTxStyle as the cell text color.
     */
    public static final Set<String> COLOR_SCHEME_TAGS = L1.D_2.X(new String[]{"schemeClr", "srgbClr", "prstClr", "sysClr", "scrgbClr"});
    /**
     * Base that a table-style part is merged onto when no earlier layer (such as wholeTbl) exists
     * for the cell, so merge always has a receiver.
     */
    public static final ElementProps EMPTY_CELL_STYLE = new ElementProps(null, L1.v_2.b, null, null);

    /**
     * Resolution order matters: the layout is found from the slide, the master from the layout,
     * and the theme from the master. The color map needs the master and layout, so all of it is
     * built here before any rendering method runs.
     */
    public SlideRenderer(SlidePackage slidePackage, SlidePart slidePart, int i, ListLevelStyles defaultStyle, StringBuilder sb) {
        this.presentation = slidePackage;
        this.slidePart = slidePart;
        this.slideIndex = i;
        this.defaultStyle = defaultStyle;
        this.out = sb;
        String layoutTarget = slidePart.findRelationTarget("slideLayout");
        this.layoutPart = layoutTarget != null ? slidePackage.getSlide(layoutTarget) : null;
        String targetPath;
        SlidePart masterSlide;
        // The master is normally reached through the layout's slideMaster relation. If the layout
        // is missing, has no such relation, or its target cannot be loaded, the slide's own
        // slideMaster relation is tried instead, and otherwise the master stays null.
        if (this.layoutPart == null || (targetPath = this.layoutPart.findRelationTarget("slideMaster")) == null || (masterSlide = slidePackage.getSlide(targetPath)) == null) {
            String slideMasterTarget = slidePart.findRelationTarget("slideMaster");
            masterSlide = slideMasterTarget != null ? slidePackage.getSlide(slideMasterTarget) : null;
        }
        this.masterPart = masterSlide;
        ChartData themeData;
        if (this.masterPart != null) {
            String themeTarget = this.masterPart.findRelationTarget("theme");
            if (themeTarget != null) {
                Document parseXml = slidePackage.parseXml(themeTarget);
                Element documentElement;
                Element themeElements;
                if (parseXml != null && (documentElement = parseXml.getDocumentElement()) != null
                        && (themeElements = OoxmlUtil.findChild(documentElement, "themeElements")) != null) {
                    // Theme color slot names (the clrScheme children such as dk1 or accent1)
                    // mapped to packed 24-bit RGB integers.
                    HashMap<String, Integer> hashMap = new HashMap<>();
                    Element colorScheme = OoxmlUtil.findChild(themeElements, "clrScheme");
                    if (colorScheme != null) {
                        // Each clrScheme child is keyed by its own local name, and its first child
                        // element holds the actual color. Only srgbClr and sysClr are read here; a
                        // slot holding any other color kind is left out of the map, so a later
                        // lookup for that slot finds nothing.
                        for (Element element : OoxmlUtil.getChildElements(colorScheme)) {
                            Element firstChildElement = OoxmlUtil.getFirstChildElement(element);
                            if (firstChildElement == null) {
                                continue;
                            }
                            String localNameOf = OoxmlUtil.localNameOf(firstChildElement);
                            Integer num;
                            if (localNameOf.equals("srgbClr")) {
                                num = OoxmlUtil.parseHexColor(OoxmlUtil.attr(firstChildElement, "val"));
                            } else if (localNameOf.equals("sysClr")) {
                                // For a system color the cached lastClr value is preferred, and
                                // only when it is missing or fails to parse is the named system
                                // color looked up by val.
                                num = OoxmlUtil.parseHexColor(OoxmlUtil.attr(firstChildElement, "lastClr"));
                                if (num == null) {
                                    num = OoxmlUtil.getSystemColor(OoxmlUtil.attr(firstChildElement, "val"));
                                }
                            } else {
                                num = null;
                            }
                            if (num != null) {
                                hashMap.put(OoxmlUtil.localNameOf(element), num);
                            }
                        }
                    }
                    Element fontScheme = OoxmlUtil.findChild(themeElements, "fontScheme");
                    Element majorFont;
                    Element majorLatin;
                    String majorTypeface;
                    // Only the latin typeface of majorFont and minorFont is kept. When either is
                    // absent the value is null, and resolveFontFamily then returns null for the
                    // matching +mj or +mn reference.
                    if (fontScheme != null && (majorFont = OoxmlUtil.findChild(fontScheme, "majorFont")) != null
                            && (majorLatin = OoxmlUtil.findChild(majorFont, "latin")) != null) {
                        majorTypeface = OoxmlUtil.attr(majorLatin, "typeface");
                    } else {
                        majorTypeface = null;
                    }
                    Element minorFont;
                    Element minorLatin;
                    String minorTypeface;
                    if (fontScheme != null && (minorFont = OoxmlUtil.findChild(fontScheme, "minorFont")) != null
                            && (minorLatin = OoxmlUtil.findChild(minorFont, "latin")) != null) {
                        minorTypeface = OoxmlUtil.attr(minorLatin, "typeface");
                    } else {
                        minorTypeface = null;
                    }
                    Element formatScheme = OoxmlUtil.findChild(themeElements, "fmtScheme");
                    Element lineStyles;
                    List lineWidths;
                    // Each ln in the theme's line style list becomes one width in CSS pixels, kept
                    // in list order for getLineWidth to look up by lnRef index. A missing or
                    // unparsable w counts as 9525 EMU, which is 1px; for example w="12700" gives
                    // 12700 / 9525 ≈ 1.333px.
                    if (formatScheme != null && (lineStyles = OoxmlUtil.findChild(formatScheme, "lnStyleLst")) != null) {
                        List<Element> childrenNamed = OoxmlUtil.getChildrenNamed(lineStyles, "ln");
                        ArrayList<Double> arrayList = new ArrayList<>(L1.n_2.u0(childrenNamed, 10));
                        lineWidths = arrayList;
                        for (Element element2 : childrenNamed) {
                            String width = OoxmlUtil.attr(element2, "w");
                            Double parsedWidth;
                            double widthValue;
                            if (width != null && (parsedWidth = g2.o_2.t0(width)) != null) {
                                widthValue = parsedWidth;
                            } else {
                                widthValue = 9525.0;
                            }
                            // 9525 EMU is one CSS pixel at 96 dpi (914400 EMU per inch divided by
                            // 96), the same divisor used for every EMU-to-pixel conversion in this
                            // class.
                            arrayList.add(Double.valueOf(widthValue / 9525.0));
                        }
                    } else {
                        lineWidths = L1.u_2.b;
                    }
                    themeData = new ChartData(hashMap, majorTypeface, minorTypeface, lineWidths);
                } else {
                    themeData = ChartData.EMPTY;
                }
                if (themeData == null) {
                    themeData = ChartData.EMPTY;
                }
            } else {
                themeData = ChartData.EMPTY;
            }
        } else {
            themeData = ChartData.EMPTY;
        }
        this.theme = themeData;
        // The default map is copied into a new HashMap so that the per-slide overrides below
        // change only this renderer's map and not the shared default.
        HashMap<String, String> hashMap2 = new HashMap<>((Map) OoxmlUtil.THEME_COLOR_MAP);
        SlidePart masterSlidePart = this.masterPart;
        // The three calls overwrite keys in order: master clrMap, then the layout's
        // overrideClrMapping, then the slide's. A slot mapped at several levels therefore ends
        // with the slide's value, and a null element at any level is skipped.
        putColorMappings(hashMap2, masterSlidePart != null ? OoxmlUtil.findChild(masterSlidePart.getRoot(), "clrMap") : null);
        SlidePart layoutSlidePart = this.layoutPart;
        Element layoutOverride = layoutSlidePart != null ? OoxmlUtil.findChild(layoutSlidePart.getRoot(), "clrMapOvr") : null;
        putColorMappings(hashMap2, layoutOverride != null ? OoxmlUtil.findChild(layoutOverride, "overrideClrMapping") : null);
        Element slideOverride = OoxmlUtil.findChild(this.slidePart.getRoot(), "clrMapOvr");
        putColorMappings(hashMap2, slideOverride != null ? OoxmlUtil.findChild(slideOverride, "overrideClrMapping") : null);
        this.colorMap = hashMap2;
        this.textStyleCache = new HashMap<>();
        this.tableStyleCache = new HashMap<>();
    }

    /**
     * Copies every attribute of the mapping element into the map under its raw node name. A null
     * element does nothing, and an attribute with an empty value is skipped so it cannot blank out
     * a mapping set by an earlier level.
     */
    public static final void putColorMappings(HashMap<String, String> hashMap, Element element) {
        if (element == null) {
            return;
        }
        NamedNodeMap attributes = element.getAttributes();
        int length = attributes.getLength();
        for (int i = 0; i < length; i++) {
            Node item = attributes.item(i);
            String nodeName = item.getNodeName();
            // namespaced attributes are not color mappings
            if (!g2.i_2.E0(nodeName, ':')) {
                String nodeValue = item.getNodeValue();
                if (nodeValue.length() > 0) {
                    hashMap.put(item.getNodeName(), item.getNodeValue());
                }
            }
        }
    }

    /**
     * Arguments are the slide width and height in CSS pixels. They go into the section's data-w
     * and data-h attributes and into its inline size, and they size the inner canvas as well.
     */
    public final void renderSlide(double d, double d2) {
        SlidePart[] slidePartArr = new SlidePart[3];
        SlidePart slidePart = this.slidePart;
        slidePartArr[0] = slidePart;
        // The hidden flag only adds a marker to the label written after the slide. A hidden slide
        // is still drawn in full.
        boolean hidden = Y1.j_2.a(OoxmlUtil.attr(slidePart.getRoot(), "show"), "0");
        String formatCssNumber = OoxmlUtil.formatCssNumber(d);
        String formatCssNumber2 = OoxmlUtil.formatCssNumber(d2);
        String formatCssNumber3 = OoxmlUtil.formatCssNumber(d);
        String formatCssNumber4 = OoxmlUtil.formatCssNumber(d2);
        int i = this.slideIndex;
        this.out.append("<section class=\"slide\" id=\"slide-" + i + "\" data-w=\"" + formatCssNumber + "\" data-h=\""
                + formatCssNumber2 + "\" style=\"width:" + formatCssNumber3 + "px;height:" + formatCssNumber4 + "px\">");
        String formatCssNumber5 = OoxmlUtil.formatCssNumber(d);
        String formatCssNumber6 = OoxmlUtil.formatCssNumber(d2);
        SlidePart slidePart2 = this.layoutPart;
        slidePartArr[1] = slidePart2;
        SlidePart slidePart3 = this.masterPart;
        slidePartArr[2] = slidePart3;
        ArrayList<SlidePart> arrayList = new ArrayList<>();
        // Null parts are dropped, so the background search below sees only the existing parts in
        // slide, layout, master order.
        for (int i2 = 0; i2 < 3; i2++) {
            SlidePart slidePart4 = slidePartArr[i2];
            if (slidePart4 != null) {
                arrayList.add(slidePart4);
            }
        }
        // the first part (slide, layout, master) that defines a background wins
        String str = "";
        for (SlidePart slidePart5 : arrayList) {
            Element findChild = OoxmlUtil.findChild(slidePart5.getRoot(), "cSld");
            if (findChild == null) {
                continue;
            }
            // A bg element with bgPr and a fill ends the search even if that fill is noFill or
            // cannot be resolved to a color. In that case the canvas gets no background, and
            // layout and master backgrounds are not used.
            Element findChild2 = OoxmlUtil.findChild(findChild, "bg");
            if (findChild2 == null) {
                continue;
            }
            Element findChild3 = OoxmlUtil.findChild(findChild2, "bgPr");
            if (findChild3 != null) {
                ExactTextMatcher resolveFill = resolveFill(findChild3, slidePart5, null);
                if (resolveFill != null) {
                    String str2 = resolveFill.text;
                    if (str2 != null) {
                        str = "background:" + str2 + ";";
                    }
                    break;
                }
            }
            // For bgRef only the color in its first child is used. The search stops only when that
            // color resolves; otherwise the next part in the list is tried.
            Element findChild4 = OoxmlUtil.findChild(findChild2, "bgRef");
            if (findChild4 != null) {
                String resolveColor = resolveColor(OoxmlUtil.getFirstChildElement(findChild4), null);
                if (resolveColor != null) {
                    str = "background:" + resolveColor + ";";
                    break;
                }
            }
        }
        this.out.append("<div class=\"canvas\" style=\"width:" + formatCssNumber5 + "px;height:" + formatCssNumber6 + "px;" + str + "\">");
        // A slide or layout with showMasterSp="0" suppresses the master's shapes, and the slide's
        // flag also suppresses the layout's shapes. Master shapes are drawn first and slide shapes
        // last, so later shapes paint on top in document order.
        boolean slideHidesMaster = Y1.j_2.a(OoxmlUtil.attr(slidePart.getRoot(), "showMasterSp"), "0");
        boolean layoutHidesMaster = Y1.j_2.a(slidePart2 != null ? OoxmlUtil.attr(slidePart2.getRoot(), "showMasterSp") : null, "0");
        if (!slideHidesMaster && !layoutHidesMaster && slidePart3 != null) {
            // The true flag makes isHidden skip placeholder shapes on the master and layout. Their
            // geometry and text styles still reach matching slide shapes through
            // findPlaceholderParts.
            renderChildren((Element) slidePart3.spTree.getValue(), slidePart3, OoxmlUtil.EMU_TO_PX, true);
        }
        if (!slideHidesMaster && slidePart2 != null) {
            renderChildren((Element) slidePart2.spTree.getValue(), slidePart2, OoxmlUtil.EMU_TO_PX, true);
        }
        // Slide shapes are rendered with false, so the slide's own placeholders are drawn. Every
        // tree starts from the same EMU_TO_PX transform because master, layout and slide share one
        // coordinate space.
        renderChildren((Element) slidePart.spTree.getValue(), slidePart, OoxmlUtil.EMU_TO_PX, false);
        this.out.append("</div></section>");
        // The label with the slide index is written after the closed section, outside the slide
        // frame, followed by the hidden marker when the slide is hidden.
        this.out.append("<div class=\"num\">\u0421\u043b\u0430\u0439\u0434 " + i);
        if (hidden) {
            this.out.append(" \u00b7 <span class=\"hid\">\u0441\u043a\u0440\u044b\u0442\u044b\u0439</span>");
        }
        this.out.append("</div>");
    }

    /**
     * Dispatches on the element's local name, so prefixed and unprefixed tags are treated alike.
     * Unknown elements are ignored, and the flag z is passed down unchanged.
     */
    public final void renderNode(Element element, SlidePart slidePart, EmuTransform emuTransform, boolean z) {
        try {
            String localNameOf = OoxmlUtil.localNameOf(element);
            switch (localNameOf) {
                case "sp":
                    renderShape(element, slidePart, emuTransform, z);
                    break;
                case "pic":
                    renderPicture(element, slidePart, emuTransform, z, null);
                    break;
                // Connectors need their own spPr/xfrm. Unlike shapes they do not inherit geometry
                // from placeholders, and with no xfrm nothing is drawn.
                case "cxnSp": {
                    if (isHidden(element, z)) {
                        break;
                    }
                    Element findChild = OoxmlUtil.findChild(element, "spPr");
                    Xfrm parseTransform = OoxmlUtil.parseTransform(findChild != null ? OoxmlUtil.findChild(findChild, "xfrm") : null);
                    if (parseTransform == null) {
                        break;
                    }
                    renderConnector(emuTransform.transform(parseTransform), findChild, OoxmlUtil.findChild(element, "style"));
                    break;
                }
                case "grpSp":
                    renderGroup(element, slidePart, emuTransform, z);
                    break;
                case "AlternateContent": {
                    // Fallback is chosen before Choice, and every child element of the chosen
                    // branch is rendered with the current transform as if it sat directly in the
                    // parent tree.
                    Element findChild2 = OoxmlUtil.findChild(element, "Fallback");
                    if (findChild2 == null) {
                        findChild2 = OoxmlUtil.findChild(element, "Choice");
                    }
                    if (findChild2 != null) {
                        for (Element element2 : OoxmlUtil.getChildElements(findChild2)) {
                            renderNode(element2, slidePart, emuTransform, z);
                        }
                    }
                    break;
                }
                case "graphicFrame":
                    renderGraphicFrame(element, slidePart, emuTransform, z);
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            this.presentation.errors.add("\u0421\u043b\u0430\u0439\u0434 " + this.slideIndex + ": \u0444\u0438\u0433\u0443\u0440\u0430 \u043f\u0440\u043e\u043f\u0443\u0449\u0435\u043d\u0430 (" + e.getClass().getSimpleName() + ")");
        }
    }

    /**
     * True when the element's non-visual cNvPr has a hidden attribute that parses as true. When z
     * is set (master or layout trees), any placeholder is also treated as hidden, so template
     * placeholders never draw their own boxes on the slide.
     */
    public static boolean isHidden(Element element, boolean z) {
        Element element4 = null;
        // Finds the element's non-visual properties wrapper by testing child names against "nv"
        // and "Pr", so the same check serves sp, pic, cxnSp, grpSp and graphicFrame, whose
        // wrappers have different names.
        for (Element element3 : OoxmlUtil.getChildElements(element)) {
            if (g2.p_2.z0(OoxmlUtil.localNameOf(element3), "nv") && g2.p_2.u0(OoxmlUtil.localNameOf(element3), "Pr")) {
                element4 = element3;
                break;
            }
        }
        Element findChild = element4 != null ? OoxmlUtil.findChild(element4, "cNvPr") : null;
        if (OoxmlUtil.parseBool(findChild != null ? OoxmlUtil.attr(findChild, "hidden") : null)) {
            return true;
        }
        if (z) {
            Element findNvPr = OoxmlUtil.findNvPr(element);
            if ((findNvPr != null ? OoxmlUtil.findChild(findNvPr, "ph") : null) != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * A null tree renders nothing. This covers parts whose shape tree is missing.
     */
    public final void renderChildren(Element element, SlidePart slidePart, EmuTransform emuTransform, boolean z) {
        if (element == null) {
            return;
        }
        for (Element element2 : OoxmlUtil.getChildElements(element)) {
            renderNode(element2, slidePart, emuTransform, z);
        }
    }

    /**
     * Flow: skip hidden shapes, find placeholder sources, resolve geometry, send line presets to
     * renderConnector, otherwise emit a box div with fill, border, radius and transform, and
     * finally the text body.
     */
    public final void renderShape(Element element, SlidePart slidePart, EmuTransform emuTransform, boolean z) {
        if (isHidden(element, z)) {
            return;
        }
        Element findNvPr = OoxmlUtil.findNvPr(element);
        Element findChild = findNvPr != null ? OoxmlUtil.findChild(findNvPr, "ph") : null;
        // For a placeholder on the slide this returns the matching layout and master shapes.
        // Otherwise both are null, and every fallback below falls through.
        K1.h_2 findPlaceholderParts = findPlaceholderParts(findChild, slidePart);
        Element element6 = (Element) findPlaceholderParts.b;
        Element element7 = (Element) findPlaceholderParts.i;
        Element findChild2 = OoxmlUtil.findChild(element, "spPr");
        Element findChild3;
        // Geometry falls back step by step: the shape's own spPr/xfrm, then the layout
        // placeholder's, then the master placeholder's. A shape that ends with no xfrm at any
        // level is not drawn.
        if (findChild2 == null || (findChild3 = OoxmlUtil.findChild(findChild2, "xfrm")) == null) {
            Element findChild4;
            if (element6 != null && (findChild4 = OoxmlUtil.findChild(element6, "spPr")) != null) {
                findChild3 = OoxmlUtil.findChild(findChild4, "xfrm");
            } else {
                findChild3 = null;
            }
            if (findChild3 == null) {
                if (element7 != null) {
                    Element findChild5 = OoxmlUtil.findChild(element7, "spPr");
                    findChild3 = findChild5 != null ? OoxmlUtil.findChild(findChild5, "xfrm") : null;
                } else {
                    findChild3 = null;
                }
            }
        }
        Xfrm parseTransform = OoxmlUtil.parseTransform(findChild3);
        if (parseTransform == null) {
            return;
        }
        CssBox transform = emuTransform.transform(parseTransform);
        Element element2;
        String attr;
        if (findChild2 != null && (element2 = OoxmlUtil.findChild(findChild2, "prstGeom")) != null) {
            attr = OoxmlUtil.attr(element2, "prst");
        } else {
            attr = null;
        }
        Element findChild6 = OoxmlUtil.findChild(element, "style");
        // Shapes whose preset is line or one of the connector preset families are drawn as a
        // single rotated line through renderConnector, not as a filled box.
        if (attr != null && (attr.equals("line") || g2.p_2.z0(attr, "straightConnector") || g2.p_2.z0(attr, "bentConnector") || g2.p_2.z0(attr, "curvedConnector"))) {
            renderConnector(transform, findChild2, findChild6);
            return;
        }
        StringBuilder sb = new StringBuilder(transform.toCssPosition());
        Element fillRef = findChild6 != null ? OoxmlUtil.findChild(findChild6, "fillRef") : null;
        String attr2;
        Integer fillIndex;
        int i;
        // A style fillRef contributes a color only when its idx parses to a value above zero.
        // idx="0" or a missing fillRef gives no style color.
        if (fillRef != null && (attr2 = OoxmlUtil.attr(fillRef, "idx")) != null && (fillIndex = g2.p_2.B0(attr2)) != null) {
            i = fillIndex;
        } else {
            i = 0;
        }
        String resolveColor;
        if (i > 0) {
            resolveColor = resolveColor(fillRef != null ? OoxmlUtil.getFirstChildElement(fillRef) : null, null);
        } else {
            resolveColor = null;
        }
        // An explicit fill in spPr wins, and the style color is passed down as the replacement for
        // phClr inside it. Only when spPr has no recognized fill child (resolveFill returns null)
        // is the style color used directly. An explicit noFill yields a holder with null text, so
        // no background is written and the style color is not used.
        ExactTextMatcher resolveFill = resolveFill(findChild2, slidePart, resolveColor);
        if (resolveFill == null) {
            resolveFill = resolveColor != null ? new ExactTextMatcher(resolveColor, 0) : null;
        }
        if (resolveFill != null) {
            String str2 = resolveFill.text;
            if (str2 != null) {
                sb.append("background:" + str2 + ";");
            }
        }
        appendLineStyle(findChild2 != null ? OoxmlUtil.findChild(findChild2, "ln") : null, findChild6, sb);
        appendShapeRadius(attr, findChild2, transform, sb);
        // The inline style is assembled as position, background, border and radius, with the
        // transform appended last.
        this.out.append("<div class=\"sh\" style=\"" + sb.append(transform.toCssTransform(true)) + "\">");
        Element findChild8 = OoxmlUtil.findChild(element, "txBody");
        if (findChild8 != null) {
            // master placeholder first, then layout placeholder, so the layout overrides the master
            Element[] elementArr = {element7, element6};
            ArrayList<Element> arrayList = new ArrayList<>();
            for (int i2 = 0; i2 < 2; i2++) {
                Element element9 = elementArr[i2];
                if (element9 != null) {
                    arrayList.add(element9);
                }
            }
            // Body properties are layered from the master placeholder, then the layout
            // placeholder, then the shape's own bodyPr, so insets, anchor and wrap set closer to
            // the slide override those inherited.
            BodyProperties bodyProperties = new BodyProperties();
            for (Element element9 : arrayList) {
                Element findChild9 = OoxmlUtil.findChild(element9, "txBody");
                bodyProperties.readBodyPr(findChild9 != null ? OoxmlUtil.findChild(findChild9, "bodyPr") : null, false);
            }
            bodyProperties.readBodyPr(OoxmlUtil.findChild(findChild8, "bodyPr"), true);
            String normalizePlaceholderType;
            if (findChild == null) {
                normalizePlaceholderType = "";
            } else {
                normalizePlaceholderType = OoxmlUtil.normalizePlaceholderType(OoxmlUtil.attr(findChild, "type"));
            }
            // The placeholder type chooses the master txStyles section: title uses titleStyle,
            // body uses bodyStyle, and every other type, including shapes that are not
            // placeholders (empty type), uses otherStyle.
            ListLevelStyles textStyle = getTextStyle(normalizePlaceholderType.equals("title") ? "titleStyle" : normalizePlaceholderType.equals("body") ? "bodyStyle" : "otherStyle");
            // List styles are merged in inheritance order: master text style, master placeholder
            // lstStyle, layout placeholder lstStyle, and last the shape's own lstStyle. A part
            // without lstStyle contributes null to merge.
            for (Element element11 : arrayList) {
                Element findChild10 = OoxmlUtil.findChild(element11, "txBody");
                Element element10;
                ListLevelStyles inheritedStyle;
                if (findChild10 != null && (element10 = OoxmlUtil.findChild(findChild10, "lstStyle")) != null) {
                    inheritedStyle = OoxmlUtil.parseLevelStyles(element10);
                } else {
                    inheritedStyle = null;
                }
                textStyle = textStyle.merge(inheritedStyle);
            }
            Element findChild11 = OoxmlUtil.findChild(findChild8, "lstStyle");
            ListLevelStyles merge = textStyle.merge(findChild11 != null ? OoxmlUtil.parseLevelStyles(findChild11) : null);
            ParagraphStyle paragraphStyle = new ParagraphStyle();
            Element fontRef;
            Element fontColor;
            // The color in the shape style's fontRef becomes the default run color, which run and
            // paragraph properties can override in renderParagraphs.
            if (findChild6 != null && (fontRef = OoxmlUtil.findChild(findChild6, "fontRef")) != null) {
                fontColor = OoxmlUtil.getFirstChildElement(fontRef);
            } else {
                fontColor = null;
            }
            paragraphStyle.colorNode = fontColor;
            // Only level 0 of the fully merged list style is checked for a run size. A size set
            // anywhere in that chain keeps the default below from applying. 3600 is in hundredths
            // of a point.
            if (findChild != null && OoxmlUtil.normalizePlaceholderType(OoxmlUtil.attr(findChild, "type")).equals("title")) {
                ParagraphProps levelAt = (ParagraphProps) L1.k_2.g0(merge.levels, 0);
                ParagraphStyle runStyle = (levelAt == null ? new ParagraphProps() : levelAt).runProps;
                // titles without an explicit size default to 36pt bold
                if ((runStyle != null ? runStyle.fontSize : null) == null) {
                    paragraphStyle.fontSize = 3600;
                    paragraphStyle.boldFlag = Boolean.TRUE;
                }
            }
            String str3 = bodyProperties.anchor;
            // The anchor maps to flex alignment: ctr becomes center, b becomes flex-end, and any
            // other value becomes flex-start.
            String str4 = str3.equals("ctr") ? "center" : str3.equals("b") ? "flex-end" : "flex-start";
            StringBuilder sb2 = new StringBuilder();
            // Insets are EMU converted to pixels in CSS top, right, bottom, left order. For
            // example, an inset of 91440 EMU becomes 9.6px.
            sb2.append("padding:" + OoxmlUtil.formatCssNumber(bodyProperties.topInset / 9525.0) + "px " + OoxmlUtil.formatCssNumber(bodyProperties.rightInset / 9525.0) + "px " + OoxmlUtil.formatCssNumber(bodyProperties.bottomInset / 9525.0) + "px " + OoxmlUtil.formatCssNumber(bodyProperties.leftInset / 9525.0) + "px;justify-content:" + str4 + ";");
            String str5 = bodyProperties.vert;
            // Vertical text swaps the box's width and height and rotates it about its centre, so
            // it fits the original footprint. For a 200x100 box: left (200-100)/2 = 50, top
            // (100-200)/2 = -50, width 100, height 200, rotated 90deg, or -90deg for vert270.
            if (str5 != null && (str5.equals("eaVert") || str5.equals("vert") || str5.equals("vert270"))) {
                double width = transform.width;
                double height = transform.height;
                double d1 = 2;
                sb2.append("left:" + OoxmlUtil.formatCssNumber((width - height) / d1) + "px;top:" + OoxmlUtil.formatCssNumber((height - width) / d1) + "px;width:" + OoxmlUtil.formatCssNumber(height) + "px;height:" + OoxmlUtil.formatCssNumber(width) + "px;");
                sb2.append("transform:rotate(" + (str5.equals("vert270") ? "-90" : "90") + "deg);");
            }
            this.out.append("<div class=\"tx\" style=\"" + sb2 + "\">");
            renderParagraphs(findChild8, slidePart, merge, paragraphStyle, bodyProperties);
            this.out.append("</div>");
        }
        this.out.append("</div>");
    }

    /**
     * Returns the layout shape and master shape that a slide placeholder inherits from. It does
     * this only for shapes of this renderer's own slide part; shapes in master, layout or diagram
     * drawing parts get a pair of nulls.
     */
    public final K1.h_2 findPlaceholderParts(Element element, SlidePart slidePart) {
        if (element != null && slidePart == this.slidePart) {
            String attr = OoxmlUtil.attr(element, "type");
            String attr2 = OoxmlUtil.attr(element, "idx");
            SlidePart slidePart2 = this.layoutPart;
            // The layout shape is matched by both type and idx. If the matched shape declares a ph
            // type, that type replaces the slide's for the master lookup, because slide
            // placeholders often carry only an idx.
            Element findShape = slidePart2 != null ? slidePart2.findShape(attr, attr2, true) : null;
            if (findShape != null) {
                Element findNvPr = OoxmlUtil.findNvPr(findShape);
                if (findNvPr != null) {
                    Element placeholder = OoxmlUtil.findChild(findNvPr, "ph");
                    if (placeholder != null) {
                        String attr3 = OoxmlUtil.attr(placeholder, "type");
                        if (attr3 != null) {
                            attr = attr3;
                        }
                    }
                }
            }
            SlidePart slidePart3 = this.masterPart;
            // The master is searched by type alone with a null idx, so the master's generic
            // placeholder for that type is used.
            Element masterShape = slidePart3 != null ? slidePart3.findShape(attr, null, false) : null;
            return new K1.h_2(findShape, masterShape);
        }
        return new K1.h_2(null, null);
    }

    /**
     * The line's color comes from the lnRef style color only when lnRef idx is above zero.
     * resolveLineStyle then combines it with the explicit ln.
     */
    public final void renderConnector(CssBox cssBox, Element element, Element element2) {
        Element element3 = element2 != null ? OoxmlUtil.findChild(element2, "lnRef") : null;
        String attr;
        Integer parsedIndex;
        int intValue;
        if (element3 != null && (attr = OoxmlUtil.attr(element3, "idx")) != null && (parsedIndex = g2.p_2.B0(attr)) != null) {
            intValue = parsedIndex;
        } else {
            intValue = 0;
        }
        String resolveColor = intValue > 0 ? resolveColor(element3 != null ? OoxmlUtil.getFirstChildElement(element3) : null, null) : null;
        Element findChild2 = element != null ? OoxmlUtil.findChild(element, "ln") : null;
        FontSpec resolveLineStyle = resolveLineStyle(findChild2, intValue, resolveColor);
        if (resolveLineStyle == null) {
            FontSpec fallback = null;
            // The 1px solid black default applies only when neither an ln nor an lnRef exists. If
            // either exists but resolves to null, for example an ln with noFill, no line is drawn.
            if (findChild2 == null && element3 == null) {
                fallback = new FontSpec(1.0, "#000000", "solid");
            }
            if (fallback == null) {
                return;
            }
            resolveLineStyle = fallback;
        }
        String str2 = resolveLineStyle.color;
        if (str2 == null) {
            return;
        }
        // a single flip reverses the direction of the line within its box
        boolean z2 = cssBox.flipV ^ cssBox.flipH;
        // The line runs from the box's top-left to bottom-right, or from top-right to bottom-left
        // under a single flip. With width 30 and height 40 the length is 50 and the angle is
        // atan2(40, 30) ≈ 53.13deg. Flipped, it starts at left 30 with dx -30, giving atan2(40,
        // -30) ≈ 126.87deg.
        double d = cssBox.width;
        double d3 = z2 ? d : 0.0;
        if (z2) {
            d = -d;
        }
        double d4 = cssBox.height;
        double hypot = Math.hypot(d, d4);
        double degrees = Math.toDegrees(Math.atan2(d4, d));
        // The stroke is at least 1px. The inner div is shifted up by half its thickness and
        // rotated about its left-middle point, so the stroke centres on the line from the start
        // point.
        double max = Math.max(resolveLineStyle.width, 1.0);
        this.out.append("<div class=\"sh\" style=\"" + cssBox.toCssPosition() + cssBox.toCssTransform(false) + "\">");
        String formatCssNumber = OoxmlUtil.formatCssNumber(d3);
        String formatCssNumber2 = OoxmlUtil.formatCssNumber(-max / 2);
        String formatCssNumber3 = OoxmlUtil.formatCssNumber(hypot);
        String formatCssNumber4 = OoxmlUtil.formatCssNumber(max);
        String formatCssNumber5 = OoxmlUtil.formatCssNumber(degrees);
        this.out.append("<div style=\"position:absolute;left:" + formatCssNumber + "px;top:" + formatCssNumber2 + "px;width:" + formatCssNumber3 + "px;height:0;border-top:" + formatCssNumber4 + "px " + resolveLineStyle.style + " " + str2 + ";transform-origin:0 50%;transform:rotate(" + formatCssNumber5 + "deg)\"></div>").append("</div>");
    }

    /**
     * Adds a CSS border radius for round presets: ellipse gets 50%, and roundRect gets min(width,
     * height) × adj / 100000 pixels. The default adj of 16667 on a 120x60 box gives 60 × 16667 /
     * 100000 ≈ 10px.
     */
    public static void appendShapeRadius(String str, Element element, CssBox cssBox, StringBuilder sb) {
        if (Y1.j_2.a(str, "ellipse")) {
            sb.append("border-radius:50%;");
        } else if (Y1.j_2.a(str, "roundRect")) {
            double d3 = 16667.0;
            if (element != null) {
                Element findChild = OoxmlUtil.findChild(element, "prstGeom");
                if (findChild != null) {
                    Element findChild2 = OoxmlUtil.findChild(findChild, "avLst");
                    if (findChild2 != null) {
                        Element element2 = null;
                        // The adjustment is read from the gd named adj in prstGeom's avLst. If its
                        // fmla is missing or the number after the "val " text does not parse, the
                        // default of 16667 stays.
                        for (Element guide : OoxmlUtil.getChildrenNamed(findChild2, "gd")) {
                            if (Y1.j_2.a(OoxmlUtil.attr(guide, "name"), "adj")) {
                                element2 = guide;
                                break;
                            }
                        }
                        String formula;
                        String str3;
                        Double parsed;
                        if (element2 != null && (formula = OoxmlUtil.attr(element2, "fmla")) != null
                                && (str3 = g2.i_2.e1(g2.i_2.T0(formula, "val ")).toString()) != null
                                && (parsed = g2.o_2.t0(str3)) != null) {
                            d3 = parsed;
                        }
                    }
                }
            }
            double d4 = cssBox.height;
            double min = Math.min(cssBox.width, d4) * d3 / 100000.0;
            // A zero or negative radius, for example from adj 0, emits no border-radius.
            if (min > 0.0) {
                sb.append("border-radius:" + OoxmlUtil.formatCssNumber(min) + "px;");
            }
        }
    }

    /**
     * Writes one border for the whole box from the explicit ln and the style's lnRef. The style
     * color is used only for an lnRef idx above zero, and the width is at least 0.5px so thin
     * theme lines stay visible.
     */
    public final void appendLineStyle(Element element, Element element2, StringBuilder sb) {
        Element findChild2 = element2 != null ? OoxmlUtil.findChild(element2, "lnRef") : null;
        String attr;
        Integer parsedIndex;
        int intValue;
        if (findChild2 != null && (attr = OoxmlUtil.attr(findChild2, "idx")) != null && (parsedIndex = g2.p_2.B0(attr)) != null) {
            intValue = parsedIndex;
        } else {
            intValue = 0;
        }
        FontSpec resolveLineStyle = resolveLineStyle(element, intValue, intValue > 0 ? resolveColor(findChild2 != null ? OoxmlUtil.getFirstChildElement(findChild2) : null, null) : null);
        if (resolveLineStyle == null) {
            return;
        }
        String str = resolveLineStyle.color;
        if (str == null) {
            return;
        }
        sb.append("border:" + OoxmlUtil.formatCssNumber(Math.max(resolveLineStyle.width, 0.5)) + "px " + resolveLineStyle.style + " " + str + ";");
    }

    /**
     * When cssBox is non-null (a picture inside a graphic frame), that box is used as-is and the
     * xfrm found here is ignored. Otherwise the geometry falls back through the placeholders as in
     * renderShape.
     */
    public final void renderPicture(Element element, SlidePart slidePart, EmuTransform emuTransform, boolean z, CssBox cssBox) {
        if (isHidden(element, z)) {
            return;
        }
        Element findNvPr = OoxmlUtil.findNvPr(element);
        K1.h_2 findPlaceholderParts = findPlaceholderParts(findNvPr != null ? OoxmlUtil.findChild(findNvPr, "ph") : null, slidePart);
        Element element2 = (Element) findPlaceholderParts.b;
        Element element3 = (Element) findPlaceholderParts.i;
        Element findChild3 = OoxmlUtil.findChild(element, "spPr");
        Element findChild4;
        if (findChild3 == null || (findChild4 = OoxmlUtil.findChild(findChild3, "xfrm")) == null) {
            Element findChild5;
            if (element2 != null && (findChild5 = OoxmlUtil.findChild(element2, "spPr")) != null) {
                findChild4 = OoxmlUtil.findChild(findChild5, "xfrm");
            } else {
                findChild4 = null;
            }
            if (findChild4 == null) {
                if (element3 != null) {
                    Element findChild7 = OoxmlUtil.findChild(element3, "spPr");
                    findChild4 = findChild7 != null ? OoxmlUtil.findChild(findChild7, "xfrm") : null;
                } else {
                    findChild4 = null;
                }
            }
        }
        Xfrm parseTransform = OoxmlUtil.parseTransform(findChild4);
        CssBox transform;
        if (cssBox == null) {
            transform = parseTransform != null ? emuTransform.transform(parseTransform) : null;
            if (transform == null) {
                return;
            }
        } else {
            transform = cssBox;
        }
        Element findChild8 = OoxmlUtil.findChild(element, "blipFill");
        String extractImage = findChild8 != null ? extractImage(findChild8, slidePart) : null;
        StringBuilder sb = new StringBuilder(transform.toCssPosition());
        sb.append("overflow:hidden;");
        appendLineStyle(findChild3 != null ? OoxmlUtil.findChild(findChild3, "ln") : null, OoxmlUtil.findChild(element, "style"), sb);
        Element findChild;
        String geometry;
        if (findChild3 != null && (findChild = OoxmlUtil.findChild(findChild3, "prstGeom")) != null) {
            geometry = OoxmlUtil.attr(findChild, "prst");
        } else {
            geometry = null;
        }
        appendShapeRadius(geometry, findChild3, transform, sb);
        this.out.append("<div class=\"sh\" style=\"" + sb.append(transform.toCssTransform(true)) + "\">");
        // When the image cannot be extracted, a labelled span fills the box instead, so the
        // picture still occupies its place.
        if (extractImage == null) {
            this.out.append("<span class=\"ph\" style=\"position:absolute;left:0;top:0;width:100%;height:100%\">\u0418\u0437\u043e\u0431\u0440\u0430\u0436\u0435\u043d\u0438\u0435</span>");
        } else {
            // scale and shift the image so that only the cropped source rectangle fills the box
            Element findChild9 = OoxmlUtil.findChild(findChild8, "srcRect");
            // srcRect values are thousandths of a percent, so readPercentAttr returns fractions of
            // the source image cropped from each side.
            double readPercentAttr = readPercentAttr(findChild9, "l");
            double readPercentAttr2 = readPercentAttr(findChild9, "t");
            double readPercentAttr3 = readPercentAttr(findChild9, "r");
            double readPercentAttr4 = readPercentAttr(findChild9, "b");
            double y = 1;
            // The image is scaled so the visible part fills the box. With l = r = 0.1 the visible
            // width is 0.8, the image width is 100 / 0.8 = 125%, and the left offset is -0.1 × 125
            // = -12.5%. A visible fraction of 0.01 or less counts as 1, so degenerate crops are
            // ignored instead of blowing up the scale.
            double visibleWidth = y - readPercentAttr - readPercentAttr3;
            double doubleValue = visibleWidth > 0.01 ? visibleWidth : 1.0;
            double visibleHeight = y - readPercentAttr2 - readPercentAttr4;
            double doubleValue2 = visibleHeight > 0.01 ? visibleHeight : 1.0;
            double d4 = 100;
            double d5 = d4 / doubleValue;
            double d6 = d4 / doubleValue2;
            Element findChild10 = OoxmlUtil.findChild(findChild8, "blip");
            Element findChild11;
            String attr;
            Double amount;
            Double k0;
            // alphaModFix amt is in thousandths of a percent; amt="50000" gives opacity 0.5.
            // Values of 0.999 and above write no opacity, and a missing or unparsable amount means
            // fully opaque.
            if (findChild10 != null && (findChild11 = OoxmlUtil.findChild(findChild10, "alphaModFix")) != null
                    && (attr = OoxmlUtil.attr(findChild11, "amt")) != null && (amount = g2.o_2.t0(attr)) != null) {
                k0 = amount / 100000.0;
            } else {
                k0 = null;
            }
            String opacity = k0 != null && k0.doubleValue() < 0.999 ? "opacity:" + OoxmlUtil.formatCssNumber(k0.doubleValue()) + ";" : "";
            // The image path is HTML-escaped before going into src. object-fit:fill lets the
            // percentages above decide the image's size inside the overflow-hidden box.
            this.out.append("<img src=\"" + UiComponents.escapeHtml(extractImage) + "\" alt=\"\" style=\"position:absolute;left:" + OoxmlUtil.formatCssNumber(-readPercentAttr * d5) + "%;top:" + OoxmlUtil.formatCssNumber(-readPercentAttr2 * d6) + "%;width:" + OoxmlUtil.formatCssNumber(d5) + "%;height:" + OoxmlUtil.formatCssNumber(d6) + "%;max-width:none;object-fit:fill;" + opacity + "\">");
        }
        this.out.append("</div>");
    }

    /**
     * A graphic frame holds its xfrm directly instead of inside spPr. When it is missing, the
     * layout and then the master placeholder's spPr/xfrm are used, and with none the frame is
     * skipped.
     */
    public final void renderGraphicFrame(Element element, SlidePart slidePart, EmuTransform emuTransform, boolean z) {
        if (isHidden(element, z)) {
            return;
        }
        Element findNvPr = OoxmlUtil.findNvPr(element);
        K1.h_2 findPlaceholderParts = findPlaceholderParts(findNvPr != null ? OoxmlUtil.findChild(findNvPr, "ph") : null, slidePart);
        Element element2 = (Element) findPlaceholderParts.b;
        Element element3 = (Element) findPlaceholderParts.i;
        Element findChild2 = OoxmlUtil.findChild(element, "xfrm");
        if (findChild2 == null) {
            Element findChild3;
            if (element2 != null && (findChild3 = OoxmlUtil.findChild(element2, "spPr")) != null) {
                findChild2 = OoxmlUtil.findChild(findChild3, "xfrm");
            } else {
                findChild2 = null;
            }
            if (findChild2 == null) {
                if (element3 != null) {
                    Element findChild5 = OoxmlUtil.findChild(element3, "spPr");
                    findChild2 = findChild5 != null ? OoxmlUtil.findChild(findChild5, "xfrm") : null;
                } else {
                    findChild2 = null;
                }
            }
        }
        Xfrm parseTransform = OoxmlUtil.parseTransform(findChild2);
        if (parseTransform == null) {
            return;
        }
        CssBox transform = emuTransform.transform(parseTransform);
        Element findChild6 = OoxmlUtil.findChild(element, "graphic");
        Element findChild7 = findChild6 != null ? OoxmlUtil.findChild(findChild6, "graphicData") : null;
        String attr;
        // A missing graphicData or uri leaves an empty string, which matches neither the diagram
        // nor the chart test, so such frames go to the final branch.
        if (findChild7 == null || (attr = OoxmlUtil.attr(findChild7, "uri")) == null) {
            attr = "";
        }
        Element findChild8 = findChild7 != null ? OoxmlUtil.findChild(findChild7, "tbl") : null;
        if (findChild8 != null) {
            // Grid column widths are EMU converted to pixels, and a missing or unparsable w counts
            // as 0. Without a tblGrid the list is empty and no colgroup is written.
            Element findChild9 = OoxmlUtil.findChild(findChild8, "tblGrid");
            List arrayList2;
            if (findChild9 != null) {
                List<Element> childrenNamed = OoxmlUtil.getChildrenNamed(findChild9, "gridCol");
                ArrayList<Double> arrayList = new ArrayList<>(L1.n_2.u0(childrenNamed, 10));
                arrayList2 = arrayList;
                for (Element element4 : childrenNamed) {
                    String attr2 = OoxmlUtil.attr(element4, "w");
                    Double parsedWidth;
                    double columnWidth;
                    if (attr2 != null && (parsedWidth = g2.o_2.t0(attr2)) != null) {
                        columnWidth = parsedWidth;
                    } else {
                        columnWidth = 0.0;
                    }
                    arrayList.add(Double.valueOf(columnWidth / 9525.0));
                }
            } else {
                arrayList2 = L1.u_2.b;
            }
            List<Element> childrenNamed2 = OoxmlUtil.getChildrenNamed(findChild8, "tr");
            Element findChild10 = OoxmlUtil.findChild(findChild8, "tblPr");
            Node findChild11;
            String textContent;
            String styleId;
            Map<String, ElementProps> hashMap;
            // The style id is the text content of tableStyleId. Each parsed style is stored in
            // tableStyleCache under that id; if the id matches no tblStyle or the styles part is
            // missing, null is stored.
            if (findChild10 != null && (findChild11 = OoxmlUtil.findChild(findChild10, "tableStyleId")) != null
                    && (textContent = findChild11.getTextContent()) != null && (styleId = g2.i_2.e1(textContent).toString()) != null) {
                HashMap<String, Map<String, ElementProps>> hashMap2 = this.tableStyleCache;
                Map<String, ElementProps> obj2 = hashMap2.get(styleId);
                if (obj2 == null) {
                    Document parseXml = this.presentation.parseXml("ppt/tableStyles.xml");
                    HashMap<String, ElementProps> hashMap3;
                    if (parseXml != null) {
                        Element documentElement = parseXml.getDocumentElement();
                        Element element5 = null;
                        for (Element candidate : OoxmlUtil.getChildrenNamed(documentElement, "tblStyle")) {
                            if (Y1.j_2.a(OoxmlUtil.attr(candidate, "styleId"), styleId)) {
                                element5 = candidate;
                                break;
                            }
                        }
                        if (element5 != null) {
                            hashMap3 = new HashMap<>();
                            // Every child of the matched tblStyle (wholeTbl, band1H, firstRow and
                            // so on) is stored under its local name. Each holds a fill, a border
                            // map, a bold flag and a text color element.
                            for (Element element6 : OoxmlUtil.getChildElements(element5)) {
                                Element findChild12 = OoxmlUtil.findChild(element6, "tcTxStyle");
                                Element findChild13 = OoxmlUtil.findChild(element6, "tcStyle");
                                String str;
                                Boolean bool2;
                                // The bold flag accepts "on" as well as any value parseBool
                                // accepts. A missing b attribute leaves it null, meaning the part
                                // does not set bold.
                                if (findChild12 != null && (str = OoxmlUtil.attr(findChild12, "b")) != null) {
                                    bool2 = str.equals("on") || OoxmlUtil.parseBool(str);
                                } else {
                                    bool2 = null;
                                }
                                Element element7 = null;
                                if (findChild12 != null) {
                                    for (Element element8 : OoxmlUtil.getChildElements(findChild12)) {
                                        if (COLOR_SCHEME_TAGS.contains(OoxmlUtil.localNameOf(element8))) {
                                            element7 = element8;
                                            break;
                                        }
                                    }
                                }
                                HashMap<String, FontSpec> hashMap4 = new HashMap<>();
                                if (findChild13 != null) {
                                    Element borders = OoxmlUtil.findChild(findChild13, "tcBdr");
                                    if (borders != null) {
                                        // Border entries are keyed by the edge element's local
                                        // name (left, right, top, bottom, insideH, insideV). A
                                        // null value is still stored, and appendCellBorder treats
                                        // a present key with a null style as an explicit
                                        // border:none.
                                        for (Element element9 : OoxmlUtil.getChildElements(borders)) {
                                            Element findChild14 = OoxmlUtil.findChild(element9, "ln");
                                            Element findChild15 = OoxmlUtil.findChild(element9, "lnRef");
                                            String localNameOf = OoxmlUtil.localNameOf(element9);
                                            FontSpec fontSpec;
                                            if (findChild14 != null) {
                                                fontSpec = resolveLineStyle(findChild14, 0, null);
                                            } else if (findChild15 != null) {
                                                String resolveColor = resolveColor(OoxmlUtil.getFirstChildElement(findChild15), null);
                                                if (resolveColor != null) {
                                                    String attr3 = OoxmlUtil.attr(findChild15, "idx");
                                                    Integer e0;
                                                    int i3;
                                                    if (attr3 != null && (e0 = g2.p_2.B0(attr3)) != null) {
                                                        i3 = e0;
                                                    } else {
                                                        i3 = 1;
                                                    }
                                                    fontSpec = new FontSpec(this.theme.getLineWidth(i3), resolveColor, "solid");
                                                } else {
                                                    fontSpec = null;
                                                }
                                            } else {
                                                fontSpec = null;
                                            }
                                            hashMap4.put(localNameOf, fontSpec);
                                        }
                                    }
                                }
                                // A part's fill comes from its fill element's children through
                                // resolveFill, or else from the color of a fillRef. Parts with
                                // neither have a null fill.
                                Element element10 = findChild13 != null ? OoxmlUtil.findChild(findChild13, "fill") : null;
                                ExactTextMatcher resolveFill;
                                if (element10 != null) {
                                    resolveFill = resolveFill(element10, slidePart, null);
                                } else if (findChild13 != null) {
                                    Element fillRef = OoxmlUtil.findChild(findChild13, "fillRef");
                                    if (fillRef != null) {
                                        String fillColor = resolveColor(OoxmlUtil.getFirstChildElement(fillRef), null);
                                        resolveFill = fillColor != null ? new ExactTextMatcher(fillColor, 0) : null;
                                    } else {
                                        resolveFill = null;
                                    }
                                } else {
                                    resolveFill = null;
                                }
                                hashMap3.put(OoxmlUtil.localNameOf(element6), new ElementProps(resolveFill, hashMap4, bool2, element7));
                            }
                        } else {
                            hashMap3 = null;
                        }
                    } else {
                        hashMap3 = null;
                    }
                    hashMap2.put(styleId, hashMap3);
                    obj2 = hashMap3;
                }
                hashMap = obj2;
            } else {
                hashMap = null;
            }
            // firstRow is kept as 1 or 0 because it is subtracted from the row index when choosing
            // band parity below.
            int parseBool = OoxmlUtil.parseBool(findChild10 != null ? OoxmlUtil.attr(findChild10, "firstRow") : null) ? 1 : 0;
            boolean parseBool2 = OoxmlUtil.parseBool(findChild10 != null ? OoxmlUtil.attr(findChild10, "lastRow") : null);
            boolean parseBool3 = OoxmlUtil.parseBool(findChild10 != null ? OoxmlUtil.attr(findChild10, "firstCol") : null);
            boolean parseBool4 = OoxmlUtil.parseBool(findChild10 != null ? OoxmlUtil.attr(findChild10, "lastCol") : null);
            boolean parseBool5 = OoxmlUtil.parseBool(findChild10 != null ? OoxmlUtil.attr(findChild10, "bandRow") : null);
            int size = arrayList2.size();
            int size2 = childrenNamed2.size();
            double d4 = 0.0;
            for (Object columnWidth : arrayList2) {
                d4 += ((Number) columnWidth).doubleValue();
            }
            // The table width is the sum of the grid columns. When that sum is zero, the frame's
            // width is used so the table still has a size.
            double doubleValue = d4 > 0.0 ? d4 : transform.width;
            // Table cells always start from the master's otherStyle, with only the cell's own
            // lstStyle merged on top.
            ListLevelStyles textStyle = getTextStyle("otherStyle");
            this.out.append("<div class=\"sh\" style=\"" + transform.toCssPosition() + transform.toCssTransform(true) + "\">");
            this.out.append("<table style=\"width:" + OoxmlUtil.formatCssNumber(doubleValue) + "px;table-layout:fixed;border-collapse:collapse\">");
            if (!arrayList2.isEmpty()) {
                this.out.append("<colgroup>");
                for (Object columnWidth : arrayList2) {
                    this.out.append("<col style=\"width:").append(OoxmlUtil.formatCssNumber(((Number) columnWidth).doubleValue())).append("px\">");
                }
                this.out.append("</colgroup>");
            }
            int i4 = 0;
            for (Element element11 : childrenNamed2) {
                int i5 = i4 + 1;
                if (i4 < 0) {
                    L1.m_2.t0();
                    throw null;
                }
                String attr4 = OoxmlUtil.attr(element11, "h");
                Double rowHeight;
                double doubleValue2;
                if (attr4 != null && (rowHeight = g2.o_2.t0(attr4)) != null) {
                    doubleValue2 = rowHeight;
                } else {
                    doubleValue2 = 0.0;
                }
                // Row heights are EMU converted to pixels. A missing h gives height 0, leaving the
                // row's size to its content.
                this.out.append("<tr style=\"height:").append(OoxmlUtil.formatCssNumber(doubleValue2 / 9525.0)).append("px\">");
                int i6 = 0;
                for (Element element12 : OoxmlUtil.getChildrenNamed(element11, "tc")) {
                    String attr5 = OoxmlUtil.attr(element12, "gridSpan");
                    Integer e0;
                    int i;
                    // gridSpan and rowSpan below 1, or missing or unparsable, become 1 so every
                    // cell covers at least one grid slot.
                    if (attr5 != null && (e0 = g2.p_2.B0(attr5)) != null) {
                        i = e0;
                        if (i < 1) {
                            i = 1;
                        }
                    } else {
                        i = 1;
                    }
                    String attr6 = OoxmlUtil.attr(element12, "rowSpan");
                    Integer e02;
                    int i2;
                    if (attr6 != null && (e02 = g2.p_2.B0(attr6)) != null) {
                        i2 = e02;
                        if (i2 < 1) {
                            i2 = 1;
                        }
                    } else {
                        i2 = 1;
                    }
                    // Cells continued by a merge write no td, because the starting cell's colspan
                    // or rowspan already covers them. Their span is still added to the column
                    // position below so later cells stay aligned with the grid.
                    if (!OoxmlUtil.parseBool(OoxmlUtil.attr(element12, "hMerge")) && !OoxmlUtil.parseBool(OoxmlUtil.attr(element12, "vMerge"))) {
                        // table style parts are layered: whole table, banding, columns, then rows
                        Y1.u_2 elementProps = new Y1.u_2();
                        if (hashMap != null) {
                            ElementProps wholeTable = hashMap.get("wholeTbl");
                            elementProps.b = wholeTable;
                            ElementProps elementProps4 = EMPTY_CELL_STYLE;
                            // Row banding applies only when bandRow is on, skipping the header row
                            // when firstRow is on and the last row when lastRow is on. The parity
                            // index subtracts the header, so with firstRow on row 1 gets band1H
                            // and row 2 gets band2H; without it, row 0 gets band1H.
                            if (parseBool5 && (parseBool == 0 || i4 != 0) && (!parseBool2 || i4 != size2 - 1)) {
                                int i7 = i4 - parseBool;
                                ElementProps elementProps5 = wholeTable;
                                if (elementProps5 == null) {
                                    elementProps5 = elementProps4;
                                }
                                elementProps.b = elementProps5.merge(hashMap.get(i7 % 2 == 0 ? "band1H" : "band2H"));
                            }
                            if (parseBool3 && i6 == 0) {
                                ElementProps elementProps3 = (ElementProps) elementProps.b;
                                if (elementProps3 == null) {
                                    elementProps3 = elementProps4;
                                }
                                elementProps.b = elementProps3.merge(hashMap.get("firstCol"));
                            }
                            // A cell counts as in the last column when its span reaches the grid's
                            // column count. With 3 columns, a cell at position 1 spanning 2 ends
                            // at 3 and gets lastCol.
                            if (parseBool4 && i6 + i >= size) {
                                ElementProps elementProps3 = (ElementProps) elementProps.b;
                                if (elementProps3 == null) {
                                    elementProps3 = elementProps4;
                                }
                                elementProps.b = elementProps3.merge(hashMap.get("lastCol"));
                            }
                            // firstRow and lastRow are merged after the column parts, the last
                            // layers applied to the cell.
                            if (parseBool != 0 && i4 == 0) {
                                ElementProps elementProps3 = (ElementProps) elementProps.b;
                                if (elementProps3 == null) {
                                    elementProps3 = elementProps4;
                                }
                                elementProps.b = elementProps3.merge(hashMap.get("firstRow"));
                            }
                            if (parseBool2 && i4 == size2 - 1) {
                                ElementProps elementProps3 = (ElementProps) elementProps.b;
                                if (elementProps3 == null) {
                                    elementProps3 = elementProps4;
                                }
                                elementProps.b = elementProps3.merge(hashMap.get("lastRow"));
                            }
                        }
                        Element findChild16 = OoxmlUtil.findChild(element12, "tcPr");
                        StringBuilder sb = new StringBuilder();
                        // Cell margins default to 45720 EMU (4.8px) top and bottom and 91440 EMU
                        // (9.6px) left and right, as EMU values converted by readEmuAttr.
                        sb.append("padding:" + OoxmlUtil.formatCssNumber(readEmuAttr(findChild16, "marT", 45720.0)) + "px " + OoxmlUtil.formatCssNumber(readEmuAttr(findChild16, "marR", 91440.0)) + "px " + OoxmlUtil.formatCssNumber(readEmuAttr(findChild16, "marB", 45720.0)) + "px " + OoxmlUtil.formatCssNumber(readEmuAttr(findChild16, "marL", 91440.0)) + "px;");
                        String attr7 = findChild16 != null ? OoxmlUtil.attr(findChild16, "anchor") : null;
                        if (Y1.j_2.a(attr7, "ctr")) {
                            sb.append("vertical-align:middle;");
                        } else if (Y1.j_2.a(attr7, "b")) {
                            sb.append("vertical-align:bottom;");
                        }
                        // The cell's own tcPr fill wins. resolveFill returns null when there is no
                        // tcPr or no recognized fill child, and only then is the layered style
                        // fill used.
                        ExactTextMatcher resolveFill2 = resolveFill(findChild16, slidePart, null);
                        if (resolveFill2 == null) {
                            ElementProps cellStyle = (ElementProps) elementProps.b;
                            resolveFill2 = cellStyle != null ? cellStyle.fill : null;
                        }
                        if (resolveFill2 != null) {
                            String str5 = resolveFill2.text;
                            if (str5 != null) {
                                sb.append("background:").append(str5).append(";");
                            }
                        }
                        // Outer edges use the style's edge key (left, right, top, bottom), and
                        // inner edges use insideV or insideH. A cell is on the bottom edge when
                        // its row index plus rowSpan reaches the row count, so a rowspan that
                        // reaches the last row counts as well.
                        appendCellBorder(findChild16, this, elementProps, sb, "left", "lnL", i6 == 0, "insideV");
                        appendCellBorder(findChild16, this, elementProps, sb, "right", "lnR", i6 + i >= size, "insideV");
                        appendCellBorder(findChild16, this, elementProps, sb, "top", "lnT", i4 == 0, "insideH");
                        appendCellBorder(findChild16, this, elementProps, sb, "bottom", "lnB", i4 + i2 >= size2, "insideH");
                        this.out.append("<td");
                        if (i > 1) {
                            this.out.append(" colspan=\"" + i + "\"");
                        }
                        if (i2 > 1) {
                            this.out.append(" rowspan=\"" + i2 + "\"");
                        }
                        this.out.append(" style=\"" + sb + "\">");
                        Element findChild17 = OoxmlUtil.findChild(element12, "txBody");
                        if (findChild17 != null) {
                            BodyProperties bodyProperties = new BodyProperties();
                            bodyProperties.readBodyPr(OoxmlUtil.findChild(findChild17, "bodyPr"), true);
                            // The layered table style seeds the run defaults with its text color
                            // element and bold flag, which run properties in the cell can
                            // override.
                            ParagraphStyle paragraphStyle = new ParagraphStyle();
                            ElementProps cellStyle = (ElementProps) elementProps.b;
                            paragraphStyle.colorNode = cellStyle != null ? cellStyle.textColorElement : null;
                            paragraphStyle.boldFlag = cellStyle != null ? cellStyle.bold : null;
                            Element findChild18 = OoxmlUtil.findChild(findChild17, "lstStyle");
                            renderParagraphs(findChild17, slidePart, textStyle.merge(findChild18 != null ? OoxmlUtil.parseLevelStyles(findChild18) : null), paragraphStyle, bodyProperties);
                        }
                        this.out.append("</td>");
                    }
                    i6 += i;
                }
                this.out.append("</tr>");
                i4 = i5;
            }
            this.out.append("</table></div>");
        } else if (g2.p_2.u0(attr, "/diagram")) {
            Element findChild;
            String attr8;
            if (findChild7 != null && (findChild = OoxmlUtil.findChild(findChild7, "relIds")) != null) {
                attr8 = OoxmlUtil.attr(findChild, "r:dm");
            } else {
                attr8 = null;
            }
            PartRelation relation = slidePart.getRelation(attr8);
            String dataTarget;
            if (relation != null && !relation.external) {
                dataTarget = relation.target;
            } else {
                dataTarget = null;
            }
            String drawingTarget = null;
            if (dataTarget != null) {
                for (Object value : presentation.getRelations(dataTarget).values()) {
                    PartRelation dataRelation = (PartRelation) value;
                    if (!dataRelation.external && g2.p_2.u0(dataRelation.type, "/diagramDrawing")) {
                        drawingTarget = dataRelation.target;
                        break;
                    }
                }
            }
            SlidePart slidePart2 = drawingTarget != null ? this.presentation.getSlide(drawingTarget) : null;
            Element spTree = slidePart2 != null ? OoxmlUtil.findChild(slidePart2.getRoot(), "spTree") : null;
            // With no drawing or no spTree in it, a labelled placeholder box is written in its
            // place.
            if (spTree == null) {
                appendPlaceholderBox(transform, "SmartArt");
            } else {
                this.out.append("<div class=\"sh\" style=\"" + transform.toCssPosition() + transform.toCssTransform(true) + "\">");
                // The drawing's shapes are rendered inside the frame div from a fresh EMU_TO_PX
                // transform, with the drawing part as their part. Image relations therefore
                // resolve against the drawing, and findPlaceholderParts returns nulls for them.
                renderChildren(spTree, slidePart2, OoxmlUtil.EMU_TO_PX, false);
                this.out.append("</div>");
            }
        } else if (g2.p_2.u0(attr, "/chart")) {
            appendPlaceholderBox(transform, "\u0414\u0438\u0430\u0433\u0440\u0430\u043c\u043c\u0430");
        } else {
            Element findChild19;
            if (findChild7 != null) {
                // For any other graphic, the first pic element in any namespace at any depth under
                // graphicData is drawn into the frame's box. Without one, a placeholder with a
                // fixed label is written.
                NodeList pictures = findChild7.getElementsByTagNameNS("*", "pic");
                if (pictures.getLength() > 0) {
                    Node node = pictures.item(0);
                    findChild19 = node instanceof Element ? (Element) node : null;
                } else {
                    findChild19 = null;
                }
            } else {
                findChild19 = null;
            }
            if (findChild19 != null) {
                renderPicture(findChild19, slidePart, emuTransform, z, transform);
            } else {
                appendPlaceholderBox(transform, "\u041e\u0431\u044a\u0435\u043a\u0442");
            }
        }
    }

    /**
     * Copies an embedded image out of the package into the output media folder and returns its
     * path relative to the output, or null. Results are cached per relation target, including
     * null, so each image is copied once and failures are not retried.
     */
    public final String extractImage(Element element, SlidePart part) {
        Element findChild = OoxmlUtil.findChild(element, "blip");
        if (findChild == null) {
            return null;
        }
        String attr = OoxmlUtil.attr(findChild, "r:embed");
        if (attr == null) {
            return null;
        }
        PartRelation relation = part.getRelation(attr);
        if (relation == null || relation.external) {
            return null;
        }
        SlidePackage slidePackage = this.presentation;
        String target = relation.target;
        HashMap<String, String> imageCache = slidePackage.mediaPathCache;
        String mediaPath = null;
        if (imageCache.containsKey(target)) {
            mediaPath = imageCache.get(target);
        } else {
            String extension = g2.i_2.Z0(target, '.', "").toLowerCase(Locale.US);
            ZipEntry entry = (ZipEntry) slidePackage.entries.get(target);
            // Only zip entries that exist and whose lowercased extension is listed in
            // IMAGE_EXTENSIONS are copied; any other target caches null.
            if (entry != null && SlidePackage.IMAGE_EXTENSIONS.contains(extension)) {
                // The file name is taken from the target's last path segment with every character
                // outside letters, digits, dot, underscore and hyphen replaced by an underscore.
                String fileName = Pattern.compile("[^A-Za-z0-9._-]").matcher(g2.i_2.Z0(target, '/', target)).replaceAll("_");
                HashSet<String> usedNames = slidePackage.usedMediaNames;
                // prefix a counter when another image already took this file name
                if (!usedNames.add(fileName)) {
                    int n;
                    // Tries 2_, 3_, and so on until the name is unused. Two targets both named
                    // image1.png in different folders become image1.png and 2_image1.png. The name
                    // is reserved before the copy, so it stays taken even if the copy fails.
                    for (n = 2; !usedNames.add(n + "_" + fileName); n++) {
                    }
                    fileName = n + "_" + fileName;
                }
                try {
                    File mediaDir = new File(slidePackage.outputDir, "media");
                    mediaDir.mkdirs();
                    try (InputStream inputStream = slidePackage.zip.getInputStream(entry);
                            FileOutputStream outputStream = new FileOutputStream(new File(mediaDir, fileName))) {
                        V.a_2.o(inputStream, outputStream, 8192);
                    }
                    mediaPath = "media/" + fileName;
                } catch (Exception e) {
                    slidePackage.errors.add("\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u0438\u0437\u0432\u043b\u0435\u0447\u044c ".concat(target));
                }
            }
            imageCache.put(target, mediaPath);
        }
        return mediaPath;
    }

    public final void appendPlaceholderBox(CssBox cssBox, String str) {
        this.out.append("<div class=\"sh ph\" style=\"" + cssBox.toCssPosition() + cssBox.toCssTransform(true) + "\"><span>" + UiComponents.escapeHtml(str) + "</span></div>");
    }

    /**
     * Groups are drawn as a positioned div whose children are laid out in the group's own child
     * coordinate space. The z flag is passed on so placeholders nested in master or layout groups
     * stay hidden.
     */
    public final void renderGroup(Element element, SlidePart slidePart, EmuTransform emuTransform, boolean z) {
        if (isHidden(element, z)) {
            return;
        }
        Element findChild = OoxmlUtil.findChild(element, "grpSpPr");
        Xfrm parseTransform = OoxmlUtil.parseTransform(findChild != null ? OoxmlUtil.findChild(findChild, "xfrm") : null);
        if (parseTransform == null) {
            return;
        }
        CssBox transform = emuTransform.transform(parseTransform);
        // chOff and chExt default to the group's own offset and extent, which gives a one-to-one
        // mapping when the child space is not declared.
        Long l = parseTransform.chOffsetX;
        long longValue = l != null ? l.longValue() : parseTransform.x;
        Long l2 = parseTransform.chOffsetY;
        long longValue2 = l2 != null ? l2.longValue() : parseTransform.y;
        Long l3 = parseTransform.chExtX;
        long longValue3 = l3 != null ? l3.longValue() : parseTransform.cx;
        Long l4 = parseTransform.chExtY;
        long longValue4 = l4 != null ? l4.longValue() : parseTransform.cy;
        // children are positioned in the group's own child coordinate space
        double scaleX = longValue3 > 0L ? transform.width / longValue3 : emuTransform.scaleX;
        double scaleY = longValue4 > 0L ? transform.height / longValue4 : emuTransform.scaleY;
        EmuTransform emuTransform2 = new EmuTransform(longValue, longValue2, scaleX, scaleY);
        this.out.append("<div class=\"sh\" style=\"" + transform.toCssPosition() + transform.toCssTransform(true) + "\">");
        for (Element element2 : OoxmlUtil.getChildElements(element)) {
            renderNode(element2, slidePart, emuTransform2, z);
        }
        this.out.append("</div>");
    }

    /**
     * Writes each a:p as a div: level properties come from the merged list styles, runs become
     * spans, and bullets or auto-numbers are computed per paragraph. The body properties supply
     * autofit scaling and wrapping.
     */
    public final void renderParagraphs(Element element, SlidePart slidePart, ListLevelStyles levelStyles, ParagraphStyle paragraphStyle, BodyProperties bodyProperties) {
        // running auto-number counters per list level
        int[] iArr = new int[10];
        for (Element element5 : OoxmlUtil.getChildrenNamed(element, "p")) {
            Element findChild3 = OoxmlUtil.findChild(element5, "pPr");
            String attr2;
            Integer num;
            int i;
            if (findChild3 != null && (attr2 = OoxmlUtil.attr(findChild3, "lvl")) != null && (num = g2.p_2.B0(attr2)) != null) {
                i = num;
            } else {
                i = 0;
            }
            // The paragraph's lvl bounded to 0..8 indexes both the level styles and the numbering
            // counters.
            int level = V.c_2.A(i, 0, 8);
            ParagraphProps levelProps = (ParagraphProps) L1.k_2.g0(levelStyles.levels, level);
            if (levelProps == null) {
                levelProps = new ParagraphProps();
            }
            // Run formatting is layered: the caller's defaults, then the paragraph level's run
            // properties, then each run's own rPr.
            ParagraphProps paragraphProps = levelProps.merge(OoxmlUtil.parseParagraphProps(findChild3));
            ParagraphStyle mergeStyleWithRunDefaults = paragraphStyle.merge(paragraphProps.runProps);
            StringBuilder sb3 = new StringBuilder();
            Integer num2 = null;
            String str5 = null;
            // Only br, r and fld children produce output; any other child of the paragraph is
            // skipped.
            for (Element element6 : OoxmlUtil.getChildElements(element5)) {
                String localNameOf = OoxmlUtil.localNameOf(element6);
                if (localNameOf.equals("br")) {
                    sb3.append("<br>");
                    continue;
                }
                if (!localNameOf.equals("r") && !localNameOf.equals("fld")) {
                    continue;
                }
                ParagraphStyle mergeStyleWithRunDefaults2 = mergeStyleWithRunDefaults.merge(OoxmlUtil.parseRunProps(OoxmlUtil.findChild(element6, "rPr")));
                String str6 = "";
                Node findChild4 = OoxmlUtil.findChild(element6, "t");
                if (findChild4 != null) {
                    String textContent = findChild4.getTextContent();
                    if (textContent != null) {
                        str6 = textContent;
                    }
                }
                // A slide-number field with no cached text shows the slide index.
                if (str6.length() == 0 && OoxmlUtil.localNameOf(element6).equals("fld") && Y1.j_2.a(OoxmlUtil.attr(element6, "type"), "slidenum")) {
                    str6 = String.valueOf(this.slideIndex);
                }
                // The first text run fixes the size and color used for the bullet and the
                // paragraph font size, so later runs do not change the bullet.
                if (num2 == null) {
                    num2 = mergeStyleWithRunDefaults2.fontSize;
                    str5 = resolveColor(mergeStyleWithRunDefaults2.colorNode, null);
                }
                StringBuilder sb4 = new StringBuilder();
                // Sizes are hundredths of a point; 1800 (18pt) is used when no size is set.
                // toPoints turns 1800 into 24px, scaled by the body's font scale.
                int runSize = 1800;
                Integer runFontSize = mergeStyleWithRunDefaults2.fontSize;
                if (runFontSize != null) {
                    runSize = runFontSize;
                }
                sb4.append("font-size:").append(OoxmlUtil.formatCssNumber(toPoints(runSize, bodyProperties))).append("px;");
                if (Y1.j_2.a(mergeStyleWithRunDefaults2.boldFlag, Boolean.TRUE)) {
                    sb4.append("font-weight:bold;");
                }
                if (Y1.j_2.a(mergeStyleWithRunDefaults2.italicFlag, Boolean.TRUE)) {
                    sb4.append("font-style:italic;");
                }
                ArrayList<String> arrayList = new ArrayList<>();
                if (Y1.j_2.a(mergeStyleWithRunDefaults2.underlineFlag, Boolean.TRUE)) {
                    arrayList.add("underline");
                }
                if (Y1.j_2.a(mergeStyleWithRunDefaults2.strikeFlag, Boolean.TRUE)) {
                    arrayList.add("line-through");
                }
                if (!arrayList.isEmpty()) {
                    sb4.append("text-decoration:").append(L1.l_2.J0(arrayList, " ", null, null, null, 62)).append(";");
                }
                String linkRelationId = mergeStyleWithRunDefaults2.hyperlinkRelId;
                String str7;
                if (linkRelationId != null) {
                    PartRelation relation = slidePart.getRelation(linkRelationId);
                    // Only external hyperlink targets are linked. Control characters and spaces
                    // are removed and the text is lowercased before rejecting javascript:,
                    // vbscript: and data: schemes, and the kept target is HTML-escaped in href.
                    if (relation != null && relation.external && !relation.target.replaceAll("[\\x00-\\x20]", "").toLowerCase(Locale.ROOT).matches("(?s)(javascript|vbscript|data):.*")) {
                        str7 = relation.target;
                    } else {
                        str7 = null;
                    }
                } else {
                    str7 = null;
                }
                // A linked run with no color of its own takes the theme's hlink color; unlinked
                // runs without a color get no color rule and inherit it.
                String resolveColor = resolveColor(mergeStyleWithRunDefaults2.colorNode, null);
                if (resolveColor == null) {
                    if (str7 != null) {
                        Integer hyperlinkColor = resolveSchemeColor("hlink");
                        resolveColor = hyperlinkColor != null ? OoxmlUtil.toCssColor(1.0, hyperlinkColor.intValue()) : null;
                    } else {
                        resolveColor = null;
                    }
                }
                if (resolveColor != null) {
                    sb4.append("color:").append(resolveColor).append(";");
                }
                String resolveFontFamily = resolveFontFamily(mergeStyleWithRunDefaults2.font);
                if (resolveFontFamily != null) {
                    sb4.append("font-family:").append(resolveFontFamily).append(";");
                }
                Number baseline = mergeStyleWithRunDefaults2.baseline;
                if (baseline != null) {
                    int intValue = baseline.intValue();
                    // Any positive baseline gives superscript and any negative one gives
                    // subscript, both at 65% size. The actual offset value is not used.
                    if (intValue > 0) {
                        sb4.append("vertical-align:super;font-size:65%;");
                    } else if (intValue < 0) {
                        sb4.append("vertical-align:sub;font-size:65%;");
                    }
                }
                String str8 = mergeStyleWithRunDefaults2.caps;
                if (Y1.j_2.a(str8, "all")) {
                    sb4.append("text-transform:uppercase;");
                } else if (Y1.j_2.a(str8, "small")) {
                    sb4.append("font-variant:small-caps;");
                }
                Number spacing = mergeStyleWithRunDefaults2.spacing;
                if (spacing != null) {
                    int intValue2 = spacing.intValue();
                    if (intValue2 != 0) {
                        // spc is in hundredths of a point; 300 becomes 3pt, which is 4px.
                        sb4.append("letter-spacing:").append(OoxmlUtil.formatCssNumber(intValue2 / 100.0 * 4 / 3)).append("px;");
                    }
                }
                String escapeHtml = UiComponents.escapeHtml(str6);
                String str9 = "<span style=\"" + sb4 + "\">" + escapeHtml + "</span>";
                if (str7 != null) {
                    str9 = "<a href=\"" + UiComponents.escapeHtml(str7) + "\">" + str9 + "</a>";
                }
                sb3.append(str9);
            }
            ParagraphStyle mergeStyleWithRunDefaults3 = mergeStyleWithRunDefaults.merge(OoxmlUtil.parseRunProps(OoxmlUtil.findChild(element5, "endParaRPr")));
            // The paragraph size is the first run's size, else the endParaRPr size, else 1800. An
            // empty paragraph then keeps the height its end mark specifies.
            int i5 = 1800;
            if (num2 != null) {
                i5 = num2;
            } else {
                Integer endFontSize = mergeStyleWithRunDefaults3.fontSize;
                if (endFontSize != null) {
                    i5 = endFontSize;
                }
            }
            if (str5 == null) {
                str5 = resolveColor(mergeStyleWithRunDefaults3.colorNode, null);
            }
            // Counters for all deeper levels reset whenever a paragraph appears at this level, so
            // a nested numbered list restarts after its parent item.
            for (int i6 = level + 1; i6 < 10; i6++) {
                iArr[i6] = 0;
            }
            StringBuilder sb5 = new StringBuilder();
            String str10 = paragraphProps.align;
            // Values r, ctr and just map to right, center and justify, and any other value to
            // left. Without an alignment no text-align is written and it is inherited.
            if (str10 != null) {
                String textAlign;
                switch (str10) {
                    case "r":
                        textAlign = "right";
                        break;
                    case "ctr":
                        textAlign = "center";
                        break;
                    case "just":
                        textAlign = "justify";
                        break;
                    default:
                        textAlign = "left";
                        break;
                }
                sb5.append("text-align:").append(textAlign).append(";");
            }
            Long marginLeft = paragraphProps.marginLeft;
            // marL and indent are EMU converted to pixels; for example, indent -342900 becomes
            // -36px.
            double longValue = (marginLeft != null ? marginLeft.longValue() : 0L) / 9525.0;
            Long indent = paragraphProps.firstLineIndent;
            double longValue2 = (indent != null ? indent.longValue() : 0L) / 9525.0;
            sb5.append("padding-left:").append(OoxmlUtil.formatCssNumber(longValue)).append("px;");
            Integer num4 = paragraphProps.bulletType;
            String str11;
            // Bullet type 1 takes the character branch and type 2 the auto-number branch; any
            // other type writes no bullet. A missing or empty bullet character falls back to a
            // plain bullet.
            if (num4 != null && num4.intValue() == 1) {
                String str12 = paragraphProps.bulletChar;
                str11 = "\u2022";
                if (str12 == null) {
                    str12 = "\u2022";
                }
                String str13 = paragraphProps.bulletFont;
                if (str12.length() != 0) {
                    if (str13 != null && OoxmlUtil.isSymbolFont(str13)) {
                        // map Symbol/Wingdings code points to their Unicode look-alikes
                        char charAt = str12.charAt(0);
                        // Symbol fonts often store glyphs in the private range U+F000 to U+F0FF.
                        // Subtracting 61440 (0xF000) gives the font code, so U+F0A7 becomes 0xA7,
                        // which maps to a filled square.
                        if ('\uf000' <= charAt && charAt < '\uf100') {
                            charAt -= 61440;
                        }
                        switch (charAt) {
                            case '-':
                                str11 = "\u2013";
                                break;
                            case 'l':
                                str11 = "\u2022";
                                break;
                            case '\u00a7':
                                str11 = "\u25a0";
                                break;
                            case '\u00b7':
                                str11 = "\u2022";
                                break;
                            case '\u00d8':
                            case '\u00dc':
                                str11 = "\u27a2";
                                break;
                            case '\u2013':
                                str11 = "\u2013";
                                break;
                            case '\u2022':
                                str11 = "\u2022";
                                break;
                            case '\u00fc':
                            case '\u00fd':
                                str11 = "\u2713";
                                break;
                            case 'n':
                                str11 = "\u25a0";
                                break;
                            case 'o':
                            case 'q':
                                str11 = "\u2751";
                                break;
                            case 'p':
                                str11 = "\u25a1";
                                break;
                            case 't':
                            case 'u':
                            case 'w':
                                str11 = "\u25c6";
                                break;
                            case 'v':
                                str11 = "\u2756";
                                break;
                            default:
                                str11 = "\u2022";
                                break;
                        }
                    } else {
                        str11 = str12;
                    }
                }
            } else if (num4 != null && num4.intValue() == 2) {
                // A counter of 0 means the list has just started at this level and takes the
                // startAt value, or 1. Otherwise it counts up from the previous item at the same
                // level.
                int number = iArr[level];
                if (number == 0) {
                    Integer startAt = paragraphProps.autoNumStartAt;
                    if (startAt != null) {
                        number = startAt;
                    } else {
                        number = 1;
                    }
                } else {
                    number++;
                }
                iArr[level] = number;
                String scheme = paragraphProps.autoNumScheme;
                if (scheme == null) {
                    scheme = "arabicPeriod";
                }
                String str3;
                // The scheme name decides both the digits and the wrapping. For number 3, alphaLc
                // gives c and romanUc gives III. ParenBoth gives (3), ParenR gives 3), Plain gives
                // 3, and any other scheme, including arabicPeriod, gives 3.
                if (g2.p_2.z0(scheme, "alphaLc")) {
                    str3 = OoxmlUtil.toAlphabetic(number).toLowerCase(Locale.US);
                } else if (g2.p_2.z0(scheme, "alphaUc")) {
                    str3 = OoxmlUtil.toAlphabetic(number);
                } else if (g2.p_2.z0(scheme, "romanLc")) {
                    str3 = OoxmlUtil.toRoman(number).toLowerCase(Locale.US);
                } else if (g2.p_2.z0(scheme, "romanUc")) {
                    str3 = OoxmlUtil.toRoman(number);
                } else {
                    str3 = String.valueOf(number);
                }
                str11 = g2.p_2.u0(scheme, "ParenBoth") ? "(" + str3 + ")"
                        : g2.p_2.u0(scheme, "ParenR") ? str3 + ")" : g2.p_2.u0(scheme, "Plain") ? str3 : str3 + ".";
            } else {
                str11 = null;
            }
            String bulletHtml = "";
            if (str11 != null) {
                StringBuilder sb6 = new StringBuilder();
                // The bullet size is the paragraph size times buSzPct in thousandths of a percent;
                // 75000 on a 24px paragraph gives 18px.
                double fontSize = toPoints(i5, bodyProperties);
                Number bulletSize = paragraphProps.bulletSizePct;
                double bulletScale;
                if (bulletSize != null) {
                    bulletScale = bulletSize.intValue() / 100000.0;
                } else {
                    bulletScale = 1.0;
                }
                sb6.append("font-size:").append(OoxmlUtil.formatCssNumber(fontSize * bulletScale)).append("px;");
                // The bullet color is its own buClr when it resolves, otherwise the first run's
                // color.
                String bulletColor = resolveColor(paragraphProps.bulletColorNode, null);
                if (bulletColor == null) {
                    bulletColor = str5;
                }
                if (bulletColor != null) {
                    sb6.append("color:").append(bulletColor).append(";");
                }
                String bulletFont = paragraphProps.bulletFont;
                // A symbol font is not emitted as font-family because the bullet glyph was already
                // mapped to its Unicode look-alike above.
                if (bulletFont != null && !OoxmlUtil.isSymbolFont(bulletFont)) {
                    String bulletFamily = resolveFontFamily(bulletFont);
                    if (bulletFamily != null) {
                        sb6.append("font-family:").append(bulletFamily).append(";");
                    }
                }
                if (longValue2 < 0.0) {
                    // hanging indent: the bullet sits in the space left of the text
                    StringBuilder bulletCss = sb6.append("width:" + OoxmlUtil.formatCssNumber(-longValue2) + "px;margin-left:" + OoxmlUtil.formatCssNumber(longValue2) + "px;");
                    String escapeHtml2 = UiComponents.escapeHtml(str11);
                    bulletHtml = "<span class=\"bu\" style=\"" + bulletCss + "\">" + escapeHtml2 + "</span>";
                } else {
                    // A positive or zero indent puts the bullet inline before the text, followed
                    // by a non-breaking space, with any positive indent applied as text-indent.
                    if (longValue2 > 0.0) {
                        sb5.append("text-indent:").append(OoxmlUtil.formatCssNumber(longValue2)).append("px;");
                    }
                    String escapeHtml3 = UiComponents.escapeHtml(str11);
                    bulletHtml = "<span class=\"bu\" style=\"" + sb6 + "\">" + escapeHtml3 + "&nbsp;</span>";
                }
            } else if (longValue2 != 0.0) {
                sb5.append("text-indent:").append(OoxmlUtil.formatCssNumber(longValue2)).append("px;");
            }
            Integer lineSpacing = paragraphProps.lineSpacing;
            String lineHeight;
            if (lineSpacing != null) {
                // Exact spacing is hundredths of a point converted to pixels. Otherwise the factor
                // is relative to 1.2 and reduced by lnSpcReduction: a factor of 1.5 with a
                // reduction of 0.1 gives 0.9 × 1.8 = 1.62.
                lineHeight = OoxmlUtil.formatCssNumber(lineSpacing.intValue() / 100.0 * 4 / 3) + "px";
            } else {
                Double scale = paragraphProps.lineSpacingFactor;
                if (scale != null) {
                    double relative = scale * 1.2;
                    lineHeight = OoxmlUtil.formatCssNumber((1 - bodyProperties.lineSpacingReduction) * relative);
                } else {
                    lineHeight = OoxmlUtil.formatCssNumber((1 - bodyProperties.lineSpacingReduction) * 1.2);
                }
            }
            sb5.append("line-height:").append(lineHeight).append(";");
            Number spaceBefore = paragraphProps.spaceBefore;
            if (spaceBefore != null) {
                sb5.append("margin-top:").append(OoxmlUtil.formatCssNumber(spaceBefore.intValue() / 100.0 * 4 / 3)).append("px;");
            }
            Number spaceAfter = paragraphProps.spaceAfter;
            if (spaceAfter != null) {
                sb5.append("margin-bottom:").append(OoxmlUtil.formatCssNumber(spaceAfter.intValue() / 100.0 * 4 / 3)).append("px;");
            }
            // The paragraph div also gets the first run's size, so line-height, bullets and empty
            // lines are measured at the text's size.
            sb5.append("font-size:").append(OoxmlUtil.formatCssNumber(toPoints(i5, bodyProperties))).append("px;");
            if (!bodyProperties.wrapText) {
                sb5.append("white-space:pre;");
            }
            this.out.append("<div class=\"p\" style=\"" + sb5 + "\">");
            this.out.append(bulletHtml);
            // An empty paragraph gets a zero-width space so it still takes up one line.
            if (sb3.length() == 0) {
                this.out.append("&#8203;");
            } else {
                this.out.append(sb3);
            }
            this.out.append("</div>");
        }
    }

    /**
     * Turns a DrawingML color element into a CSS color string, or null. The str argument is a hex
     * color that replaces phClr in scheme references, passed down by style references such as
     * fillRef.
     */
    public final String resolveColor(Element element, String str) {
        if (element == null) {
            return null;
        }
        String localNameOf = OoxmlUtil.localNameOf(element);
        Integer num;
        switch (localNameOf) {
            case "srgbClr":
                num = OoxmlUtil.parseHexColor(OoxmlUtil.attr(element, "val"));
                break;
            case "sysClr":
                num = OoxmlUtil.parseHexColor(OoxmlUtil.attr(element, "lastClr"));
                if (num == null) {
                    num = OoxmlUtil.getSystemColor(OoxmlUtil.attr(element, "val"));
                }
                break;
            case "scrgbClr":
                // scRGB components are thousandths of a percent, each turned into a 0..255 channel
                // and packed as red, green, blue.
                num = toByteChannel(element, "r") << 16 | toByteChannel(element, "g") << 8 | toByteChannel(element, "b");
                break;
            case "prstClr": {
                String attr2 = OoxmlUtil.attr(element, "val");
                String lowerCase = attr2 != null ? attr2.toLowerCase(Locale.US) : null;
                num = null;
                if (lowerCase != null) {
                    // Only the preset names listed here are known, matched case-insensitively to
                    // packed RGB values. Any other preset name returns null.
                    switch (lowerCase) {
                        case "dkgray":
                        case "dkgrey":
                        case "darkgray":
                        case "darkgrey":
                            num = 11119017;
                            break;
                        case "ltgray":
                        case "ltgrey":
                        case "lightgray":
                        case "lightgrey":
                            num = 13882323;
                            break;
                        case "gray":
                        case "grey":
                            num = 8421504;
                            break;
                        case "maroon":
                            num = 8388608;
                            break;
                        case "orange":
                            num = 16753920;
                            break;
                        case "purple":
                            num = 8388736;
                            break;
                        case "silver":
                            num = 12632256;
                            break;
                        case "yellow":
                            num = 16776960;
                            break;
                        case "fuchsia":
                        case "magenta":
                            num = 16711935;
                            break;
                        case "red":
                            num = 16711680;
                            break;
                        case "aqua":
                        case "cyan":
                            num = 65535;
                            break;
                        case "blue":
                            num = 255;
                            break;
                        case "lime":
                            num = 65280;
                            break;
                        case "navy":
                            num = 128;
                            break;
                        case "teal":
                            num = 32896;
                            break;
                        case "black":
                            num = 0;
                            break;
                        case "green":
                            num = 32768;
                            break;
                        case "olive":
                            num = 8421376;
                            break;
                        case "white":
                            num = 16777215;
                            break;
                        default:
                            break;
                    }
                }
                break;
            }
            case "schemeClr": {
                String attr = OoxmlUtil.attr(element, "val");
                if (attr == null) {
                    return null;
                }
                // phClr takes the color handed down by the referencing style
                num = attr.equals("phClr") ? OoxmlUtil.parseHexColor(str) : resolveSchemeColor(attr);
                break;
            }
            default:
                num = null;
                break;
        }
        if (num == null) {
            return null;
        }
        int intValue = num;
        double d = 1.0;
        // Modifiers are applied in document order, each val read as a fraction of 100000. lumMod
        // and lumOff go through applyColorTransform, tint blends with white and shade with black
        // by 1 minus the fraction, and alpha sets the opacity. A tint of 40000 blends with white
        // using weight 0.6.
        for (Element element2 : OoxmlUtil.getChildElements(element)) {
            String attr3 = OoxmlUtil.attr(element2, "val");
            if (attr3 == null) {
                continue;
            }
            Double t0 = g2.o_2.t0(attr3);
            if (t0 == null) {
                continue;
            }
            double doubleValue = t0 / 100000.0;
            switch (OoxmlUtil.localNameOf(element2)) {
                case "lumMod":
                    intValue = OoxmlUtil.applyColorTransform(intValue, new ScaleOp(doubleValue, 0));
                    break;
                case "lumOff":
                    intValue = OoxmlUtil.applyColorTransform(intValue, new ScaleOp(doubleValue, 1));
                    break;
                case "tint":
                    intValue = OoxmlUtil.blendColors(intValue, 16777215, 1 - doubleValue);
                    break;
                case "alpha":
                    d = V.c_2.y(doubleValue, 0.0, 1.0);
                    break;
                case "shade":
                    intValue = OoxmlUtil.blendColors(intValue, 0, 1 - doubleValue);
                    break;
                default:
                    break;
            }
        }
        return OoxmlUtil.toCssColor(d, intValue);
    }

    /**
     * Looks the name up through colorMap first, so a slot like bg1 reaches whichever theme color
     * the clrMap assigns. If that mapped name is not in the theme, the original name is tried, and
     * null is returned when neither is found.
     */
    public final Integer resolveSchemeColor(String str) {
        HashMap<String, String> hashMap = this.colorMap;
        String str2 = hashMap.get(str);
        if (str2 == null) {
            str2 = str;
        }
        ChartData themeData = this.theme;
        Integer num = (Integer) themeData.colors.get(str2);
        return num == null ? (Integer) themeData.colors.get(str) : num;
    }

    /**
     * Merges defaultStyle with the master's txStyles section of the given name and caches the
     * result per name. A missing master or section merges null.
     */
    public final ListLevelStyles getTextStyle(String str) {
        ListLevelStyles obj = this.textStyleCache.get(str);
        if (obj == null) {
            SlidePart slidePart = this.masterPart;
            Element findChild;
            Element findChild2;
            ListLevelStyles masterStyle;
            if (slidePart != null && (findChild = OoxmlUtil.findChild(slidePart.getRoot(), "txStyles")) != null
                    && (findChild2 = OoxmlUtil.findChild(findChild, str)) != null) {
                masterStyle = OoxmlUtil.parseLevelStyles(findChild2);
            } else {
                masterStyle = null;
            }
            obj = this.defaultStyle.merge(masterStyle);
            this.textStyleCache.put(str, obj);
        }
        return obj;
    }

    /**
     * Returns the first recognized fill child of element, as a CSS background value. Null means no
     * fill was specified, so callers fall back to style colors; a holder with null text means
     * noFill or an unresolvable color, and callers then write no background. Unrecognized children
     * are skipped.
     */
    public final ExactTextMatcher resolveFill(Element element, SlidePart part, String str) {
        String str2 = null;
        if (element == null) {
            return null;
        }
        for (Element element2 : OoxmlUtil.getChildElements(element)) {
            switch (OoxmlUtil.localNameOf(element2)) {
                case "solidFill": {
                    String resolveColor3 = resolveColor(OoxmlUtil.getFirstChildElement(element2), str);
                    return new ExactTextMatcher(resolveColor3, 0);
                }
                case "noFill":
                    return new ExactTextMatcher(null, 0);
                case "blipFill": {
                    String extractImage = extractImage(element2, part);
                    // Images are stretched to fill the whole box, with no aspect-ratio correction.
                    String background = extractImage != null ? "url('" + extractImage + "') center/100% 100% no-repeat" : str2;
                    return new ExactTextMatcher(background, 0);
                }
                case "gradFill": {
                    Element stopList = OoxmlUtil.findChild(element2, "gsLst");
                    if (stopList != null) {
                        ArrayList arrayList = new ArrayList<>();
                        for (Element element3 : OoxmlUtil.getChildrenNamed(stopList, "gs")) {
                            String resolveColor2 = resolveColor(OoxmlUtil.getFirstChildElement(element3), str);
                            if (resolveColor2 != null) {
                                double position = 0.0;
                                String pos = OoxmlUtil.attr(element3, "pos");
                                if (pos != null) {
                                    Double parsedPosition = g2.o_2.t0(pos);
                                    if (parsedPosition != null) {
                                        position = parsedPosition;
                                    }
                                }
                                // Stop positions are thousandths of a percent, so pos="50000"
                                // becomes 50. Stops whose color does not resolve are dropped, and
                                // a single remaining stop gives a solid color.
                                arrayList.add(new K1.h_2(Double.valueOf(position / 1000.0), resolveColor2));
                            }
                        }
                        List P02 = L1.l_2.P0(arrayList, new OrderComparator(1));
                        if (!P02.isEmpty()) {
                            if (P02.size() == 1) {
                                str2 = (String) ((K1.h_2) P02.get(0)).i;
                            } else {
                                String J0 = L1.l_2.J0(P02, ", ", null, null, new MappingFunction(0), 30);
                                Element findChild2 = OoxmlUtil.findChild(element2, "lin");
                                if (findChild2 != null) {
                                    double angle = 0.0;
                                    String ang = OoxmlUtil.attr(findChild2, "ang");
                                    if (ang != null) {
                                        Double parsedAngle = g2.o_2.t0(ang);
                                        if (parsedAngle != null) {
                                            angle = parsedAngle;
                                        }
                                    }
                                    // DrawingML angles are in 60000ths of a degree and start from the x axis
                                    str2 = "linear-gradient(" + OoxmlUtil.formatCssNumber((angle / 60000.0 + 90.0) % 360.0) + "deg, " + J0 + ")";
                                } else {
                                    // Gradients without a lin element, such as path gradients, are
                                    // approximated as a centred circular gradient.
                                    str2 = "radial-gradient(circle, " + J0 + ")";
                                }
                            }
                        }
                    }
                    return new ExactTextMatcher(str2, 0);
                }
                case "grpFill":
                    // Group fill returns null so the caller falls back to the shape style color or
                    // to no background.
                    return null;
                case "pattFill": {
                    // Pattern fills are approximated by their foreground color alone.
                    Element findChild = OoxmlUtil.findChild(element2, "fgClr");
                    String resolveColor = resolveColor(findChild != null ? OoxmlUtil.getFirstChildElement(findChild) : null, str);
                    return new ExactTextMatcher(resolveColor, 0);
                }
                default:
                    break;
            }
        }
        return null;
    }

    /**
     * i is the style's lnRef index and str its resolved color. Without an ln, a style line exists
     * only when the index is above zero and the color resolved. An ln with noFill returns null and
     * draws no line.
     */
    public final FontSpec resolveLineStyle(Element element, int i, String str) {
        ChartData themeData = this.theme;
        String style = "solid";
        if (element == null) {
            return i > 0 && str != null ? new FontSpec(themeData.getLineWidth(i), str, "solid") : null;
        }
        if (OoxmlUtil.findChild(element, "noFill") != null) {
            return null;
        }
        // The width comes from w in EMU, else the theme width for the style index, else 1px.
        String attr = OoxmlUtil.attr(element, "w");
        Double P0;
        double d;
        if (attr != null && (P0 = g2.o_2.t0(attr)) != null) {
            d = P0 / 9525.0;
        } else {
            d = i > 0 ? themeData.getLineWidth(i) : 1.0;
        }
        // The color comes from the ln's solidFill, else the first gradient stop, else the style
        // color. Null is returned only when all three are missing.
        Element findChild = OoxmlUtil.findChild(element, "solidFill");
        Element firstChildElement;
        String resolveColor;
        if (findChild == null || (firstChildElement = OoxmlUtil.getFirstChildElement(findChild)) == null
                || (resolveColor = resolveColor(firstChildElement, str)) == null) {
            Element findChild3 = OoxmlUtil.findChild(element, "gradFill");
            Element findChild4;
            Element findChild5;
            Element firstChildElement2;
            if (findChild3 != null && (findChild4 = OoxmlUtil.findChild(findChild3, "gsLst")) != null
                    && (findChild5 = OoxmlUtil.findChild(findChild4, "gs")) != null
                    && (firstChildElement2 = OoxmlUtil.getFirstChildElement(findChild5)) != null) {
                resolveColor = resolveColor(firstChildElement2, str);
            } else {
                resolveColor = null;
            }
            if (resolveColor == null) {
                if (str == null) {
                    return null;
                }
            } else {
                str = resolveColor;
            }
        } else {
            str = resolveColor;
        }
        // Any preset dash other than solid becomes a CSS dash: dot presets give dotted and the
        // rest dashed.
        Element findChild2 = OoxmlUtil.findChild(element, "prstDash");
        if (findChild2 != null) {
            String attr2 = OoxmlUtil.attr(findChild2, "val");
            if (attr2 != null && !attr2.equals("solid")) {
                style = g2.i_2.D0(attr2, "dot", true) ? "dotted" : "dashed";
            }
        }
        return new FontSpec(d, str, style);
    }

    /**
     * Returns a CSS font-family list: the typeface quoted, then a generic family. +mj and +mn
     * resolve through the theme and return null when the theme lacks that font.
     */
    public final String resolveFontFamily(String str) {
        if (str == null) {
            return null;
        }
        ChartData themeData = this.theme;
        // "+mj"/"+mn" refer to the theme's major and minor fonts
        if (g2.p_2.z0(str, "+mj")) {
            str = themeData.majorFont;
            if (str == null) {
                return null;
            }
        } else if (g2.p_2.z0(str, "+mn")) {
            str = themeData.minorFont;
            if (str == null) {
                return null;
            }
        }
        if (g2.i_2.M0(str)) {
            return null;
        }
        String lowerCase = str.toLowerCase(Locale.US);
        String k;
        // The generic family is chosen from the lowercased name: monospace keywords first, then
        // serif keywords, and anything else gets sans-serif. A name mentioning serif but also sans
        // stays sans-serif.
        if (!g2.i_2.D0(lowerCase, "mono", false) && !g2.i_2.D0(lowerCase, "courier", false) && !g2.i_2.D0(lowerCase, "consolas", false)) {
            k = "serif";
            if (!g2.i_2.D0(lowerCase, "times", false) && !g2.i_2.D0(lowerCase, "georgia", false) && !g2.i_2.D0(lowerCase, "cambria", false)
                    && !g2.i_2.D0(lowerCase, "garamond", false) && !g2.i_2.D0(lowerCase, "palatino", false)
                    && !g2.i_2.D0(lowerCase, "book antiqua", false)
                    && (!g2.i_2.D0(lowerCase, "serif", false) || g2.i_2.D0(lowerCase, "sans", false))) {
                k = "sans-serif";
            }
        } else {
            k = "monospace";
        }
        // Single quotes and backslashes are removed and the name is HTML-escaped, so it can sit
        // inside the single-quoted CSS string within a double-quoted style attribute.
        String family = g2.p_2.y0(g2.p_2.y0(str, "'", ""), "\\", "");
        return "'" + UiComponents.escapeHtml(family) + "', " + k;
    }

    /**
     * Reads a thousandths-of-a-percent attribute as a fraction; 25000 gives 0.25. A missing
     * element, attribute or number gives 0.
     */
    public static final double readPercentAttr(Element element, String str) {
        String attr;
        Double t0;
        double value;
        if (element != null && (attr = OoxmlUtil.attr(element, str)) != null && (t0 = g2.o_2.t0(attr)) != null) {
            value = t0;
        } else {
            value = 0.0;
        }
        return value / 100000.0;
    }

    /**
     * Reads an EMU attribute, using d when the element, the attribute or the number is missing,
     * and returns pixels; 45720 gives 4.8.
     */
    public static final double readEmuAttr(Element element, String str, double d) {
        if (element != null) {
            String attr = OoxmlUtil.attr(element, str);
            if (attr != null) {
                Double t0 = g2.o_2.t0(attr);
                if (t0 != null) {
                    d = t0;
                }
            }
        }
        return d / 9525.0;
    }

    /**
     * Converts hundredths of a point to CSS pixels (4/3 px per point) and applies the body's font
     * scale: 1800 with a scale of 0.9 gives 24 × 0.9 = 21.6.
     */
    public static double toPoints(int i, BodyProperties bodyProperties) {
        return i / 100.0 * 4 / 3 * bodyProperties.fontScale;
    }

    /**
     * Reads a scRGB component in thousandths of a percent as a 0..1 fraction and turns it into a
     * byte channel. A missing value gives 0.
     */
    public static final int toByteChannel(Element element, String str) {
        String attr = OoxmlUtil.attr(element, str);
        Double t0;
        double value;
        if (attr != null && (t0 = g2.o_2.t0(attr)) != null) {
            value = t0;
        } else {
            value = 0.0;
        }
        return OoxmlUtil.toByte(value / 100000.0);
    }

    /**
     * Writes one CSS border side for a table cell. An explicit line in tcPr (lnL, lnR, lnT or lnB)
     * wins. Otherwise the layered style is consulted under the edge key when z marks an outer
     * edge, or under the inside key when it does not.
     */
    public static final void appendCellBorder(Element element, SlideRenderer slideRenderer, Y1.u_2 styleRef, StringBuilder sb, String str, String str2, boolean z, String str3) {
        String str4 = null;
        Element findChild = element != null ? OoxmlUtil.findChild(element, str2) : null;
        FontSpec resolveLineStyle;
        if (findChild != null) {
            resolveLineStyle = slideRenderer.resolveLineStyle(findChild, 0, null);
        } else {
            ElementProps elementProps = (ElementProps) styleRef.b;
            if (elementProps != null) {
                resolveLineStyle = (FontSpec) elementProps.borders.get(z ? str : str3);
            } else {
                resolveLineStyle = null;
            }
        }
        // without an explicit or styled border for this edge nothing is emitted
        if (findChild == null) {
            ElementProps elementProps = (ElementProps) styleRef.b;
            if (elementProps == null || !elementProps.borders.containsKey(z ? str : str3)) {
                return;
            }
        }
        // A present style entry with a null value, or a line that resolves to null or has no
        // color, writes border-<side>:none. That lets a style remove the default inner border, and
        // a noFill explicit line clear it.
        if (resolveLineStyle != null) {
            str4 = resolveLineStyle.color;
        }
        sb.append(str4 == null ? "border-" + str + ":none;"
                : "border-" + str + ":" + OoxmlUtil.formatCssNumber(Math.max(resolveLineStyle.width, 0.5)) + "px " + resolveLineStyle.style + " " + str4 + ";");
    }
}
