package app.office

/** Связь части OOXML-пакета: цель и признак внешней ссылки (TargetMode="External"). */
data class Relationship(val target: String, val external: Boolean)
