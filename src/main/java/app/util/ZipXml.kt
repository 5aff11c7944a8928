package app.util

import java.io.ByteArrayInputStream
import java.util.zip.ZipFile
import javax.xml.parsers.DocumentBuilderFactory
import org.w3c.dom.Document

/** Пустая строка как null. */
fun emptyToNull(s: String?): String? = if (s.isNullOrEmpty()) null else s

/** Байты записи архива или null, если её нет. */
fun readZipEntry(zip: ZipFile, name: String): ByteArray? {
    val entry = zip.getEntry(name) ?: return null
    return zip.getInputStream(entry).use { it.readBytes() }
}

/** XML с учётом пространств имён, без DOCTYPE и внешних сущностей. */
fun parseXml(data: ByteArray): Document {
    val factory = DocumentBuilderFactory.newInstance()
    factory.isNamespaceAware = true
    try {
        factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true)
    } catch (e: Exception) {
    }
    factory.isExpandEntityReferences = false
    return factory.newDocumentBuilder().parse(ByteArrayInputStream(data))
}
