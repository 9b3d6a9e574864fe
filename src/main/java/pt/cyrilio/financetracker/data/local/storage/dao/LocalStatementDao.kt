package pt.cyrilio.financetracker.data.local.storage.dao

/**
 * What the local account repositories do with the statements of their own table (cash, gambling,
 * savings).
 */
interface LocalStatementDao<T> {
    fun getAllByName(name: String): List<T>

    fun getById(id: Long): T?

    fun deleteById(id: Long)

    fun deleteByName(name: String)
}
