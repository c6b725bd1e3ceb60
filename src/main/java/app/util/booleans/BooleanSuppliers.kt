package app.util.booleans

/** Constant Boolean suppliers, as the Rx bindings and option helpers take them. */
object BooleanSuppliers {

    @JvmField
    val TRUE_SUPPLIER: () -> Boolean = { true }

    @JvmStatic
    val trueSupplier: () -> Boolean get() = TRUE_SUPPLIER

    @JvmStatic
    val falseSupplier: () -> Boolean = { false }

    @JvmStatic
    fun createTrueSupplier(): () -> Boolean = TRUE_SUPPLIER

    @JvmStatic
    fun alwaysTrue(): () -> Boolean = TRUE_SUPPLIER

    @JvmStatic
    fun defaultSupplier(): () -> Boolean = falseSupplier
}
