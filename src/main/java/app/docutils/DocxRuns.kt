@file:JvmName("DocumentUtils")
@file:JvmMultifileClass

package app.docutils

import app.documents2.WORD_NS
import app.documents2.findChildElement
import app.documents2.findDescendantElement
import app.documents2.getChildElements
import app.documents2.getLocalTagName
import java.io.ByteArrayOutputStream
import javax.xml.transform.OutputKeys
import javax.xml.transform.TransformerFactory
import javax.xml.transform.dom.DOMSource
import javax.xml.transform.stream.StreamResult
import org.w3c.dom.Document
import org.w3c.dom.Element

// Writing an edited paragraph back into word/document.xml (Java: app.docutils.DocumentUtils.*).

/**
 * Replaces the text runs of a paragraph (runs, hyperlinks, inserted text, fields) with one run
 * holding text, formatted like the first run; line breaks become w:br. Paragraph properties stay.
 */
fun replaceRuns(paragraph: Element, text: String) {
    val doc = paragraph.ownerDocument
    val firstRun = findDescendantElement(paragraph, "r")
    val runProps = findChildElement(firstRun, "rPr")?.cloneNode(true)
    for (child in getChildElements(paragraph)) {
        when (getLocalTagName(child)) {
            "r", "hyperlink", "ins", "del", "fldSimple", "smartTag", "sdt" -> paragraph.removeChild(child)
        }
    }
    val run = doc.createElementNS(WORD_NS, "w:r")
    if (runProps != null) run.appendChild(runProps)
    text.replace("\r\n", "\n").split('\n').forEachIndexed { i, line ->
        if (i > 0) run.appendChild(doc.createElementNS(WORD_NS, "w:br"))
        val t = doc.createElementNS(WORD_NS, "w:t")
        t.setAttributeNS("http://www.w3.org/XML/1998/namespace", "xml:space", "preserve")
        t.textContent = line
        run.appendChild(t)
    }
    paragraph.appendChild(run)
}

/** The document as UTF-8 XML with its declaration. */
fun documentToBytes(doc: Document): ByteArray {
    val out = ByteArrayOutputStream()
    val transformer = TransformerFactory.newInstance().newTransformer()
    transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8")
    transformer.setOutputProperty(OutputKeys.STANDALONE, "yes")
    transformer.transform(DOMSource(doc), StreamResult(out))
    return out.toByteArray()
}
