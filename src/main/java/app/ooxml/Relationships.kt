package app.ooxml

import app.office.Relationship

/** Связи одной части по Id и её папка, от которой отсчитываются внутренние цели. */
data class Relationships(val byId: Map<String, Relationship>, val baseDir: String)
