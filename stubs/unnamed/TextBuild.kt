// kotlin.text StringBuilder.append(vararg String) followed by toString, as the code calls it.
package unnamed

object TextBuild {
    fun appendAll(builder: StringBuilder, vararg parts: String): String {
        for (part in parts) builder.append(part)
        return builder.toString()
    }
}
