package unnamed

/** Turns the model's shopping query into the price-search text shown on the card. */
object PriceFormatter {
    @JvmStatic
    fun format(answer: String): String = answer.lines().firstOrNull { it.isNotBlank() }.orEmpty().trim().trim('"', '\'')
}
