@file:JvmName("DocumentUtils")
@file:JvmMultifileClass

package app.documents2

import java.io.ByteArrayInputStream
import java.util.zip.ZipFile
import javax.xml.parsers.DocumentBuilderFactory
import org.w3c.dom.Document
import org.w3c.dom.Element
import org.w3c.dom.Node

// WordprocessingML DOM helpers of the DOCX renderer and exporter (Java: DocumentUtils.*). Elements
// are matched by local name, attributes by the w: or r: namespace with the prefixed name as fallback.

const val WORD_NS = "http://schemas.openxmlformats.org/wordprocessingml/2006/main"
const val REL_NS = "http://schemas.openxmlformats.org/officeDocument/2006/relationships"

fun getLocalTagName(element: Element): String =
    element.localName ?: element.nodeName.substringAfter(':')

fun isWordprocessingNamespace(element: Element): Boolean =
    element.namespaceURI == null || element.namespaceURI == WORD_NS

fun getChildElements(element: Element?): ArrayList<Element> {
    val list = ArrayList<Element>()
    var node: Node? = element?.firstChild
    while (node != null) {
        if (node is Element) list.add(node)
        node = node.nextSibling
    }
    return list
}

/** The first child element with that local name, or null. */
fun findChildElement(element: Element?, name: String): Element? =
    getChildElements(element).firstOrNull { getLocalTagName(it) == name }

/** The first descendant element with that local name in document order, or null. */
fun findDescendantElement(element: Element?, name: String): Element? {
    for (child in getChildElements(element)) {
        if (getLocalTagName(child) == name) return child
        findDescendantElement(child, name)?.let { return it }
    }
    return null
}

/** Adds root and every element below it in document order; the index in the list numbers paragraphs. */
fun collectAllChildElements(list: MutableList<Any?>, root: Element) {
    list.add(root)
    for (child in getChildElements(root)) collectAllChildElements(list, child)
}

fun nullIfEmpty(value: String?): String? = if (value.isNullOrEmpty()) null else value

/** A w: attribute (w:val, w:ascii …), null when absent or empty. */
fun getWordAttribute(element: Element?, name: String): String? {
    if (element == null) return null
    return nullIfEmpty(element.getAttributeNS(WORD_NS, name)) ?: nullIfEmpty(element.getAttribute("w:$name"))
}

fun getValAttribute(element: Element?): String? = getWordAttribute(element, "val")

/** An r: attribute (r:id, r:embed …), null when absent or empty. */
fun getRelationshipAttribute(element: Element?, name: String): String? {
    if (element == null) return null
    return nullIfEmpty(element.getAttributeNS(REL_NS, name)) ?: nullIfEmpty(element.getAttribute("r:$name"))
}

/** A toggle property such as w:b: on without w:val, off for "0", "false", "off" and "none". */
fun isOnValue(element: Element?): Boolean {
    if (element == null) return false
    val value = getValAttribute(element) ?: return true
    return value != "0" && value != "false" && value != "off" && value != "none"
}

/** Namespace-aware DOM without DOCTYPEs or external entities. */
fun parseXml(bytes: ByteArray): Document {
    val factory = DocumentBuilderFactory.newInstance()
    factory.isNamespaceAware = true
    try {
        factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true)
    } catch (e: Exception) {
    }
    factory.isExpandEntityReferences = false
    return factory.newDocumentBuilder().parse(ByteArrayInputStream(bytes))
}

/** The bytes of a zip entry, null when the zip has no such entry. */
fun readZipEntryBytes(zip: ZipFile, path: String): ByteArray? {
    val entry = zip.getEntry(path) ?: return null
    return zip.getInputStream(entry).use { it.readBytes() }
}

/** The officeDocument target of _rels/.rels, else "word/document.xml". */
fun findMainDocumentPath(zip: ZipFile): String {
    val rels = readZipEntryBytes(zip, "_rels/.rels")
    if (rels != null) {
        try {
            val nodes = parseXml(rels).getElementsByTagNameNS("*", "Relationship")
            for (i in 0 until nodes.length) {
                val rel = nodes.item(i) as Element
                if (rel.getAttribute("Type").endsWith("/officeDocument")) {
                    return resolveRelativePath("", rel.getAttribute("Target"))
                }
            }
        } catch (e: Exception) {
        }
    }
    return "word/document.xml"
}
